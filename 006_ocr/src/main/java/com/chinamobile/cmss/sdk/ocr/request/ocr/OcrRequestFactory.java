/*
 * Maps an endpoint path to the request class that shapes its body. There is one method per image
 * source: a local file read into base64, ready base64 text, an image URL, or a video File. The
 * three image methods share one grouping. Twelve paths get a single-field body, the seal path
 * expects an array result, sixteen paths carry extra parameters, and the self-definition path
 * needs a template id. A path outside a method's switch gives null, so callers must check the
 * result.
 */
package com.chinamobile.cmss.sdk.ocr.request.ocr;

import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;

import java.io.File;
import java.util.HashMap;

/**
 * 工厂类，根据传入 路径获取指定的OcrRequest
 */

public class OcrRequestFactory {

    /**
     * Switching on a null requestPath throws NullPointerException. params is read only for the
     * extra-parameter and self-definition paths. There the map itself is passed on, and the
     * request's getBody later writes into it.
     */
    public static IECloudRequest getOcrRequest(String requestPath, String imageFilePath, HashMap params) {
        switch (requestPath) {

            case "/api/ocr/v1/webimage":   //网络图片文字识别
            case "/api/ocr/v1/idcard":   //身份证OCR识别
            case "/api/ocr/v1/businesslicense":   //营业执照文字识别
            case "/api/ocr/v1/generic":   //通用文字识别
            case "/api/ocr/v1/trainticket":   //火车票识别
            case "/api/ocr/v1/invoice":   //增值税发票识别
            case "/api/ocr/v1/licenseplate":   //车牌号码识别
            case "/api/ocr/v1/ammeter":   //电表示数识别
            case "/api/ocr/v1/enterpriselicense":   //企业营业执照识别
            case "/api/ocr/v1/healthcard":   //健康证识别
            case "/api/ocr/v1/tracecard":   //行程卡识别
            case "/api/ocr/v1/healthinfocard":   //个人健康信息卡识别
                // params is ignored here; the body carries only the file's base64 text.
                return new OcrCommonRequest(requestPath, imageFilePath);
            case "/api/ocr/v1/seal":    //印章识别
                // Only seal recognition is read as a JSON array.
                return new OcrArrayRequest(requestPath, imageFilePath);
            case "/api/ocr/v1/general":   //高精度文字识别
            case "/api/ocr/v1/handwriting":   //手写汉字识别
            case "/api/ocr/v1/bankcard":   //银行卡识别
            case "/api/ocr/v1/businesscard":   //名片识别
            case "/api/ocr/v1/form":   //表格识别
            case "/api/ocr/v1/taxiinvoice":   //出租车发票识别
            case "/api/ocr/v1/fixedinvoice":   //定额发票识别
            case "/api/ocr/v1/flights":   //航班行程单识别
            case "/api/ocr/v1/toll":   //过路过桥费识别
            case "/api/ocr/v1/mixedbills":   //混贴票据防合识别
            case "/api/ocr/v1/sealrecognition":   //印章比对识别
            case "/api/ocr/v1/driving":   //驾驶证识别
            case "/api/ocr/v1/drive":   //行驶证识别
            case "/api/ocr/v1/vincode":   //VIN码识别
            case "/api/ocr/v1/formula":   //算式识别
            case "/api/ocr/v1/smartstructure":   //智能结构化识别
                // Every key already in params travels in the body next to the image.
                return new OcrOtherRequest(requestPath, imageFilePath, params);
            case "/api/ocr/v1/selfdefinition": //自定义模板验证
                // params must be non-null and hold TemplateId as a String, or this throws
                // NullPointerException or ClassCastException. A missing key gives a null id, which
                // check rejects.
                return new OcrCustomVerifyRequest(requestPath, imageFilePath, (String) params.get("TemplateId"));
            // Unknown paths, the video paths among them, return null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Same grouping as getOcrRequest, but imageBase64 is used as given, and paramType base64
     * selects the image field.
     */
    public static IECloudRequest getOcrBase64Request(String requestPath, String imageBase64, HashMap params) {
        switch (requestPath) {
            case "/api/ocr/v1/webimage":   //网络图片文字识别
            case "/api/ocr/v1/idcard":   //身份证OCR识别
            case "/api/ocr/v1/businesslicense":   //营业执照文字识别
            case "/api/ocr/v1/generic":   //通用文字识别
            case "/api/ocr/v1/trainticket":   //火车票识别
            case "/api/ocr/v1/invoice":   //增值税发票识别
            case "/api/ocr/v1/licenseplate":   //车牌号码识别
            case "/api/ocr/v1/ammeter":   //电表示数识别
            case "/api/ocr/v1/enterpriselicense":   //企业营业执照识别
            case "/api/ocr/v1/healthcard":   //健康证识别
            case "/api/ocr/v1/tracecard":   //行程卡识别
            case "/api/ocr/v1/healthinfocard":   //个人健康信息卡识别
                // params is ignored for this group.
                return new OcrCommonRequest(requestPath, imageBase64, "base64");
            case "/api/ocr/v1/seal":    //印章识别
                return new OcrArrayRequest(requestPath, imageBase64, "base64");
            case "/api/ocr/v1/general":   //高精度文字识别
            case "/api/ocr/v1/handwriting":   //手写汉字识别
            case "/api/ocr/v1/bankcard":   //银行卡识别
            case "/api/ocr/v1/businesscard":   //名片识别
            case "/api/ocr/v1/form":   //表格识别
            case "/api/ocr/v1/taxiinvoice":   //出租车发票识别
            case "/api/ocr/v1/fixedinvoice":   //定额发票识别
            case "/api/ocr/v1/flights":   //航班行程单识别
            case "/api/ocr/v1/toll":   //过路过桥费识别
            case "/api/ocr/v1/mixedbills":   //混贴票据防合识别
            case "/api/ocr/v1/sealrecognition":   //印章比对识别
            case "/api/ocr/v1/driving":   //驾驶证识别
            case "/api/ocr/v1/drive":   //行驶证识别
            case "/api/ocr/v1/vincode":   //VIN码识别
            case "/api/ocr/v1/formula":   //算式识别
            case "/api/ocr/v1/smartstructure":   //智能结构化识别
                return new OcrOtherRequest(requestPath, imageBase64, params, "base64");
            case "/api/ocr/v1/selfdefinition":    //自定义模板验证
                // The same TemplateId rules apply: params non-null, value a String.
                return new OcrCustomVerifyRequest(requestPath, imageBase64, (String) params.get("TemplateId"), "base64");
            default:
                return null;
        }
    }

    /**
     * Same grouping, with the URL passed through, so each body carries a url field (Url for
     * self-definition) instead of image data. For example, the seal path with a URL u gives a body
     * holding just url set to u.
     */
    public static IECloudRequest getOcrUrlRequest(String requestPath, String url, HashMap params) {
        switch (requestPath) {
            case "/api/ocr/v1/webimage":   //网络图片文字识别
            case "/api/ocr/v1/idcard":   //身份证OCR识别
            case "/api/ocr/v1/businesslicense":   //营业执照文字识别
            case "/api/ocr/v1/generic":   //通用文字识别
            case "/api/ocr/v1/trainticket":   //火车票识别
            case "/api/ocr/v1/invoice":   //增值税发票识别
            case "/api/ocr/v1/licenseplate":   //车牌号码识别
            case "/api/ocr/v1/ammeter":   //电表示数识别
            case "/api/ocr/v1/enterpriselicense":   //企业营业执照识别
            case "/api/ocr/v1/healthcard":   //健康证识别
            case "/api/ocr/v1/tracecard":   //行程卡识别
            case "/api/ocr/v1/healthinfocard":   //个人健康信息卡识别
                return new OcrCommonRequest(requestPath, url, "url");
            case "/api/ocr/v1/seal":    //印章识别
                return new OcrArrayRequest(requestPath, url, "url");
            case "/api/ocr/v1/general":   //高精度文字识别
            case "/api/ocr/v1/handwriting":   //手写汉字识别
            case "/api/ocr/v1/bankcard":   //银行卡识别
            case "/api/ocr/v1/businesscard":   //名片识别
            case "/api/ocr/v1/form":   //表格识别
            case "/api/ocr/v1/taxiinvoice":   //出租车发票识别
            case "/api/ocr/v1/fixedinvoice":   //定额发票识别
            case "/api/ocr/v1/flights":   //航班行程单识别
            case "/api/ocr/v1/toll":   //过路过桥费识别
            case "/api/ocr/v1/mixedbills":   //混贴票据防合识别
            case "/api/ocr/v1/sealrecognition":   //印章比对识别
            case "/api/ocr/v1/driving":   //驾驶证识别
            case "/api/ocr/v1/drive":   //行驶证识别
            case "/api/ocr/v1/vincode":   //VIN码识别
            case "/api/ocr/v1/formula":   //算式识别
            case "/api/ocr/v1/smartstructure":   //智能结构化识别
                // Keys already in params stay in the body; any stale image entry is removed when
                // the body is built.
                return new OcrOtherRequest(requestPath, url, params, "url");
            case "/api/ocr/v1/selfdefinition":    //自定义模板验证
                // A null params throws NullPointerException here, before any request is created.
                return new OcrCustomVerifyRequest(requestPath, url, (String) params.get("TemplateId"), "url");
            default:
                return null;
        }
    }

    /**
     * Serves only the two video paths. file may be null, in which case the body is params alone.
     */
    public static IECloudRequest getOcrVideoRequest(String requestPath,File file, HashMap params) {
        switch (requestPath) {
            case "/api/ocr/v1/videoupload":
            case "/api/ocr/v1/videoresult":
                // params must be non-null whenever file is set, because getBody stores the file
                // into it under videoFile.
                return new OcrFileRequest(requestPath, file, params);
            // Image paths return null here; they go through the other factory methods.
            default:
                return null;
        }

    }
}

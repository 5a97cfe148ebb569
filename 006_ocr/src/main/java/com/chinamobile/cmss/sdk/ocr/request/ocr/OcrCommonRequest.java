/*
 * POST request for endpoints that answer with a JSON object and take one image field. The image is
 * either a file read into base64, ready base64 text, or a URL, chosen by constructor. getBody
 * sends exactly one of imageFile or url, and check insists that one of them is set.
 */
package com.chinamobile.cmss.sdk.ocr.request.ocr;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.chinamobile.cmss.sdk.ocr.util.ImageUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求并获取object结果的返回类
 */
public class OcrCommonRequest extends AbstractPostRequest<JSONObject> {
    private String requestPath;
    private String imageFile;
    private String url;
    Map<String, String> params;

    public OcrCommonRequest(String requestPath, String imageFilePath) {
        super();
        this.requestPath = requestPath;
        //将图片转base64
        imageFile = ImageUtil.fileToBase64(imageFilePath);
    }

    public OcrCommonRequest(String requestPath, String imageBase64, String paramType) {
        this.requestPath = requestPath;
        // Any paramType other than base64 or url leaves both fields null, so check later throws.
        if ("base64".equals(paramType)) {
            imageFile = imageBase64;
        } else if ("url".equals(paramType)) {
            url = imageBase64;
        }
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Object getBody() {
        // The map is rebuilt on each call. When url is set it is sent alone and imageFile is
        // ignored, even if imageFile is also set.
        params = new HashMap<>(1);
        if (url == null) {
            params.remove("url");
            params.put("imageFile", imageFile);
        } else {
            params.remove("image");
            params.put("url", url);
        }
        return params;
    }

    public void setPath(String path) {
        this.requestPath = path;
    }

    /**
     * Has no effect on the body once url is set, because getBody prefers url.
     */
    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    @Override
    public String getPath() {
        return requestPath;
    }

    @Override
    public Class<JSONObject> getResponseClz() {
        return JSONObject.class;
    }

    @Override
    public TypeReference getResponseTypeReference() {
        return null;
    }

    @Override
    public void setResponseTypeReference(TypeReference responseTypeReference) {

    }

    @Override
    public void check() throws IllegalStateException {
        // Throws a RuntimeException when neither source is set; the declared IllegalStateException
        // is not what it raises.
        if (imageFile == null && url == null) {
            throw new RuntimeException("\u9359\u509b\u669f\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
    }

}

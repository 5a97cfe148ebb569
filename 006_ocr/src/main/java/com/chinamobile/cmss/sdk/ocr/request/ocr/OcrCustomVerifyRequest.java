/*
 * POST request for template-based recognition. The body holds the image, as base64 under Image or
 * as a link under Url, plus TemplateId. check requires an image source and a template id before
 * the request is used.
 */
package com.chinamobile.cmss.sdk.ocr.request.ocr;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.chinamobile.cmss.sdk.ocr.util.ImageUtil;

import java.util.HashMap;
import java.util.Map;

public class OcrCustomVerifyRequest extends AbstractPostRequest<JSONObject> {
    private String image;
    private String url;
    private String requestPath;
    private String templateId;

    public OcrCustomVerifyRequest(String requestPath, String imageFilePath, String templateId) {
        // Reads and encodes the file immediately; url stays null.
        image = ImageUtil.fileToBase64(imageFilePath);
        this.requestPath = requestPath;
        this.templateId = templateId;
    }
    /**
     * 通过URL或base64上传图片
     *
     * @param requestPath
     * @param imageBase64
     * @param paramType
     */
    public OcrCustomVerifyRequest(String requestPath, String imageBase64,String templateId,String paramType) {
        // The base64 text or URL arrives in imageBase64; any other paramType leaves both image
        // fields null.
        if ("base64".equals(paramType)) {
        	image = imageBase64;
        } else if ("url".equals(paramType)) {
            url = imageBase64;
        }
        this.requestPath = requestPath;
        this.templateId = templateId;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Object getBody() {
    	// Keys are capitalized here (Image, Url, TemplateId), unlike the lowercase keys of the
    	// other OCR requests. With url set, only Url is sent; otherwise Image is sent, even if it
    	// is null.
    	Map<String, Object> params = new HashMap<>();
    	if (url == null) {
    		params.remove("Url");
    		params.put("Image", image);
    	} else {
    		params.remove("Image");
    		params.put("Url", url);
    	}
        // Always added; check is what keeps it from being null.
        params.put("TemplateId", templateId);
        return params;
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
    public void check() throws IllegalStateException {
        // The image check runs first, so a request missing both the image and the template id
        // reports the image error.
        if (image == null && url == null) {
            throw new RuntimeException("\u9359\u509b\u669f\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
        if (templateId == null) {
            throw new RuntimeException("TemplateId\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
    }
}

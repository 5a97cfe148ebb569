/*
 * POST request for endpoints that take an image plus extra parameters. The caller's map is the
 * body: getBody adds the image, as base64 under image or as a link under url, beside whatever keys
 * the caller put there. check requires one image source.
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
public class OcrOtherRequest extends AbstractPostRequest<JSONObject> {
    private String image;
    private String requestPath;
    private String url;
    /**
     * The caller's map is kept by reference, so getBody's writes are visible to the caller.
     */
    Map<String, Object> params;

    public OcrOtherRequest(String requestPath, String imageFilePath, Map<String, Object> params) {
        // Reads and encodes the file immediately; url stays null.
        this.image = ImageUtil.fileToBase64(imageFilePath);
        this.requestPath = requestPath;
        this.params = params;
    }

    /**
     * 通过URL或base64上传图片
     *
     * @param requestPath
     * @param imageFilePath
     * @param params
     * @param paramType
     */
    public OcrOtherRequest(String requestPath, String imageFilePath, Map<String, Object> params, String paramType) {
        // Despite its name, imageFilePath here carries base64 text or a URL. Any other paramType
        // leaves both fields null.
        if ("base64".equals(paramType)) {
            this.image = imageFilePath;
        } else if ("url".equals(paramType)) {
            this.url = imageFilePath;
        }
        this.requestPath = requestPath;
        this.params = params;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Object getBody() {
        // A null map is replaced once, so later calls reuse the same map.
        if (params == null) {
            params = new HashMap<>();
        }
        if (url == null) {
            // Removing the other key matters because the map may come from the caller and may
            // already hold a stale image or url entry. With url set, only url is sent.
            params.remove("url");
            params.put("image", image);
        } else {
            params.remove("image");
            params.put("url", url);
        }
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
    public TypeReference getResponseTypeReference() {
        return null;
    }

    @Override
    public void setResponseTypeReference(TypeReference typeReference) {

    }

    @Override
    public void check() throws IllegalStateException {
        // Throws a RuntimeException when neither image nor url is set.
        if (image == null && url == null) {
            throw new RuntimeException("image\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
    }
}

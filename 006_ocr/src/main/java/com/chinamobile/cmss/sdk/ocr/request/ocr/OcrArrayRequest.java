/*
 * POST request for an endpoint whose result is a JSON array. The image is held either as base64
 * text or as a URL, and getBody turns whichever is set into a one-entry map.
 */
package com.chinamobile.cmss.sdk.ocr.request.ocr;

import com.alibaba.fastjson.JSONArray;
import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.chinamobile.cmss.sdk.ocr.util.ImageUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求并获取结果不是object的返回类
 * */
public class OcrArrayRequest extends AbstractPostRequest<JSONArray> {
    private String requestPath;
    private String imageFile;
    private String url;
    Map<String,String> params;

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    /**
     * Reads the file at imageFilePath and stores its base64 text; url stays null.
     */
    public OcrArrayRequest(String requestPath, String imageFilePath) {
        this.requestPath = requestPath;
        imageFile = ImageUtil.fileToBase64(imageFilePath);
    }
    
    /**
     * 通过URL或base64上传图片
     * @param requestPath
     * @param imageBase64
     * @param paramType
     */
    public OcrArrayRequest(String requestPath, String imageBase64,String paramType) {
		// A paramType other than base64 or url leaves both image fields null, so check later
		// throws.
		this.requestPath = requestPath;
		if("base64".equals(paramType)) {
			imageFile = imageBase64;
		}
		else if("url".equals(paramType)) {
			url = imageBase64;
		}
    }
    
    @Override
    public Object getBody() {
    	// The map is rebuilt on each call. url wins: with both fields set only url is sent, and
    	// with neither set, imageFile is sent with a null value.
    	params = new HashMap<>(1);
    	if(url == null) {
    		params.remove("url");
    		params.put("imageFile", imageFile);
    	}
    	else {
    		params.remove("imageFile");
    		params.put("url", url);
    	}
		return params;
    }

    @Override
    public String getPath() {
        return requestPath;
    }

    @Override
    public Class<JSONArray> getResponseClz() {
        return JSONArray.class;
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
        // Throws a RuntimeException, not the declared IllegalStateException, when neither the
        // base64 image nor the URL is set.
        if (imageFile == null && url==null) {
            throw new RuntimeException("\u9359\u509b\u669f\u6d93\u5d88\u5158\u6d93\u8679\u2516");
        }
    }
}

/*
 * POST request for the video endpoints. The body is the caller's parameter map, with the video
 * File added under videoFile when one was given. check accepts any state.
 */
package com.chinamobile.cmss.sdk.ocr.request.ocr;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.util.Map;

public class OcrFileRequest extends AbstractPostRequest<JSONObject> {
    private String requestPath;
    private File file;
    /**
     * Holds the caller's map itself, so getBody writes into the map the caller passed in.
     */
    Map<String, Object> params;

    public OcrFileRequest(String requestPath, File file, Map<String, Object> params) {
        this.requestPath = requestPath;
        if (file != null) {
            this.file = file;
        }
        this.params = params;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Object getBody() {
        // With no file the body is params unchanged, which is null if null was passed. With a
        // file, params must be non-null.
        if(file != null){
            params.put("videoFile", file);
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
    public void setResponseTypeReference(TypeReference responseTypeReference) {

    }

    @Override
    public void check() throws IllegalStateException {
    }
}

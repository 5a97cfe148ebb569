/*
 * Carries any NLP call: the constructor stores path and body unchanged, getMethod fixes POST, and
 * getResponseClz makes the client parse replies into a fastjson JSONObject read by key name.
 * Nothing is validated, so a null path or body is kept as it is.
 */
package com.chinamobile.cmss.sdk.nlp.request.nlp;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;

/**
 * http请求并获取object结果的返回类: the body is the caller's JSONObject as given.
 */
public class NlpCommonRequest extends AbstractPostRequest<JSONObject> {
    private String requestPath;
    private JSONObject body;

    public NlpCommonRequest(String requestPath, JSONObject body) {
        this.requestPath = requestPath;
        this.body = body;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Object getBody() {
        return body;
    }

    @Override
    public String getPath() {
        return requestPath;
    }

    /**
     * A JSONObject result keeps every reply key, even for replies that have no state field.
     */
    @Override
    public Class<JSONObject> getResponseClz() {
        return JSONObject.class;
    }
}

/*
 * Base for GET requests: it fixes the method to GET and turns the request object's own serialized
 * properties into query parameters.
 */
package com.chinamobile.cmss.sdk.image.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.image.util.JacksonUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽象的GET请求,方便子类使用
 */
public abstract class AbstractGetRequest<T> implements IECloudRequest<T> {

    /**
     * GET请求方法
     */
    @Override
    @JsonIgnore
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    /**
     * 连接参数
     */
    @JsonIgnore
    public Map<String, Object> getQueryParams() throws JsonProcessingException {
        // Serializes this object with JacksonUtil, then parses the text back into a HashMap, so
        // each key is a JSON property name of the subclass. @JsonIgnore on this getter keeps it
        // out of that serialization, which would otherwise call itself.
        return JacksonUtil.fromJsonForClz(JacksonUtil.toJson(this), HashMap.class);
    }


}

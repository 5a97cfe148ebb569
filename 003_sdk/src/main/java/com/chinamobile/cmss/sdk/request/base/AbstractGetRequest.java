/*
 * Base for GET requests: getMethod fixes the verb, and getQueryParams turns the request's
 * serialized properties into a map.
 */
package com.chinamobile.cmss.sdk.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.util.JacksonUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGetRequest<T> implements IECloudRequest<T> {

    @JsonIgnore
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @JsonIgnore
    public Map<String, Object> getQueryParams() throws JsonProcessingException {

        return JacksonUtil.fromJsonForClz(JacksonUtil.toJson(this), HashMap.class);
    }
}

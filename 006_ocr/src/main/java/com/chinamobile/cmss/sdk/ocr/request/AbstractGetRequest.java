/*
 * Base for GET requests: the method is fixed to GET. Query parameters come from serializing the
 * request object to JSON with Jackson and reading the result back as a map.
 */
package com.chinamobile.cmss.sdk.ocr.request;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.util.JacksonUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGetRequest<T> implements IECloudRequest<T> {
  @Override
  @JsonIgnore
  public HttpMethod getMethod() {
    return HttpMethod.GET;
  }

  @JsonIgnore
  public Map<String, Object> getQueryParams() throws JsonProcessingException {
    return JacksonUtil.fromJsonForClz(JacksonUtil.toJson(this), HashMap.class);
  }

}

/*
 * Contract that every request implements. Method and path feed the signer, and the response class
 * tells what the answer is read into. The defaults return null or do nothing, so implementations
 * override only what they need.
 */
package com.chinamobile.cmss.sdk.ocr.request;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 用于封装云平台请求的接口
 * */
public interface IECloudRequest<T> {

  /**
   * 请求方法
   * @return
   */
  @JsonIgnore
  HttpMethod getMethod();

  /**
   * 请求路径
   * @return
   */
  @JsonIgnore
  String getPath();

  /**
   * 返回结果的结构体
   * @return
   */
  @JsonIgnore
  default Class<T> getResponseClz() {
    return null;
  };
  /**
   * Alternative to getResponseClz for generic response types; the default is null.
   */
  @JsonIgnore
  default TypeReference getResponseTypeReference() {
    return null;
  }

  @JsonIgnore
  default void setResponseTypeReference(TypeReference responseTypeReference) {
  }

  /**
   * Implementations throw here when required fields are missing; the default accepts everything.
   */
  default void check() throws IllegalStateException {
  }

}

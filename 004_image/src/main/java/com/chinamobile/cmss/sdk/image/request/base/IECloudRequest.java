/*
 * Contract for every request. Each one has a path without query string, an HTTP method, an
 * optional check() run before sending that may throw IllegalStateException, and the type to parse
 * the reply into. The @JsonIgnore marks keep this metadata out of the serialized request.
 */
package com.chinamobile.cmss.sdk.image.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 代表一个请求对象的抽象
 */
public interface IECloudRequest<T> {
    /**
     * 返回请求资源路径，不包含任何连接参数
     */
    @JsonIgnore
    String getPath();

    /**
     * 返回http请求方法,子类通常需要复写该方法,参见AbstractXXXRequest
     */
    @JsonIgnore
    HttpMethod getMethod();

    /**
     * 在发送请求前检查请求参数,抽象接口,不限制子类实现
     */
    default void check() throws IllegalStateException {
        //nothing to do,just job for subClass implements
    }

    /**
     * 返回响应类型
     */
    @JsonIgnore
    default Class<T> getResponseClz() {
        // Null unless overridden; implementations that need typed replies return their class, as
        // the face-fusion request does.
        return null;
    }

    @JsonIgnore
    default TypeReference getResponseTypeReference() {
        return null;
    }

    /**
     * This default discards its argument, and the default getter returns null, so a reference set
     * here is lost unless an implementation stores it.
     */
    @JsonIgnore
    default void setResponseTypeReference(TypeReference responseTypeReference) {

    }
}

/*
 * Base for POST requests: it fixes the method to POST and sends the request object itself as the
 * body.
 */
package com.chinamobile.cmss.sdk.image.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 抽象的POST请求,方便子类使用
 */
public abstract class AbstractPostRequest<T> implements IECloudRequest<T> {
    /**
     * POST请求方法
     */
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    /**
     * 返回请求体
     */
    @JsonIgnore
    public Object getBody() {
        // @JsonIgnore stops the serializer from writing this object as a body property of itself,
        // which would recurse without end.
        return this;
    }


}

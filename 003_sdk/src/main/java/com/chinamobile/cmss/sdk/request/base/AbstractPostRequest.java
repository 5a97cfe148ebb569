/*
 * Base for POST requests: getMethod fixes the verb, and getBody hands back the request object
 * itself as the payload.
 */
package com.chinamobile.cmss.sdk.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class AbstractPostRequest<T> implements IECloudRequest<T> {
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @JsonIgnore
    public Object getBody() {
        return this;
    }
}

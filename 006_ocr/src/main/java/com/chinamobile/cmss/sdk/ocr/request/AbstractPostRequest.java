/*
 * Base for POST requests: the method is POST, and unless a subclass overrides getBody, the request
 * object itself is the body.
 */
package com.chinamobile.cmss.sdk.ocr.request;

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

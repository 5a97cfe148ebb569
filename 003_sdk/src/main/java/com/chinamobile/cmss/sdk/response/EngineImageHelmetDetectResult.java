/*
 * Although its name ends in Result, this class also extends ECloudHttpResponse; its body is a list
 * of EngineHelmet, null until set.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineHelmet;

import java.util.List;

public class EngineImageHelmetDetectResult extends ECloudHttpResponse {

	private List<EngineHelmet> body;

	public List<EngineHelmet> getBody() {
		return body;
	}

	public void setBody(List<EngineHelmet> body) {
		this.body = body;
	}

}

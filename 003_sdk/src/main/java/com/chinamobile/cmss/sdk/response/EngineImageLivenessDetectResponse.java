/*
 * Extends ECloudHttpResponse with a body holding one EngineLiveness, which stays null until
 * setBody is called.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineLiveness;

public class EngineImageLivenessDetectResponse extends ECloudHttpResponse {
	private EngineLiveness body;

	public EngineLiveness getBody() {
		return body;
	}

	public void setBody(EngineLiveness body) {
		this.body = body;
	}

}

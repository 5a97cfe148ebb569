/*
 * Extends ECloudHttpResponse with a body holding one EngineCar, which stays null until setBody is
 * called.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineCar;

public class EngineImageCarDetectResponse extends ECloudHttpResponse {

	private EngineCar body;

	public EngineCar getBody() {
		return body;
	}

	public void setBody(EngineCar body) {
		this.body = body;
	}

}

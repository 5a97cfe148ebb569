/*
 * Extends ECloudHttpResponse with a body holding one EngineDriver, which stays null until setBody
 * is called.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineDriver;

public class EngineImageDriverDetectResponse extends ECloudHttpResponse {

	private EngineDriver body;

	public EngineDriver getBody() {
		return body;
	}

	public void setBody(EngineDriver body) {
		this.body = body;
	}

}

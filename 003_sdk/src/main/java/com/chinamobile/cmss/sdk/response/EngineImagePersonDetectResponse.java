/*
 * Extends ECloudHttpResponse with a list of EnginePerson as its body, each pairing a box with
 * attributes; null until set.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EnginePerson;

import java.util.List;

public class EngineImagePersonDetectResponse extends ECloudHttpResponse {

	private List<EnginePerson> body;

	public List<EnginePerson> getBody() {
		return body;
	}

	public void setBody(List<EnginePerson> body) {
		this.body = body;
	}

}

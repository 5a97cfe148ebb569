/*
 * Extends ECloudHttpResponse with a body that is a list of EngineClassify objects rather than a
 * single one; the list stays null until setBody is called.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineClassify;

import java.util.List;

public class EngineImageClassifyDetectResponse extends ECloudHttpResponse {

	private List<EngineClassify> body;

	public List<EngineClassify> getBody() {
		return body;
	}

	public void setBody(List<EngineClassify> body) {
		this.body = body;
	}

}

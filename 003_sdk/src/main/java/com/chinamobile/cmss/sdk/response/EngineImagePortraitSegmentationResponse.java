/*
 * Extends ECloudHttpResponse with one EnginePortraitSegmentation body, whose imageDest carries the
 * mask; the body is null until set.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EnginePortraitSegmentation;

public class EngineImagePortraitSegmentationResponse extends ECloudHttpResponse {
	private EnginePortraitSegmentation body;

	public EnginePortraitSegmentation getBody() {
		return body;
	}

	public void setBody(EnginePortraitSegmentation body) {
		this.body = body;
	}

}

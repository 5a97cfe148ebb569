/*
 * Extends ECloudHttpResponse with one EngineFaceFusion body; EngineImageFaceFusionPostRequest
 * names this class from its getResponseClz.
 */
package com.chinamobile.cmss.sdk.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineFaceFusion;

public class EngineImageFaceFusionResponse extends ECloudHttpResponse {
    private EngineFaceFusion body;

    public EngineFaceFusion getBody() {
        return body;
    }

    public void setBody(EngineFaceFusion body) {
        this.body = body;
    }
}

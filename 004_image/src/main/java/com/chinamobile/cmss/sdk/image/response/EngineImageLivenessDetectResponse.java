/*
 * Holds a liveness detection reply: the inherited ECloudHttpResponse fields plus a body of one
 * EngineLiveness, null until set.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EngineLiveness;

/**
 * 活体检测
 */
public class EngineImageLivenessDetectResponse extends ECloudHttpResponse {
    private EngineLiveness body;

    public EngineLiveness getBody() {
        return body;
    }

    public void setBody(EngineLiveness body) {
        this.body = body;
    }
}

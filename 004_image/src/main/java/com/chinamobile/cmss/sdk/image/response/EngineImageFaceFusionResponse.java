/*
 * Holds the face-fusion reply that EngineImageFaceFusionPostRequest names as its response class,
 * with a body of one EngineFaceFusion.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EngineFaceFusion;

/**
 * 人脸融合
 */
public class EngineImageFaceFusionResponse extends ECloudHttpResponse {
    private EngineFaceFusion body;

    public EngineFaceFusion getBody() {
        return body;
    }

    public void setBody(EngineFaceFusion body) {
        this.body = body;
    }
}

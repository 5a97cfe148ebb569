/*
 * Holds a portrait segmentation reply: the inherited ECloudHttpResponse fields plus a body of one
 * EnginePortraitSegmentation, null until set.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EnginePortraitSegmentation;

/**
 * 人像分割
 */
public class EngineImagePortraitSegmentationResponse extends ECloudHttpResponse {
    private EnginePortraitSegmentation body;

    public EnginePortraitSegmentation getBody() {
        return body;
    }

    public void setBody(EnginePortraitSegmentation body) {
        this.body = body;
    }
}

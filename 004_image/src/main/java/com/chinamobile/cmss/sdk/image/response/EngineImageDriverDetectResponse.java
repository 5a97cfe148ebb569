/*
 * Holds a driver-attribute detection reply: the inherited ECloudHttpResponse fields plus a body of
 * one EngineDriver, null until set.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EngineDriver;

/**
 * 司机属性检测接口
 */
public class EngineImageDriverDetectResponse extends ECloudHttpResponse {

    private EngineDriver body;

    public EngineDriver getBody() {
        return body;
    }

    public void setBody(EngineDriver body) {
        this.body = body;
    }
}

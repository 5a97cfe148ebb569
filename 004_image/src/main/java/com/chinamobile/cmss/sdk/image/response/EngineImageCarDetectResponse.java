/*
 * Holds a vehicle-attribute detection reply: the inherited ECloudHttpResponse fields plus a body
 * of one EngineCar.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EngineCar;

/**
 * 车辆属性检测接口
 */
public class EngineImageCarDetectResponse extends ECloudHttpResponse {
    private EngineCar body;

    public EngineCar getBody() {
        return body;
    }

    public void setBody(EngineCar body) {
        this.body = body;
    }
}

/*
 * Holds a helmet detection reply. Despite the Result suffix it is an ECloudHttpResponse subclass,
 * and its body is a list of EngineHelmet entries.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EngineHelmet;

import java.util.List;

/**
 * 安全帽检测接口
 */
public class EngineImageHelmetDetectResult extends ECloudHttpResponse {
    private List<EngineHelmet>  body;

    public List<EngineHelmet> getBody() {
        return body;
    }

    public void setBody(List<EngineHelmet> body) {
        this.body = body;
    }
}

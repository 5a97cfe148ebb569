/*
 * Holds a person detection reply whose body is a list of EnginePerson entries, each pairing a
 * location box with an attribute set.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EnginePerson;

import java.util.List;

/**
 * 人体检测结果接口
 */
public class EngineImagePersonDetectResponse extends ECloudHttpResponse {

    private List<EnginePerson> body;

    public List<EnginePerson> getBody() {
        return body;
    }

    public void setBody(List<EnginePerson> body) {
        this.body = body;
    }
}

/*
 * Holds an image-classification reply: the inherited ECloudHttpResponse fields plus a body that is
 * a list of EngineClassify entries, null until set.
 */
package com.chinamobile.cmss.sdk.image.response;

import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.response.bean.EngineClassify;

import java.util.List;

/**
 * 可见光图像分类
 */
public class EngineImageClassifyDetectResponse extends ECloudHttpResponse {

    private List<EngineClassify>  body;

    public List<EngineClassify> getBody() {
        return body;
    }

    public void setBody(List<EngineClassify> body) {
        this.body = body;
    }
}

/*
 * Sends one image-service request and returns its typed response. call checks the request, has
 * ECloudHttpRequestAdapter sign it and build the HTTP request for the configured region, and runs
 * it through the shared ECloudHttpCore instance. It then parses the JSON text into the request's
 * response class. Two checks turn service failures into ECloudServerException: one on the raw text
 * before parsing, and one on the parsed state after it.
 */
package com.chinamobile.cmss.sdk.image;

import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpCore;
import com.chinamobile.cmss.sdk.image.http.ECloudHttpRequestAdapter;
import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.image.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.image.util.JacksonUtil;

import java.io.IOException;

public class ECloudDefaultClient implements IECloudClient {

    Credential credential;
    ECloudHttpCore eCloudHttpCore;
    Region region;
    IECloudDecoder decoder;

    public ECloudDefaultClient(Credential credential, Region region) {
        this.credential = credential;
        this.eCloudHttpCore = ECloudHttpCore.getInstance();
        this.region = region;
    }

    @Override
    public <T> T call(IECloudRequest<T> ecloudRequest) throws IOException {
        ecloudRequest.check();
        ECloudHttpRequestAdapter httpRequest = ECloudHttpRequestAdapter.adapt(this.region, this.credential, ecloudRequest);
        String result = this.eCloudHttpCore.doRequest(httpRequest.getHttpRequest());
        assertFalse(result);

        T response = JacksonUtil.fromJsonForClz(result, ecloudRequest.getResponseClz());
        // The cast assumes the response class extends ECloudHttpResponse; any other class fails
        // here with ClassCastException.
        assertOk((ECloudHttpResponse) response);
        return response;
    }

    private void assertOk(ECloudHttpResponse eCloudHttpResponse) {
        // Any state other than exactly "OK", null included, counts as an error.
        if (!"OK".equals(eCloudHttpResponse.getState())) {
            String errorCode = eCloudHttpResponse.getErrorCode();
            String errorMessage = "ECloudSearch client Message [code:" + errorCode + ", message:" + eCloudHttpResponse.getErrorMessage() + "]";
            throw new ECloudServerException(errorMessage);
        }
    }

    private void assertFalse(String httpResponseContent) {
        // A plain substring test on the raw JSON text; null content passes this check.
        if (httpResponseContent != null && httpResponseContent.contains("\"body\":\"未识别\"")) {
            String errorMessage = "ECloudSearch client Message [code: 10009999, message: 未识别]";
            throw new ECloudServerException(errorMessage);
        }
    }
}

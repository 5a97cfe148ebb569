/*
 * Sends one SDK request and returns its typed response. call validates the request, has
 * ECloudHttpRequestAdapter sign it and build the HTTP message, runs it through ECloudHttpCore,
 * then decodes the JSON into the request's response class. Two checks turn service-level failures
 * into ECloudServerException: a text check on the raw body before decoding, and a state check on
 * the decoded object after it.
 */
package com.chinamobile.cmss.sdk;

import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpCore;
import com.chinamobile.cmss.sdk.http.ECloudHttpRequestAdapter;
import com.chinamobile.cmss.sdk.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.util.JacksonUtil;

import java.io.IOException;

/**
 * Ecloud default client
 */
public class ECloudDefaultClient implements IECloudClient {

    // 认证信息
    Credential credential;

    ECloudHttpCore eCloudHttpCore;

    Region region;

    IECloudDecoder decoder;

    public ECloudDefaultClient(Credential credential, Region region) {
        this.credential = credential;
        // The core comes from getInstance rather than being built for each client.
        this.eCloudHttpCore = ECloudHttpCore.getInstance();
        this.region = region;
    }

    @Override
    public <T> T call(IECloudRequest<T> ecloudRequest) throws IOException {
        ecloudRequest.check();
        // create http request
        ECloudHttpRequestAdapter httpRequest = ECloudHttpRequestAdapter.adapt(region, credential, ecloudRequest);
        String result = eCloudHttpCore.doRequest(httpRequest.getHttpRequest());

        // Runs before decoding, so the unrecognised-content marker is rejected even when the body
        // would still parse.
        assertFalse(result);

        // 解码 result
        T response = JacksonUtil.fromJsonForClz(result, ecloudRequest.getResponseClz());

        // The response class must extend ECloudHttpResponse or this cast fails. Any state other
        // than exactly "OK", including null, throws.
        assertOk((ECloudHttpResponse) response);
        return response;

    }

    /**
     * 判断cmss开头的api相应信息是否含有error
     *
     * @param eCloudHttpResponse
     */
    private void assertOk(ECloudHttpResponse eCloudHttpResponse) {
        if (!"OK".equals(eCloudHttpResponse.getState())) {
            String errorCode = eCloudHttpResponse.getErrorCode();
            String errorMessage = "ECloudSearch client Message [code:" + errorCode
                    + ", message:" + eCloudHttpResponse.getErrorMessage()
                    + "]";
            throw new ECloudServerException(errorMessage);
        }
    }

    /**
     * 判断正常接口返回解析错误
     *
     * @param httpResponseContent
     */
    private void assertFalse(String httpResponseContent) {
        if (httpResponseContent != null && httpResponseContent.contains("\"body\":\"未识别\"")) {
            String errorMessage = "ECloudSearch client Message [code: 10009999, message: 未识别]";
            throw new ECloudServerException(errorMessage);
        }
    }
}

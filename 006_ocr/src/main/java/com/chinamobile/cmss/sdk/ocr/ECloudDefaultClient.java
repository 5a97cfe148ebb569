/*
 * Sends OCR service requests and turns their replies into JSON objects. A call validates the
 * request and has ECloudHttpRequestAdapter sign it and build an HTTP request for the region. It
 * sends that through ECloudHttpCore, then decodes the reply text with an inner decoder. The
 * decoder reshapes replies that carry a state into a JSON object of state, body and requestId, and
 * assertOk raises ECloudServerException when the state is not OK.
 */
package com.chinamobile.cmss.sdk.ocr;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpCore;
import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpRequestAdapter;
import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.util.JacksonUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ECloudDefaultClient implements IECloudClient {
    private static final Logger logger = LoggerFactory.getLogger(ECloudDefaultClient.class);

    Credential credential;
    ECloudHttpCore eCloudHttpCore;
    Region region;
    /**
     * Raw type, so decode returns Object and call casts it to T; both branches of the inner
     * decoder return a JSONObject.
     */
    IECloudDecoder decoder;

    public ECloudDefaultClient(Credential credential, Region region) {
        this.credential = credential;
        this.eCloudHttpCore = ECloudHttpCore.getInstance();
        this.region = region;
        decoder = decoder();
    }

    @Override
    public <T> T call(IECloudRequest<T> ecloudRequest) throws IOException {
        // check runs before signing, so a request it rejects never reaches the network.
        ecloudRequest.check();

        // Builds a signed request against the region's base URL; GET or POST is chosen from the
        // request's method.
        ECloudHttpRequestAdapter httpRequest = ECloudHttpRequestAdapter.adapt(this.region, credential, ecloudRequest);
        //发起请求
        String httpResponseContent = eCloudHttpCore.doRequest(httpRequest.getHttpRequest());
        //解析响应内容
        return (T)this.decoder.decode(httpResponseContent, ecloudRequest.getResponseClz(), ecloudRequest.getResponseTypeReference());
    }


    /**
     * The default three-argument decode uses the TypeReference overload when the request supplies
     * one, otherwise the Class overload.
     */
    private IECloudDecoder decoder() {
        return new IECloudDecoder(){

            @Override
            public Object decode(String httpResponseContent, TypeReference genericTypeReference)
                throws IOException {
                // This path assumes the reply is the state envelope and does not first look for a
                // state key as the Class path does.
                ECloudHttpResponse eCloudHttpResponse = JacksonUtil.fromJsonForGenerics(httpResponseContent, ECloudHttpResponse.class, genericTypeReference);

                assertOk(eCloudHttpResponse);
                //json对象转换
                JSONObject responseObject = new JSONObject();
                responseObject.put("state", eCloudHttpResponse.getState());
                responseObject.put("body", eCloudHttpResponse.getBody());
                responseObject.put("requestId", eCloudHttpResponse.getRequestId());
                return responseObject;
            }

            @Override
            public Object decode(String httpResponseContent, Class genericClz) throws IOException {
                String stateKey = "state";
                JSONObject resultObject = JSONObject.parseObject(httpResponseContent);
                // Replies with a state key are treated as the envelope, checked by assertOk and
                // reshaped; other replies come back as parsed JSON with no error check.
                if (resultObject.containsKey(stateKey)) {
                    ECloudHttpResponse eCloudHttpResponse = JacksonUtil
                            .fromJsonForGenerics(httpResponseContent, ECloudHttpResponse.class, genericClz);
                    assertOk(eCloudHttpResponse);
                    JSONObject responseObject = new JSONObject();
                    responseObject.put("state", eCloudHttpResponse.getState());
                    responseObject.put("body", eCloudHttpResponse.getBody());
                    responseObject.put("requestId", eCloudHttpResponse.getRequestId());
                    return responseObject;
                } else {
                    return JSONObject.parseObject(httpResponseContent);
                }

            }
        };
    }


    private static final char TAG_ACCESS_ERROR = '1';
    private static final char TAG_PARAM_ERROR = '2';
    private static final char TAG_SERVER_ERROR = '3';

    /**
     * Any state other than OK raises an unchecked ECloudServerException whose message carries the
     * requestId, error code and error message.
     */
    private void assertOk(ECloudHttpResponse eCloudHttpResponse) {
        if (eCloudHttpResponse.getState() != ECloudHttpResponse.ReturnState.OK) {
            String errorCode = eCloudHttpResponse.getErrorCode();

            String errorMessage = "ECloud SmartLib client Message [requestId: " + eCloudHttpResponse.getRequestId() + " code:"
                + errorCode + ", message:" + eCloudHttpResponse.getErrorMessage() + "]";
            throw new ECloudServerException(errorMessage);

        }
    }

    public static void main(String[] args) {
        String userAccessKey = "";
        String userSecretKey  = "";
        Credential credential = new Credential(userAccessKey, userSecretKey);
        ECloudDefaultClient ecloudClient = new ECloudDefaultClient(credential, Region.POOL_SZ);
        //请更新ocr请求路由，以及业务请求封装
        IECloudRequest request = null;
        try {
            ecloudClient.call(request);
        } catch (IOException | ECloudServerException e) {
            e.printStackTrace();
        }

    }

}

/*
 * Sends a signed request to the cloud NLP service and turns the JSON reply into a result object.
 * call lets the request validate itself, has EcloudHttpRequestAdapterNew sign it and build a
 * hutool request for the region, executes it with fixed timeouts, and passes the reply text to the
 * decoder built once in the constructor. Replies carrying a "state" key are checked by assertOk,
 * which throws ECloudServerException when the state is not OK, and are rewrapped as a JSONObject
 * with state, body and requestId. main shows a comment-mining call with two texts under one
 * textId.
 */
package com.chinamobile.cmss.sdk.nlp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpResponse;
import com.chinamobile.cmss.sdk.nlp.http.EcloudHttpRequestAdapterNew;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.nlp.request.nlp.NlpRequestFactory;
import com.chinamobile.cmss.sdk.ocr.util.JacksonUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: AIOS-NLPWeb云接口服务调用客户端，该类需要结合java实体层的接口继承层来使用，对外提供调用服务。
 * <p>
 * 调用方式如下：
 * <pre>
 * {@code
 *
 * //ak sk需要自定义获取
 * String userAccessKey = "your_ak";
 * String userSecretKey = "your_sk";
 * Credential credential = new Credential(userAccessKey, userSecretKey);
 * ECloudDefaultClient ecloudClient = new ECloudDefaultClient(credential, Region.POOL_SZ);
 * JSONArray textList = new JSONArray();
 * textList.add("今天天气不错，很舒服");
 * textList.add("今天天气很差，感觉很不舒服");
 * JSONObject jsonObject = new JSONObject();
 * jsonObject.put("textList", textList);
 * jsonObject.put("textId", "test_text_id");
 * JSONArray jsonArray = new JSONArray();
 * jsonArray.add(jsonObject);
 * JSONObject requestBody = new JSONObject();
 * requestBody.put("items", jsonArray);
 * IECloudRequest commentMiningRequest = NlpRequestFactory.getnlpRequest("/api/nlp/v1/comment-mining", requestBody);
 * try {
 * JSONObject response = (JSONObject)ecloudClient.call(commentMiningRequest);
 * System.out.println(response.toJSONString());
 * } catch (IOException | ECloudServerException e) {
 * e.printStackTrace();
 * }
 * }
 * </pre>
 */
public class ECloudDefaultClient implements IECloudClient {
    private static final Logger logger = LoggerFactory.getLogger(ECloudDefaultClient.class);

    private static final char TAG_ACCESS_ERROR = '1';
    private static final char TAG_PARAM_ERROR = '2';
    private static final char TAG_SERVER_ERROR = '3';

    /**
     * Timeouts are in milliseconds: 30000 gives 30 s to connect and 60000 gives 60 s to read the
     * reply.
     */
    private final int CONNECTION_TIMEOUT = 30000;
    private final int READ_TIMEOUT = 60000;

    /**
     * Credential and region are read on every call, to sign the request and to pick the base URL.
     */
    Credential credential;

    Region region;

    IECloudDecoder decoder;

    public ECloudDefaultClient(Credential credential, Region region) {
        this.credential = credential;
        this.region = region;
        // The decoder keeps no state, so this one instance serves every call made on this client.
        this.decoder = decoder();
    }

    /**
     *  真实请求方法
     * @param ecloudRequest
     * @param <T>
     * @return
     * @throws IOException
     */
    @Override
    public <T> T call(IECloudRequest<T> ecloudRequest) throws IOException {
        // Validation runs before signing, so a request that fails its check never reaches the
        // network.
        ecloudRequest.check();
        EcloudHttpRequestAdapterNew httpRequest = EcloudHttpRequestAdapterNew.adapt(region, credential, ecloudRequest);


        // The HTTP status is not inspected here; failure is detected only by the decoder reading
        // the JSON body.
        String httpResponseContent = httpRequest.getHttpRequest().setConnectionTimeout(CONNECTION_TIMEOUT).setReadTimeout(READ_TIMEOUT)
                .execute().body();
        System.out.println(httpResponseContent);
        // The three-argument decode prefers the request's type reference and otherwise uses its
        // class; both paths here return a JSONObject, so T must accept one, as the cast in main
        // does.
        return (T)decoder.decode(httpResponseContent, ecloudRequest.getResponseClz(), ecloudRequest.getResponseTypeReference());
    }

    /**
     * 返回解码器
     * 用来判断返回的body是否含有state等字段，如果没有则直接返回responsebody内容，否则返回根据state判断正常抛出异常信息
     *
     * @return
     */
    private IECloudDecoder decoder() {
        // Both overloads return a fastjson JSONObject, whatever type the request names.
        return new IECloudDecoder() {
            @Override
            public Object decode(String httpResponseContent, TypeReference genericTypeReference)
                    throws IOException {
                // Unlike the class overload, this path does not look for a state key first; the
                // whole reply is read as the envelope and assertOk runs on it.
                ECloudHttpResponse eCloudHttpResponse = JacksonUtil
                        .fromJsonForGenerics(httpResponseContent, ECloudHttpResponse.class, genericTypeReference);
                assertOk(eCloudHttpResponse);
                //返回封装JSON对象
                JSONObject responseObject = new JSONObject();
                responseObject.put("state", eCloudHttpResponse.getState());
                responseObject.put("body", eCloudHttpResponse.getBody());
                responseObject.put("requestId", eCloudHttpResponse.getRequestId());
                return responseObject;
            }

            @Override
            public Object decode(String httpResponseContent, Class genericClz) throws IOException {
                //E-CLOUD服务标识符
                String stateFlag = "state";
                // The reply is parsed once here only to test for the state key that marks the
                // service envelope.
                JSONObject resultObject = JSONObject.parseObject(httpResponseContent);
                if (!resultObject.containsKey(stateFlag)) {
                    // A reply without a state key skips assertOk and is returned as plain parsed
                    // JSON.
                    return JSONObject.parseObject(httpResponseContent);
                } else {
                    // Jackson reads the envelope with its body typed as genericClz, so the body
                    // value is whatever that class maps to.
                    ECloudHttpResponse eCloudHttpResponse = JacksonUtil
                            .fromJsonForGenerics(httpResponseContent, ECloudHttpResponse.class, genericClz);
                    assertOk(eCloudHttpResponse);

                    //返回封装JSON对象
                    JSONObject responseObject = new JSONObject();
                    responseObject.put("state", eCloudHttpResponse.getState());
                    responseObject.put("body", eCloudHttpResponse.getBody());
                    responseObject.put("requestId", eCloudHttpResponse.getRequestId());
                    return responseObject;
                }
            }
        };
    }

    /**
     * Any state other than OK throws, and the message carries the requestId, error code and error
     * message, for example "ECloud SmartLib client Message [requestId: r1 code:c1, message:m1]";
     * the exception is unchecked, so call's signature does not list it.
     */
    private void assertOk(ECloudHttpResponse eCloudHttpResponse) {
        if (eCloudHttpResponse.getState() != ECloudHttpResponse.ReturnState.OK) {
            String errorCode = eCloudHttpResponse.getErrorCode();
            String errorMessage = "ECloud SmartLib client Message [requestId: " + eCloudHttpResponse.getRequestId() + " code:"
                    + errorCode + ", message:" + eCloudHttpResponse.getErrorMessage() + "]";
            throw new ECloudServerException(errorMessage);
        }
    }


    /**
     * The body is {"items":[{"textList":[...],"textId":"test_text_id"}]}; the factory picks the
     * request type from the path.
     */
    public static void main(String[] args) {
        //ak sk需要自定义获取
        String userAccessKey = "your_ak";
        String userSecretKey = "your_sk";
        Credential credential = new Credential(userAccessKey, userSecretKey);
        ECloudDefaultClient ecloudClient = new ECloudDefaultClient(credential, Region.POOL_SZ);

        JSONArray textList = new JSONArray();
        textList.add("今天天气不错，很舒服");
        textList.add("今天天气很差，感觉很不舒服");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("textList", textList);
        jsonObject.put("textId", "test_text_id");
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(jsonObject);
        JSONObject requestBody = new JSONObject();
        requestBody.put("items", jsonArray);
        IECloudRequest commentMiningRequest = NlpRequestFactory.getnlpRequest("/api/nlp/v1/comment-mining", requestBody);

        try {
            JSONObject response = (JSONObject)ecloudClient.call(commentMiningRequest);
            System.out.println(response.toJSONString());
        } catch (IOException | ECloudServerException e) {
            e.printStackTrace();
        }
    }


}

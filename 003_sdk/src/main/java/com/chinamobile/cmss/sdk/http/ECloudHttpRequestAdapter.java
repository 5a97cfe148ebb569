/*
 * Converts an SDK request into a signed Apache HttpClient request. adapt first gets the signed
 * path and query from ECloudSignature, prefixes the region's base URL, then picks a GET or POST
 * builder from the request method. The wrapper only holds the built request and returns it through
 * getHttpRequest.
 */
package com.chinamobile.cmss.sdk.http;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.http.signature.ECloudSignature;
import com.chinamobile.cmss.sdk.request.base.AbstractPostRequest;
import com.chinamobile.cmss.sdk.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.util.JacksonUtil;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.net.URI;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * Ecloud http adapter
 */
public class ECloudHttpRequestAdapter implements IECloudHttpRequest {

    HttpUriRequest httpUriRequest;

    private ECloudHttpRequestAdapter(HttpUriRequest httpUriRequest) {
        this.httpUriRequest = httpUriRequest;
    }

    /**
     * 兼容get和post 根据ecloud规则对url进行签名
     *
     * @param region
     * @param credential
     * @param ecloudRequest
     * @return httpUriRequest
     * @throws IOException
     */
    public static ECloudHttpRequestAdapter adapt(Region region, Credential credential, IECloudRequest ecloudRequest) throws IOException {
        // Signing comes first because the signature travels in the query string, so the URI cannot
        // be built until it exists.
        String signedUrl = ECloudSignature.doSignature(ecloudRequest, credential);
        // The two parts are joined as is, so any separator between host and path must come from
        // one of them. Invalid URI text makes URI.create throw IllegalArgumentException.
        URI uri = URI.create(region.toUrl() + signedUrl);
        HttpUriRequest httpUriRequest = toHttpUriRequest(ecloudRequest, uri);
        return new ECloudHttpRequestAdapter(httpUriRequest);
    }

    @Override
    public HttpUriRequest getHttpRequest() {
        return httpUriRequest;
    }

    /**
     * 将ecloudSDK的request对象转换成请求对象
     *
     * @param request
     * @param uri
     * @return httpUriRequest
     * @throws JsonProcessingException
     */
    private static HttpUriRequest toHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        if (request.getMethod() == HttpMethod.GET) {
            return toGetHttpUriRequest(request, uri);
        } else if (request.getMethod() == HttpMethod.POST) {
            return toPostHttpUriRequest(request, uri);
        }

        // Methods other than GET and POST are rejected here, after the URL has already been
        // signed.
        throw new IllegalArgumentException("wrong request method '" + request.getMethod().getValue() + "'");
    }

    /**
     * 将request对象转成post请求httpPost对象
     *
     * @param request
     * @param uri
     * @return httpPost
     * @throws JsonProcessingException
     */
    private static HttpUriRequest toPostHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        // Every POST request must extend AbstractPostRequest, or this cast throws
        // ClassCastException.
        AbstractPostRequest postJsonRequest = (AbstractPostRequest) request;

        HttpPost httpPost = new HttpPost(uri);
        // The body is sent as JSON but is not part of the signed query, so the signature covers
        // only the path and the authentication parameters.
        httpPost.setEntity(new StringEntity(JacksonUtil.toJson(postJsonRequest.getBody()), ContentType.APPLICATION_JSON));
        return httpPost;
    }

    /**
     * 将request对象转换成httpGet请求对象
     * @param request
     * @param uri
     * @return httpGet
     */
    private static HttpUriRequest toGetHttpUriRequest(IECloudRequest request, URI uri) {
        // GET parameters travel only in the signed query string built earlier, so no entity is
        // set.
        return new HttpGet(uri);
    }

}

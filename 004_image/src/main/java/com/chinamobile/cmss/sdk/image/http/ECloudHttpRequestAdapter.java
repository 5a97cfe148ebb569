/*
 * Builds the Apache HttpClient request for an IECloudRequest. adapt first signs the request to get
 * its path and signed query, then prefixes the region's base URL. It picks GET or POST from the
 * request's method, and for POST it serializes the request body as JSON. Instances are created
 * only through adapt and simply hold the built request for getHttpRequest.
 */
package com.chinamobile.cmss.sdk.image.http;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.image.http.signature.ECloudSignature;
import com.chinamobile.cmss.sdk.image.request.base.AbstractPostRequest;
import com.chinamobile.cmss.sdk.image.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.image.util.JacksonUtil;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.net.URI;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class ECloudHttpRequestAdapter implements IECloudHttpRequest {

    HttpUriRequest httpUriRequest;

    private ECloudHttpRequestAdapter(HttpUriRequest httpUriRequest) {
        this.httpUriRequest = httpUriRequest;
    }

    public static ECloudHttpRequestAdapter adapt(Region region, Credential credential, IECloudRequest ecloudRequest) throws IOException {
        // Signing must come first, because the signed query is part of the URI itself.
        String signedUrl = ECloudSignature.doSignature(ecloudRequest, credential);
        // region.toUrl() and the signed path must join into valid URI syntax, or URI.create throws
        // IllegalArgumentException.
        URI uri = URI.create(region.toUrl() + signedUrl);
        HttpUriRequest httpUriRequest = toHttpUriRequest(ecloudRequest, uri);
        return new ECloudHttpRequestAdapter(httpUriRequest);
    }

    @Override
    public HttpUriRequest getHttpRequest() {
        return httpUriRequest;
    }

    private static HttpUriRequest toHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        if (request.getMethod() == HttpMethod.GET) {
            return toGetHttpUriRequest(request, uri);
        } else if (request.getMethod() == HttpMethod.POST) {
            return toPostHttpUriRequest(request, uri);
        } else {
            // Only GET and POST are handled; every other method is rejected here.
            throw new IllegalArgumentException("wrong request method '" + request.getMethod().getValue() + "'");
        }
    }

    private static HttpUriRequest toPostHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        // POST requests must extend AbstractPostRequest, or this cast throws ClassCastException.
        AbstractPostRequest postJsonRequest = (AbstractPostRequest) request;
        HttpPost httpPost = new HttpPost(uri);
        // ContentType.APPLICATION_JSON sends the body as UTF-8 with an application/json header.
        httpPost.setEntity(new StringEntity(JacksonUtil.toJson(postJsonRequest.getBody()), ContentType.APPLICATION_JSON));
        return httpPost;
    }

    private static HttpUriRequest toGetHttpUriRequest(IECloudRequest request, URI uri) {
        // A GET carries its parameters only in the signed query string already in the URI.
        return new HttpGet(uri);
    }
}

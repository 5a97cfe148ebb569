/*
 * Builds an Apache HttpClient request for a cloud API call without executing it. adapt signs the
 * request with the credential, appends the signed result to the region's base URL, and dispatches
 * on the method: GET becomes a bodiless HttpGet, and POST becomes an HttpPost carrying either
 * multipart file parts or Jackson-serialized JSON. The built request is held and handed out
 * through getHttpRequest.
 */
package com.chinamobile.cmss.sdk.nlp.http;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.http.signature.ECloudSignature;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.util.JacksonUtil;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class ECloudHttpRequestAdapter implements IECloudHttpRequest {

    HttpUriRequest httpUriRequest;

    private ECloudHttpRequestAdapter(HttpUriRequest httpUriRequest) {
        this.httpUriRequest = httpUriRequest;
    }

    public static ECloudHttpRequestAdapter adapt(Region region, Credential credential,
            IECloudRequest ecloudRequest) throws IOException {
        // 根据用户凭证签名请求URL
        String signedUrl = ECloudSignature.doSignature(ecloudRequest, credential);
        // Signing happens before the URI is built, so the signed path and query are final here;
        // URI.create throws IllegalArgumentException if the joined text is not a valid URI.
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
        }
        // Only GET and POST are handled; any other method fails here, naming the method's value.
        throw new IllegalArgumentException("wrong request method '" + request.getMethod().getValue() + "'");
    }

    /**
     * 构造post请求
     *
     *
     * @param request
     * @param uri
     * @return
     * @throws JsonProcessingException
     */
    private static HttpUriRequest toPostHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        // A POST request must be an AbstractPostRequest, or this cast throws ClassCastException.
        AbstractPostRequest postJsonRequest = (AbstractPostRequest) request;
        HttpPost httpPost = new HttpPost(uri);
        //转换doc文件时，body为文件，以multipart方式上传
        if (uri.toString().contains("convertdoc")){
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // For this branch the body must be a HashMap whose values are Files; each entry
            // becomes a binary part named by its key, and a non-File value throws
            // ClassCastException.
            HashMap<String,Object> params = (HashMap<String, Object>) postJsonRequest.getBody();
            for(String s:params.keySet()) {
                builder.addBinaryBody(s,(File)params.get(s));
            }
            httpPost.setEntity(builder.build());
            }else {
            // All other POST bodies are serialized to JSON by Jackson and labelled
            // application/json.
            httpPost.setEntity(new StringEntity(JacksonUtil.toJson(postJsonRequest.getBody()),
                    ContentType.APPLICATION_JSON));
            httpPost.addHeader("Content-Type", "application/json");
        }

        return httpPost;
    }

    /**
     * A GET carries no body, so every parameter must already be in the signed URI.
     */
    private static HttpUriRequest toGetHttpUriRequest(IECloudRequest request, URI uri) {
        return new HttpGet(uri);
    }
}

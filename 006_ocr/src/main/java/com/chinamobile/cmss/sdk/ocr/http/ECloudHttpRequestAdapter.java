/*
 * Turns an OCR request into an Apache HttpClient request ready to send. adapt signs the request
 * with the credential and joins the region's base URL with the signed path. It then picks a GET or
 * POST builder by the request's method. POST bodies go out as multipart form data for video
 * endpoints and as JSON otherwise.
 */
package com.chinamobile.cmss.sdk.ocr.http;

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

    /**
     * The signed string is appended to toUrl() with no separator, so any slash between base and
     * path has to come from the signed string.
     */
    public static ECloudHttpRequestAdapter adapt(Region region,Credential credential, IECloudRequest ecloudRequest) throws IOException {
        //签名获得路由
        String signedUrl = ECloudSignature.doSignature(ecloudRequest, credential);
        //获得请求对象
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
            // Methods other than GET and POST are rejected here, after signing has already run.
            throw new IllegalArgumentException("wrong request method '" + request.getMethod().getValue()
                + "'");
        }
    }

    private static HttpUriRequest toPostHttpUriRequest(IECloudRequest request, URI uri) throws JsonProcessingException {
        // POST requests must extend AbstractPostRequest, or this cast throws ClassCastException.
        AbstractPostRequest postJsonRequest = (AbstractPostRequest)request;
        HttpPost httpPost = new HttpPost(uri);
        // Video handling is chosen by a substring match on the whole URI, query included, so a
        // signed query holding either word also selects multipart.
        if(uri.toString().contains("videoresult") || uri.toString().contains("videoupload")){
            //视频流处理
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // Video bodies must be a HashMap. The videoFile entry must be a File and is sent as
            // binary; every other entry is sent as text via String.valueOf, so a null value
            // becomes the text null.
            HashMap<String,Object> params=(HashMap<String,Object>) postJsonRequest.getBody();
            for (String s : params.keySet()) {
                if("videoFile".equals(s)){
                  builder.addBinaryBody(s, (File) params.get(s));
                } else {
                  builder.addTextBody(s,String.valueOf(params.get(s)));
                }
            }
            httpPost.setEntity(builder.build());
        }else{
            //图片处理
            httpPost.setEntity(new StringEntity(JacksonUtil.toJson(postJsonRequest.getBody()),
                    ContentType.APPLICATION_JSON));
            httpPost.addHeader("Content-Type","application/json");
        }


        return httpPost;
    }

    /**
     * GET sends no body; everything travels in the signed URI.
     */
    private static HttpUriRequest toGetHttpUriRequest(IECloudRequest request, URI uri) {
        return new HttpGet(uri);
    }

}

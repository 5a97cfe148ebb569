/*
 * Builds the hutool request that ECloudDefaultClient.call configures and executes. adapt signs the
 * request with the credential, joins the signed result to the region's base URL and dispatches on
 * the method, as ECloudHttpRequestAdapter does. For POST, a URI containing "convertdoc" sends the
 * body map as form fields with a multipart header; any other POST sends the body's toString text
 * as JSON.
 */
package com.chinamobile.cmss.sdk.nlp.http;

import cn.hutool.http.HttpRequest;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.http.signature.ECloudSignature;
import com.chinamobile.cmss.sdk.ocr.request.AbstractPostRequest;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

public class EcloudHttpRequestAdapterNew implements IEcloudHttpRequestNew{

    @Override
    public HttpRequest getHttpRequest() {
        return httpRequest;
    }

    /**
     * Set once by adapt; callers add timeouts to this object before executing it.
     */
    HttpRequest httpRequest;

    private EcloudHttpRequestAdapterNew(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    public static EcloudHttpRequestAdapterNew adapt(Region region, Credential credential,
            IECloudRequest ecloudRequest) throws IOException {
        // 根据用户凭证签名请求URL
        String signedUrl = ECloudSignature.doSignature(ecloudRequest, credential);
        URI uri = URI.create(region.toUrl() + signedUrl);
        if (ecloudRequest.getMethod() == HttpMethod.GET) {
            return new EcloudHttpRequestAdapterNew(toHttpGetRequest(ecloudRequest,uri));
        } else if (ecloudRequest.getMethod() == HttpMethod.POST){
            return new EcloudHttpRequestAdapterNew(toHttpPostRequest(ecloudRequest,uri));
        } else {
            // Methods other than GET and POST are rejected, naming the method's value.
            throw new IllegalArgumentException("wrong request method '" + ecloudRequest.getMethod().getValue() + "'");
        }
    }

    private static HttpRequest toHttpGetRequest(IECloudRequest request,URI uri) {

        // The GET has no body; parameters come only from the signed URL.
        return HttpRequest.get(uri.toString());
    }

    private static HttpRequest toHttpPostRequest(IECloudRequest request,URI uri) {
        // POST requests must be AbstractPostRequest, or this cast throws ClassCastException.
        AbstractPostRequest postJsonRequest = (AbstractPostRequest) request;
        if (uri.toString().contains("convertdoc")){
            HttpRequest httpRequest = HttpRequest.post(uri.toString());
            // The body must be a HashMap here; its entries become form fields sent with a
            // multipart/form-data header.
            httpRequest.form((HashMap<String, Object>) postJsonRequest.getBody()).header("Content-Type", "multipart/form-data");
            return httpRequest;
        } else {
            HttpRequest httpRequest = HttpRequest.post(uri.toString());
            // The body is sent as its toString text; for a fastjson JSONObject, as in main, that
            // text is JSON.
            httpRequest.body(postJsonRequest.getBody().toString()).header("Content-Type", "application/json");
            return httpRequest;
        }

    }

}

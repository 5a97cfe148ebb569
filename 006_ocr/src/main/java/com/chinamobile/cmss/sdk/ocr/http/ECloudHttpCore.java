/*
 * A singleton shares one default Apache HttpClient for the whole process. doRequest executes a
 * request and reads the entire entity as text in CommonConfig.ENCODING. Try-with-resources closes
 * the response after reading, so the connection can be reused by the shared client.
 */
package com.chinamobile.cmss.sdk.ocr.http;

import com.chinamobile.cmss.sdk.ocr.http.constant.CommonConfig;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Sends signed requests with one shared Apache HttpClient and returns each reply's text.
 */
public class ECloudHttpCore {
    /**
     * Created when the class loads.
     */
    private static final ECloudHttpCore INSTANCE = new ECloudHttpCore();

    private final CloseableHttpClient httpClient = HttpClients.createDefault();

    private ECloudHttpCore() {
    }

    public static ECloudHttpCore getInstance() {
        return INSTANCE;
    }

    public String doRequest(HttpUriRequest request) throws IOException {
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            // Returns null when the reply has no entity; the status code is never checked, so
            // error replies come back as text as well.
            return response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), CommonConfig.ENCODING);
        }
    }
}

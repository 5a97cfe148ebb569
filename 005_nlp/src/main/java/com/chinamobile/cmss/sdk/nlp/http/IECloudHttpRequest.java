/*
 * Exposes a built Apache HttpClient request for callers to execute.
 */
package com.chinamobile.cmss.sdk.nlp.http;

import org.apache.http.client.methods.HttpUriRequest;

public interface IECloudHttpRequest {
    HttpUriRequest getHttpRequest();
}

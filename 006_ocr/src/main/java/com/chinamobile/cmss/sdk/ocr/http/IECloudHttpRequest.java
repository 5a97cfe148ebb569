/*
 * Exposes the built Apache request for the HTTP core to send.
 */
package com.chinamobile.cmss.sdk.ocr.http;

import org.apache.http.client.methods.HttpUriRequest;

public interface IECloudHttpRequest {
    HttpUriRequest getHttpRequest();
}

/*
 * Exposes a ready-to-send Apache HttpClient request built from an SDK request.
 */
package com.chinamobile.cmss.sdk.image.http;

import org.apache.http.client.methods.HttpUriRequest;

public interface IECloudHttpRequest {

    HttpUriRequest getHttpRequest();

}

/*
 * Exposes the prepared Apache HttpClient request that the client executes.
 */
package com.chinamobile.cmss.sdk.http;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * <pre>
 * IECloudHttpRequest
 * </pre>
 */
public interface IECloudHttpRequest {

    HttpUriRequest getHttpRequest();

}

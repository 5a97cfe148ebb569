/*
 * Contract for sending one request and returning the response type bound to that request.
 */
package com.chinamobile.cmss.sdk.image;

import com.chinamobile.cmss.sdk.image.request.base.IECloudRequest;

import java.io.IOException;

public interface IECloudClient {

    <T> T call(IECloudRequest<T> ecloudRequest) throws IOException, IllegalAccessException;
}

/*
 * Contract for sending a typed request and returning its decoded response.
 */
package com.chinamobile.cmss.sdk.ocr;

import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;

import java.io.IOException;

public interface IECloudClient {


    <T> T call(IECloudRequest<T> ecloudRequest) throws IOException, IllegalAccessException;
}

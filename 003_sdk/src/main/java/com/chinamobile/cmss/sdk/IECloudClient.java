package com.chinamobile.cmss.sdk;

import com.chinamobile.cmss.sdk.request.base.IECloudRequest;

import java.io.IOException;

/**
 * Ecloud client for doing high-level business call
 */
public interface IECloudClient {

    /**
     * call  a base request
     * @param ecloudRequest
     * @param <T>
     * @return response object
     * @throws IOException IOException during communication with cloud
     * @throws IllegalAccessException error response
     */
    <T> T call(IECloudRequest<T> ecloudRequest) throws IOException, IllegalAccessException;

}

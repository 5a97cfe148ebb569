package com.chinamobile.cmss.sdk.nlp;

import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;

import java.io.IOException;

/**
 * @Description: 移动云接口服务调用客户端，该类需要结合java实体层的接口继承层来使用，对外提供调用服务。
 */
public interface IECloudClient {
    /**
     * 请求方法
     * @param ecloudRequest
     * @param <T>
     * @return
     * @throws IOException
     */
    <T> T call(IECloudRequest<T> ecloudRequest) throws IOException, IllegalAccessException;
}

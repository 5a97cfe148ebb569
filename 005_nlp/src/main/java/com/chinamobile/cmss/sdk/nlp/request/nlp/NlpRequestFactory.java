/*
 * Wraps any path and body in a new NlpCommonRequest, with no check and no choice by path.
 */
package com.chinamobile.cmss.sdk.nlp.request.nlp;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;

/**
 * 工厂类，根据传入路径和请求体获取NLP请求
 */
public class NlpRequestFactory {

    public static IECloudRequest getnlpRequest(String path, JSONObject body) {
        return new NlpCommonRequest(path, body);
    }
}

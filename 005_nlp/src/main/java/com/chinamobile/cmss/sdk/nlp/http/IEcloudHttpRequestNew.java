/*
 * Exposes a built hutool request for callers to configure and execute.
 */
package com.chinamobile.cmss.sdk.nlp.http;

import cn.hutool.http.HttpRequest;

public interface IEcloudHttpRequestNew {
    HttpRequest getHttpRequest();
}

/*
 * Pairs each supported HTTP verb with its name string, read through getValue.
 */
package com.chinamobile.cmss.sdk.ocr.http.constant;

public enum HttpMethod {
    GET("GET"),
    POST("POST");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Charset name used to URL-decode request paths before signing.
 */
package com.chinamobile.cmss.sdk.http.constant;

public class CommonConfig {

    /**
     * 参数传输格式，UTF-8
     * */
    public final static String ENCODING = "utf-8";
}

/*
 * Holds one shared constant: the character encoding name utf-8.
 */
package com.chinamobile.cmss.sdk.ocr.http.constant;

public class CommonConfig {
    public static final String ENCODING = "utf-8";
}

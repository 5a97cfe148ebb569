/*
 * Charset name used when ECloudSignature URL-decodes request paths.
 */
package com.chinamobile.cmss.sdk.image.http.constant;

public class CommonConfig {

    public static final String ENCODING = "utf-8";

}

/*
 * Holds one pool code constant, named POOL_SZ like the Region entry.
 */
package com.chinamobile.cmss.sdk.ocr.http.constant;

public class PoolCode {
  public static final String POOL_SZ = "CIDC-RP-25";
}

/*
 * String constants giving the pool code for each named resource pool, for callers that need a
 * fixed region identifier.
 */
package com.chinamobile.cmss.sdk.http.constant;

/**
 *
 * 项目名称：ECLOUD JAVA SDK
 * 功能描述：ECLOUD canpool区域编码配置文件
 *
 */

public class PoolCode {

    public static final String POOL_V3 = "CIDC-RP-01";
    public static final String POOL_NJ = "CIDC-RP-02";
    public static final String POOL_BJ = "CIDC-RP-03";
    public static final String POOL_YN = "CIDC-RP-04";
    public static final String POOL_CS = "CIDC-RP-07";
}

/*
 * Resource pool codes; the existing comments mark 02, 03, 04 and 07 as the Nanjing, Beijing,
 * Yunnan and Changsha regions.
 */
package com.chinamobile.cmss.sdk.image.http.constant;

/**
 * 资源池名称
 */
public class PoolCode {

    public static final String POOL_V3 = "CIDC-RP-01";
    public static final String POOL_NJ= "CIDC-RP-02";//南京区域
    public static final String POOL_BJ = "CIDC-RP-03";//北京区域
    public static final String POOL_YN = "CIDC-RP-04";//云南区域
    public static final String POOL_CS = "CIDC-RP-07";//长沙区域
}

/*
 * Lists service endpoints as host and port pairs; toUrl joins them with a colon into the base URL
 * that signed paths are appended to.
 */
package com.chinamobile.cmss.sdk.ocr.http.constant;

public enum Region {
  POOL_SZ("https://api-wuxi-1.cmecloud.cn", "8443"),
  //测试环境
  POOL_NJ_TEST("https://ecloud.10086.cn", "31015"),
  //公有云北京节点(目前测试环境域名)
  POOL_BJ_TEST("https://console-beijing-1.cmecloud.cn", "8443");

  private String host;

  private String port;

  Region(String host,String port) {
    this.host = host;
    this.port = port;
  }

  @Override
  public String toString() {
    return "Region{" +
            "host='" + host + '\'' +
            ", port='" + port + '\'' +
            "} " + super.toString();
  }

  /**
   * The system property ecloud.url, when set, replaces every region's host and port.
   */
  public String toUrl(){
    // Read on every call and used as is, so it must hold the full scheme, host and port.
    String url = System.getProperty("ecloud.url");
    return url != null ? url : this.host+":"+this.port;
  }
}

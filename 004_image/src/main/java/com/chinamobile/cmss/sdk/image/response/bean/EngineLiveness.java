/*
 * Bean for a liveness result: a nullable Integer status code and a text description, both plain
 * fields with getters and setters and no checks.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

public class EngineLiveness {
    private Integer livenessCode;//活体检测结果状态码
    private String livenessInfo;//活体检测结果描述信息

    public Integer getLivenessCode() {
        return livenessCode;
    }

    public void setLivenessCode(Integer livenessCode) {
        this.livenessCode = livenessCode;
    }

    public String getLivenessInfo() {
        return livenessInfo;
    }

    public void setLivenessInfo(String livenessInfo) {
        this.livenessInfo = livenessInfo;
    }
}

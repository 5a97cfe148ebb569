/*
 * Holds a liveness verdict as a numeric code plus its text. Since livenessCode is an Integer, null
 * means no code was set, which differs from the -1 not-judged value.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EngineLiveness {
    /**
     * 活体检测结果的代码,1代表是活体，0为非活体，-1为未判断
     */
    private Integer livenessCode;
    /**
     * 活体检测的结果，为livenessCode对应的文字描述信息
     */
    private String livenessInfo;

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

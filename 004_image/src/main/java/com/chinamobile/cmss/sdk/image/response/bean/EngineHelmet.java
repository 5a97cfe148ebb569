/*
 * Bean for one helmet detection entry: the returned image as a string and appendantHelmet as a
 * nullable Integer. When unset, that Integer stays null rather than zero.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

public class EngineHelmet {
    private String imageDest;//图片返回结果
    private Integer appendantHelmet;//是否有安全帽

    public String getImageDest() {
        return imageDest;
    }

    public void setImageDest(String imageDest) {
        this.imageDest = imageDest;
    }

    public Integer getAppendantHelmet() {
        return appendantHelmet;
    }

    public void setAppendantHelmet(Integer appendantHelmet) {
        this.appendantHelmet = appendantHelmet;
    }
}

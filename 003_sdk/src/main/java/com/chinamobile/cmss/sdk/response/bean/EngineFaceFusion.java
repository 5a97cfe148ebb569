/*
 * Holds the single result string of a face fusion, read and written through one getter and setter
 * pair.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EngineFaceFusion {
    /**
     * 融合图像，openCV数据的base64编码，返回值为jpg格式
     */
    private String imageDest;

    public String getImageDest() {
        return imageDest;
    }

    public void setImageDest(String imageDest) {
        this.imageDest = imageDest;
    }
}

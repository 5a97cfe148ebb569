/*
 * Holds one portrait segmentation result, a grayscale mask string, behind a single getter and
 * setter with no validation.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EnginePortraitSegmentation {

    /**
     * jpq格式|base64编码，灰度图
     * 					  人像分割结果：背景为黑色（0），人像为白色（255）
     */
    private String imageDest;

    public String getImageDest() {
        return imageDest;
    }

    public void setImageDest(String imageDest) {
        this.imageDest = imageDest;
    }

}

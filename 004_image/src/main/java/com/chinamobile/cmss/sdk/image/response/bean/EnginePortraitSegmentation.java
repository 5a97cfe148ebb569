/*
 * Bean for a portrait segmentation result that holds one string, imageDest, with a plain getter
 * and setter. It has the same shape as EngineFaceFusion but is a separate type.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

public class EnginePortraitSegmentation {
    private String imageDest;

    public String getImageDest() {
        return imageDest;
    }

    public void setImageDest(String imageDest) {
        this.imageDest = imageDest;
    }
}

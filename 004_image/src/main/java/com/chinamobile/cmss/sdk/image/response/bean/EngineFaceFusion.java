/*
 * Bean for a face-fusion result that holds one string, imageDest, with a plain getter and setter.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

public class EngineFaceFusion {
    private String imageDest;

    public String getImageDest() {
        return imageDest;
    }

    public void setImageDest(String imageDest) {
        this.imageDest = imageDest;
    }
}

/*
 * Pairs an imageDest string with an appendantHelmet number; both are reference types, so either
 * can be null when absent.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EngineHelmet {

    private String imageDest;

    private Integer appendantHelmet;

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

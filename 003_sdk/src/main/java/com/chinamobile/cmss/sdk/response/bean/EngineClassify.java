package com.chinamobile.cmss.sdk.response.bean;

/**
 * One class label found in the image, with its score.
 */
public class EngineClassify {

    private String label;

    private Double score;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

}

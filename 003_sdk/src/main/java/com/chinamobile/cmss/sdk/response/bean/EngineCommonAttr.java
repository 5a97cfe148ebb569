package com.chinamobile.cmss.sdk.response.bean;

/**
 * One recognised attribute: its value, -1 when not recognised, and the engine's score for it.
 */
public class EngineCommonAttr {

    private Integer value;

    private Double score;

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

}

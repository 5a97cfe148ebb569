/*
 * Describes one detected person: location holds an EngineCommonBox and attribute an
 * EnginePersonAttrs, both null until their setters run.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EnginePerson {

    /**
     * 位置
     */
    private EngineCommonBox location;

    /**
     * 属性
     */
    private EnginePersonAttrs attribute;

	public EngineCommonBox getLocation() {
		return location;
	}

	public void setLocation(EngineCommonBox location) {
		this.location = location;
	}

	public EnginePersonAttrs getAttribute() {
		return attribute;
	}

	public void setAttribute(EnginePersonAttrs attribute) {
		this.attribute = attribute;
	}

}

/*
 * Bean for one detected person, pairing an EngineCommonBox location with an EnginePersonAttrs
 * attribute set. Either one stays null until its setter runs.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

import com.chinamobile.cmss.sdk.response.bean.EngineCommonBox;

public class EnginePerson {
    private EngineCommonBox location;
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

/*
 * Plain bean for a driver-attribute reply. It has four EngineCommonAttr fields, each with a getter
 * and setter and no other logic.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

import com.chinamobile.cmss.sdk.response.bean.EngineCommonAttr;

public class EngineDriver {
    private EngineCommonAttr safeBelt;
    private EngineCommonAttr appendantPhone;
    private EngineCommonAttr driverSmokeDetect;
    /**
     * The getter is getIsCovered, not isCovered, because the type is an object and not a boolean.
     * Under JavaBeans naming the property is therefore isCovered, and it starts null.
     */
    private EngineCommonAttr isCovered;

    public EngineCommonAttr getSafeBelt() {
        return safeBelt;
    }

    public void setSafeBelt(EngineCommonAttr safeBelt) {
        this.safeBelt = safeBelt;
    }

    public EngineCommonAttr getAppendantPhone() {
        return appendantPhone;
    }

    public void setAppendantPhone(EngineCommonAttr appendantPhone) {
        this.appendantPhone = appendantPhone;
    }

    public EngineCommonAttr getDriverSmokeDetect() {
        return driverSmokeDetect;
    }

    public void setDriverSmokeDetect(EngineCommonAttr driverSmokeDetect) {
        this.driverSmokeDetect = driverSmokeDetect;
    }

    public EngineCommonAttr getIsCovered() {
        return isCovered;
    }

    public void setIsCovered(EngineCommonAttr isCovered) {
        this.isCovered = isCovered;
    }
}

/*
 * Carries four driver attributes, each an EngineCommonAttr, with one getter and setter per field
 * and null for any attribute not set.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EngineDriver {

    private EngineCommonAttr safeBelt;    //驾驶员安全带检测

    private EngineCommonAttr appendantPhone;    //玩手机识别

    private EngineCommonAttr driverSmokeDetect;    //驾驶员吸烟检测

    private EngineCommonAttr isCovered;    //驾驶员遮挡情况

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

    /**
     * Because isCovered is an object and not a boolean, its getter uses the get prefix, giving
     * getIsCovered and a bean property still named isCovered.
     */
    public EngineCommonAttr getIsCovered() {
        return isCovered;
    }

    public void setIsCovered(EngineCommonAttr isCovered) {
        this.isCovered = isCovered;
    }
  
}

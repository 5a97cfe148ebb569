/*
 * Plain bean for the attributes of one detected person. It has twenty-six EngineCommonAttr fields,
 * each read and written only through its own getter and setter, with no defaults, validation or
 * derived values. EnginePerson holds one of these next to the person's location box. Every field
 * starts null, so a caller must check each attribute it reads, and no field falls back to another.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

import com.chinamobile.cmss.sdk.response.bean.EngineCommonAttr;

public class EnginePersonAttrs {
    /**
     * age is an EngineCommonAttr like every other field, not a number, so code reading it must go
     * through that type rather than expect an integer.
     */
    private EngineCommonAttr age;
    private EngineCommonAttr genderCode;
    /**
     * The coat fields, and the trousers and hair fields after them, are independent of one
     * another; any subset may be set while the rest stay null.
     */
    private EngineCommonAttr coatTexture;
    private EngineCommonAttr coatStyle;
    private EngineCommonAttr coatColor;
    private EngineCommonAttr coatLength;
    private EngineCommonAttr trousersStyle;
    private EngineCommonAttr trousersColor;

    private EngineCommonAttr trousersLength;
    private EngineCommonAttr hairStyle;

    private EngineCommonAttr hairColor;
    /**
     * appendantPhone also exists in EngineDriver, and appendantHelmet also exists in EngineHelmet
     * as an Integer. Here both are EngineCommonAttr, so values cannot move between these classes
     * without conversion.
     */
    private EngineCommonAttr appendantPhone;
    private EngineCommonAttr appendantUmbrella;
    private EngineCommonAttr appendantMask;
    private EngineCommonAttr appendantHelmet;
    private EngineCommonAttr appendantGlasses;
    private EngineCommonAttr appendantCap;
    private EngineCommonAttr appendantScarf;
    /**
     * bodyType through ethicCode follow the same pattern: one EngineCommonAttr each, null until a
     * setter runs, with names used as they stand.
     */
    private EngineCommonAttr bodyType;
    private EngineCommonAttr bagStyle;
    private EngineCommonAttr hijab;
    private EngineCommonAttr hasBeard;
    private EngineCommonAttr onFoot;
    private EngineCommonAttr ethicCode;

    /**
     * Snake-case names are kept in both the fields and the accessors, such as getDet_no_helmet and
     * setDet_with_helmet. Under JavaBeans naming the properties are therefore det_no_helmet and
     * det_with_helmet, and renaming them to camel case would change those property names.
     */
    private EngineCommonAttr det_no_helmet;
    /**
     * This field and det_no_helmet are separate, so setting one does not clear the other and both
     * may be non-null at once.
     */
    private EngineCommonAttr det_with_helmet;

    /**
     * Every getter returns its field unchanged and every setter overwrites it, null included, so
     * passing null clears an attribute.
     */
    public EngineCommonAttr getAge() {
        return age;
    }

    public void setAge(EngineCommonAttr age) {
        this.age = age;
    }

    public EngineCommonAttr getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(EngineCommonAttr genderCode) {
        this.genderCode = genderCode;
    }

    public EngineCommonAttr getCoatTexture() {
        return coatTexture;
    }

    public void setCoatTexture(EngineCommonAttr coatTexture) {
        this.coatTexture = coatTexture;
    }

    public EngineCommonAttr getCoatStyle() {
        return coatStyle;
    }

    public void setCoatStyle(EngineCommonAttr coatStyle) {
        this.coatStyle = coatStyle;
    }

    public EngineCommonAttr getCoatColor() {
        return coatColor;
    }

    public void setCoatColor(EngineCommonAttr coatColor) {
        this.coatColor = coatColor;
    }

    public EngineCommonAttr getCoatLength() {
        return coatLength;
    }

    public void setCoatLength(EngineCommonAttr coatLength) {
        this.coatLength = coatLength;
    }

    public EngineCommonAttr getTrousersStyle() {
        return trousersStyle;
    }

    public void setTrousersStyle(EngineCommonAttr trousersStyle) {
        this.trousersStyle = trousersStyle;
    }

    public EngineCommonAttr getTrousersColor() {
        return trousersColor;
    }

    public void setTrousersColor(EngineCommonAttr trousersColor) {
        this.trousersColor = trousersColor;
    }

    public EngineCommonAttr getTrousersLength() {
        return trousersLength;
    }

    public void setTrousersLength(EngineCommonAttr trousersLength) {
        this.trousersLength = trousersLength;
    }

    public EngineCommonAttr getHairStyle() {
        return hairStyle;
    }

    public void setHairStyle(EngineCommonAttr hairStyle) {
        this.hairStyle = hairStyle;
    }

    public EngineCommonAttr getHairColor() {
        return hairColor;
    }

    public void setHairColor(EngineCommonAttr hairColor) {
        this.hairColor = hairColor;
    }

    public EngineCommonAttr getAppendantPhone() {
        return appendantPhone;
    }

    public void setAppendantPhone(EngineCommonAttr appendantPhone) {
        this.appendantPhone = appendantPhone;
    }

    public EngineCommonAttr getAppendantUmbrella() {
        return appendantUmbrella;
    }

    public void setAppendantUmbrella(EngineCommonAttr appendantUmbrella) {
        this.appendantUmbrella = appendantUmbrella;
    }

    public EngineCommonAttr getAppendantMask() {
        return appendantMask;
    }

    public void setAppendantMask(EngineCommonAttr appendantMask) {
        this.appendantMask = appendantMask;
    }

    public EngineCommonAttr getAppendantHelmet() {
        return appendantHelmet;
    }

    public void setAppendantHelmet(EngineCommonAttr appendantHelmet) {
        this.appendantHelmet = appendantHelmet;
    }

    public EngineCommonAttr getAppendantGlasses() {
        return appendantGlasses;
    }

    public void setAppendantGlasses(EngineCommonAttr appendantGlasses) {
        this.appendantGlasses = appendantGlasses;
    }

    public EngineCommonAttr getAppendantCap() {
        return appendantCap;
    }

    public void setAppendantCap(EngineCommonAttr appendantCap) {
        this.appendantCap = appendantCap;
    }

    public EngineCommonAttr getAppendantScarf() {
        return appendantScarf;
    }

    public void setAppendantScarf(EngineCommonAttr appendantScarf) {
        this.appendantScarf = appendantScarf;
    }

    public EngineCommonAttr getBodyType() {
        return bodyType;
    }

    public void setBodyType(EngineCommonAttr bodyType) {
        this.bodyType = bodyType;
    }

    public EngineCommonAttr getBagStyle() {
        return bagStyle;
    }

    public void setBagStyle(EngineCommonAttr bagStyle) {
        this.bagStyle = bagStyle;
    }

    public EngineCommonAttr getHijab() {
        return hijab;
    }

    public void setHijab(EngineCommonAttr hijab) {
        this.hijab = hijab;
    }

    public EngineCommonAttr getHasBeard() {
        return hasBeard;
    }

    public void setHasBeard(EngineCommonAttr hasBeard) {
        this.hasBeard = hasBeard;
    }

    public EngineCommonAttr getOnFoot() {
        return onFoot;
    }

    public void setOnFoot(EngineCommonAttr onFoot) {
        this.onFoot = onFoot;
    }

    public EngineCommonAttr getEthicCode() {
        return ethicCode;
    }

    public void setEthicCode(EngineCommonAttr ethicCode) {
        this.ethicCode = ethicCode;
    }

    /**
     * Returns the field as stored, with no fallback to appendantHelmet or det_with_helmet when it
     * is null.
     */
    public EngineCommonAttr getDet_no_helmet() {
        return det_no_helmet;
    }

    public void setDet_no_helmet(EngineCommonAttr det_no_helmet) {
        this.det_no_helmet = det_no_helmet;
    }

    public EngineCommonAttr getDet_with_helmet() {
        return det_with_helmet;
    }

    public void setDet_with_helmet(EngineCommonAttr det_with_helmet) {
        this.det_with_helmet = det_with_helmet;
    }
}

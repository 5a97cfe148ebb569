/*
 * Carries twenty-six person attributes, each wrapped in an EngineCommonAttr rather than stored as
 * a raw number, so the codes listed in the field comments live inside that wrapper. Every field
 * has a plain getter and setter with no checks. A null field means the attribute was not set,
 * which is distinct from the -1 not-recognized code documented per field. The attributes cover
 * clothing, hair, items carried or worn, body and the remaining codes, and nothing in this class
 * ties one attribute to another.
 */
package com.chinamobile.cmss.sdk.response.bean;

public class EnginePersonAttrs {

    /**
     * 年龄，0~100表示真实年龄，-1 未识别
     */
    private EngineCommonAttr age;

    /**
     * 性别代码，1：男，0：女，-1：未识别
     */
    private EngineCommonAttr genderCode;

    /**
     * 上衣纹理，0：单色，1：有图案，-1：未识别
     */
    private EngineCommonAttr coatTexture;

    /**
     * 上衣款式，0：长袖，1：短袖，-1：未识别
     */
    private EngineCommonAttr coatStyle;

    /**
     * 上衣颜色，YUV值，-1：未识别
     */
    private EngineCommonAttr coatColor;

    /**
     * 上衣长短，0：长款，1：短款，-1：未识别
     */
    private EngineCommonAttr coatLength;

    /**
     * 下装款式，0：长裤，1：短裤，-1：未识别
     */
    private EngineCommonAttr trousersStyle;

    /**
     * 下装颜色，YUV值，-1：未识别
     */
    private EngineCommonAttr trousersColor;

    /**
     * 下装长短，0：长款，1：短款，-1：未识别
     */
    private EngineCommonAttr trousersLength;

    /**
     * 头发款式，0：秃头，1：长发，2：短发，-1：未识别
     */
    private EngineCommonAttr hairStyle;

    /**
     * 头发颜色，YUV值，-1：未识别
     */
    private EngineCommonAttr hairColor;

    /**
     * 打电话，0：未打电话，1：打电话，-1：未识别
     */
    private EngineCommonAttr appendantPhone;

    /**
     * 持雨伞，0：未持伞，1：持伞，-1：未识别
     */
    private EngineCommonAttr appendantUmbrella;

    /**
     * 口罩，0：未戴口罩，1：戴口罩，-1：未识别
     */
    private EngineCommonAttr appendantMask;

    /**
     * 安全帽，0：未戴安全帽，1：戴安全帽，-1：未识别
     */
    private EngineCommonAttr appendantHelmet;

    /**
     * 眼镜，0：未戴眼镜，1：戴眼镜，-1：未识别
     */
    private EngineCommonAttr appendantGlasses;

    /**
     * 帽，0：未戴帽，1：戴帽，-1：未识别
     */
    private EngineCommonAttr appendantCap;

    /**
     * 围巾，0：未戴围巾，1：戴围巾，-1：未识别
     */
    private EngineCommonAttr appendantScarf;

    /**
     * 胖瘦特征，0：正常 1：胖 2：瘦，-1：未识别
     */
    private EngineCommonAttr bodyType;

    /**
     * 单肩背包，0：无背包，1：单肩背包，-1：未识别
     */
    private EngineCommonAttr bagStyle;

    /**
     * 戴头巾头罩，0：无，1：有，-1：未识别
     */
    private EngineCommonAttr hijab;

    /**
     * 有胡子，0：无胡子，1：有胡子，-1：未识别
     */
    private EngineCommonAttr hasBeard;

    /**
     * 是否徒步，0：否，1：是，-1：未识别
     */
    private EngineCommonAttr onFoot;

    /**
     * 民族，0：汉，1：少数，-1：未识别
     */
    private EngineCommonAttr ethicCode;


    /**
     * 骑三轮车者未戴头盔，0：否，1：是，-1：未识别
     */
    private EngineCommonAttr det_no_helmet;

    /**
     * 骑三轮车者戴头盔，0：否，1：是，-1：未识别
     */
    private EngineCommonAttr det_with_helmet;

	/**
	 * Accessors store and return references: setAge keeps the given object, and getAge returns
	 * that same instance, so changes made through it show here.
	 */
	public EngineCommonAttr getAge() {
		return age;
	}

	public void setAge(EngineCommonAttr age) {
		this.age = age;
	}

	/**
	 * The code inside genderCode uses 1, 0 and -1, so treating any nonzero value as one sex is
	 * wrong: a code of -1 is nonzero yet means unrecognized.
	 */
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

	/**
	 * coatColor, trousersColor and hairColor carry YUV values instead of category codes, so the
	 * small code tables used by the other attributes don't apply to them; -1 still marks
	 * unrecognized.
	 */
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

	/**
	 * Unlike the two-value coat and trousers codes, hairStyle has three categories, 0, 1 and 2, so
	 * a check for 0 or 1 alone misses code 2.
	 */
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

	/**
	 * The appendant attributes, phone through scarf, share one pattern: 0 absent, 1 present, -1
	 * unrecognized, each in its own EngineCommonAttr.
	 */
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

	/**
	 * bodyType also has three categories, so 2 is a valid value here, not an out-of-range code.
	 */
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
	 * Accessor names keep the underscores, getDet_no_helmet and setDet_no_helmet, so bean naming
	 * yields the property name det_no_helmet unchanged.
	 */
	public EngineCommonAttr getDet_no_helmet() {
		return det_no_helmet;
	}

	public void setDet_no_helmet(EngineCommonAttr det_no_helmet) {
		this.det_no_helmet = det_no_helmet;
	}

	/**
	 * det_with_helmet is held apart from det_no_helmet as an independent value; nothing in this
	 * class requires the two to disagree.
	 */
	public EngineCommonAttr getDet_with_helmet() {
		return det_with_helmet;
	}

	public void setDet_with_helmet(EngineCommonAttr det_with_helmet) {
		this.det_with_helmet = det_with_helmet;
	}

}

/*
 * Plain bean for the vehicle attributes in a car detection reply. It has thirteen EngineCommonAttr
 * fields, each with a getter and setter and no other logic.
 */
package com.chinamobile.cmss.sdk.image.response.bean;

import com.chinamobile.cmss.sdk.response.bean.EngineCommonAttr;

/**
 * Fields start null and nothing supplies defaults, so a reader must null-check any attribute it
 * uses. Bean property names come from the getter and setter names, so renaming an accessor renames
 * the property.
 */
public class EngineCar {
    private EngineCommonAttr vehicleColor;
    private EngineCommonAttr vehicleType;
    private EngineCommonAttr vehicleBrand;
    private EngineCommonAttr vehicleModel;
    private EngineCommonAttr vehicleAxle;
    private EngineCommonAttr direction;
    private EngineCommonAttr visor;
    /**
     * motTag is used as named; it is read and written only through getMotTag and setMotTag, with
     * no conversion.
     */
    private EngineCommonAttr motTag;
    private EngineCommonAttr paper;
    private EngineCommonAttr pendant;
    private EngineCommonAttr dangerGoods;
    private EngineCommonAttr decoration;
    /**
     * paper and detPaper are separate fields with separate accessors, so setting one leaves the
     * other untouched.
     */
    private EngineCommonAttr detPaper;

    public EngineCommonAttr getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(EngineCommonAttr vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public EngineCommonAttr getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(EngineCommonAttr vehicleType) {
        this.vehicleType = vehicleType;
    }

    public EngineCommonAttr getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(EngineCommonAttr vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public EngineCommonAttr getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(EngineCommonAttr vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public EngineCommonAttr getVehicleAxle() {
        return vehicleAxle;
    }

    public void setVehicleAxle(EngineCommonAttr vehicleAxle) {
        this.vehicleAxle = vehicleAxle;
    }

    public EngineCommonAttr getDirection() {
        return direction;
    }

    public void setDirection(EngineCommonAttr direction) {
        this.direction = direction;
    }

    public EngineCommonAttr getVisor() {
        return visor;
    }

    public void setVisor(EngineCommonAttr visor) {
        this.visor = visor;
    }

    public EngineCommonAttr getMotTag() {
        return motTag;
    }

    public void setMotTag(EngineCommonAttr motTag) {
        this.motTag = motTag;
    }

    public EngineCommonAttr getPaper() {
        return paper;
    }

    public void setPaper(EngineCommonAttr paper) {
        this.paper = paper;
    }

    public EngineCommonAttr getPendant() {
        return pendant;
    }

    public void setPendant(EngineCommonAttr pendant) {
        this.pendant = pendant;
    }

    public EngineCommonAttr getDangerGoods() {
        return dangerGoods;
    }

    public void setDangerGoods(EngineCommonAttr dangerGoods) {
        this.dangerGoods = dangerGoods;
    }

    public EngineCommonAttr getDecoration() {
        return decoration;
    }

    public void setDecoration(EngineCommonAttr decoration) {
        this.decoration = decoration;
    }

    public EngineCommonAttr getDetPaper() {
        return detPaper;
    }

    public void setDetPaper(EngineCommonAttr detPaper) {
        this.detPaper = detPaper;
    }
}

/*
 * Maps each image recognition capability to a readable label, held in api, and its service path,
 * held in address.
 */
package com.chinamobile.cmss.sdk.image.enums;

/**
 * Each constant is fixed at creation, and its two fields are only read afterwards.
 */
public enum EngineAddressEnum {
    //人体检测与属性识别能力
    ENGINE_STRUCTURE_BODY_ATTRIBUT_POST("人体检测与属性识别能力", "/api/human/body/v1/personDetect"),
    //驾驶员行为分析能力
    ENGINE_STRUCTURE_DRIVER_DETECT_POST("驾驶员行为分析能力", "/api/human/body/v1/driverDetect"),
    //活体检测能力
    ENGINE_LIVENESS_ACTION_POST("活体检测能力", "/api/human/body/v1/livenessDetect"),
    //安全生产检测能力
    ENGINE_STRUCTURE_HELMET_DETECT_POST("安全生产检测能力", "/api/generalimgrecog/v1/helmetDetect"),
    //车辆检测与属性识别能力
    ENGINE_STRUCTURE_CAR_DETECT_POST("车辆检测与属性识别能力", "/api/generalimgrecog/v1/carDetect"),
    //人脸特效能力[人脸融合]
    ENGINE_IMAGE_RECOGNITION_FACEFUSION_POST("人脸特效能力[人脸融合]", "/api/human/body/v1/faceFusion"),
    //人脸特效能力[人像分割]
    ENGINE_IMAGE_RECOGNITION_PEDSEGMENTATION_POST("人脸特效能力[人像分割]", "/api/human/body/v1/portraitSegmentation"),
    //通用图像识别能力
    ENGINE_IMAGE_RECOGNITION_IMAGECLASSIFY_POST("通用图像识别能力", "/api/generalimgrecog/v1/generalImageDetect");

    /**
     * The capability label in Chinese, as in the comment above each constant, not an endpoint.
     */
    private String api;

    /**
     * A path that starts with /api/ and carries no host, so a base URL must be joined to it before
     * sending.
     */
    private String address;

    EngineAddressEnum(String api, String address) {
        this.api = api;
        this.address = address;
    }

    public String getApi() {
        return api;
    }

    public String getAddress() {
        return address;
    }
}

/*
 * Fixed table of image-recognition capabilities. Each constant pairs a Chinese display label with
 * the relative API path for that capability.
 */
package com.chinamobile.cmss.sdk.enums;

public enum EngineAddressEnum {
	ENGINE_STRUCTURE_BODY_ATTRIBUT_POST("人体检测与属性识别能力","/api/imagerecog/china_mobile/engine/image/personDetect"),
    ENGINE_STRUCTURE_DRIVER_DETECT_POST("驾驶员行为分析能力","/api/imagerecog/china_mobile/engine/image/driverDetect"),
    ENGINE_LIVENESS_ACTION_POST("活体检测能力","/api/imagerecog/china_mobile/engine/image/livenessDetect"),
    ENGINE_STRUCTURE_HELMET_DETECT_POST("安全生产检测能力","/api/imagerecog/china_mobile/engine/image/helmetDetect"),
    ENGINE_STRUCTURE_CAR_DETECT_POST("车辆检测与属性识别能力","/api/imagerecog/china_mobile/engine/image/carDetect"),
    /**
     * The two face-effect entries share one label prefix and differ only in the bracketed
     * sub-capability.
     */
    ENGINE_IMAGE_RECOGNITION_FACEFUSION_POST("人脸特效能力[人脸融合]","/api/imagerecog/china_mobile/engine/image/faceFusion"),
    ENGINE_IMAGE_RECOGNITION_PEDSEGMENTATION_POST("人脸特效能力[人像分割]","/api/imagerecog/china_mobile/engine/image/portraitSegmentation"),
    ENGINE_IMAGE_RECOGNITION_IMAGECLASSIFY_POST("通用图像识别能力","/api/imagerecog/china_mobile/engine/image/generalImageDetect");
    /**
     * Chinese label passed first to the constructor; getApi returns it.
     */
    private String api;
    /**
     * Path relative to the host. It starts with a slash and is returned unchanged by getAddress.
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

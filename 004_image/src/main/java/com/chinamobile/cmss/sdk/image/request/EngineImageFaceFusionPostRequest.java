/*
 * Describes one face-fusion call as a POST request whose body is the object itself. The caller
 * sets imageSrc (the template base image), imageTarget (the image whose face goes into the
 * template) and, optionally, userId. Before sending, check() rejects the request if either image
 * is missing. Replies are typed as EngineImageFaceFusionResponse.
 */
package com.chinamobile.cmss.sdk.image.request;

import com.chinamobile.cmss.sdk.image.enums.EngineAddressEnum;
import com.chinamobile.cmss.sdk.image.request.base.AbstractPostRequest;
import com.chinamobile.cmss.sdk.image.response.EngineImageFaceFusionResponse;

/**
 * 人脸融合
 */
public class EngineImageFaceFusionPostRequest extends AbstractPostRequest<EngineImageFaceFusionResponse> {
    /**
     * Read from the enum once per instance when the object is built; getPath returns this field
     * unchanged.
     */
    String path = EngineAddressEnum.ENGINE_IMAGE_RECOGNITION_FACEFUSION_POST.getAddress();
    String imageSrc;//融合模板图（即融合图的底图）
    String imageTarget;//融合图（期望替换融合模板图中的人物脸）
    /**
     * check() never tests this field, so it may stay null.
     */
    String userId;

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Class<EngineImageFaceFusionResponse> getResponseClz() {
        return EngineImageFaceFusionResponse.class;
    }

    @Override
    public void check() {
        // Only null fails here, so an empty string passes. imageSrc is tested first, so when both
        // images are missing the message names only imageSrc.
        if (imageSrc == null) {
            throw new IllegalStateException("imageSrc can not be null");
        }

        if (imageTarget == null) {
            throw new IllegalStateException("imageTarget can not be null");
        }
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getImageTarget() {
        return imageTarget;
    }

    public void setImageTarget(String imageTarget) {
        this.imageTarget = imageTarget;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Describes a face-fusion POST call. Callers fill imageSrc, imageTarget and userId through the
 * setters, and check() rejects any that is missing. getPath then gives the address to post to, and
 * getResponseClz names EngineImageFaceFusionResponse as the class to read the reply into.
 */
package com.chinamobile.cmss.sdk.request;

import com.chinamobile.cmss.sdk.enums.EngineAddressEnum;
import com.chinamobile.cmss.sdk.request.base.AbstractPostRequest;
import com.chinamobile.cmss.sdk.response.EngineImageFaceFusionResponse;

/**
 * 人脸融合接口
 *
 */
public class EngineImageFaceFusionPostRequest extends AbstractPostRequest<EngineImageFaceFusionResponse> {

    /**
     * Looked up from the enum once per instance, when the object is created; getPath returns this
     * stored value.
     */
    String path = EngineAddressEnum.ENGINE_IMAGE_RECOGNITION_FACEFUSION_POST.getAddress();

    String imageSrc;

    String imageTarget;

    String userId;

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Class<EngineImageFaceFusionResponse> getResponseClz() {
        return EngineImageFaceFusionResponse.class;
    }

    /**
     * Tests imageSrc, then imageTarget, then userId, and throws on the first null, so with only
     * imageSrc set the message names imageTarget; empty strings pass.
     */
    @Override
    public void check() {
        if (imageSrc == null) {
            throw new IllegalStateException("imageSrc can not be null");
        }
        if (imageTarget == null) {
            throw new IllegalStateException("imageTarget can not be null");
        }
        if (userId == null) {
            throw new IllegalStateException("userId can not be null");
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

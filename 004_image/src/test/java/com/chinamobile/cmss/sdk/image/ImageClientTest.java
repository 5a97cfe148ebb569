/*
 * Tests the image module's client and beans, which live in their own
 * com.chinamobile.cmss.sdk.image packages apart from the sdk module's. The stub is started, and
 * ecloud.url set, inside the one test that needs them. Both are undone in finally, so the property
 * does not leak into the bean test or other classes. The bean test repeats the sdk module's JSON
 * key checks against this module's classes.
 */
package com.chinamobile.cmss.sdk.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.chinamobile.cmss.sdk.image.request.EngineImageFaceFusionPostRequest;
import com.chinamobile.cmss.sdk.image.response.EngineImageDriverDetectResponse;
import com.chinamobile.cmss.sdk.image.response.EngineImageFaceFusionResponse;
import com.chinamobile.cmss.sdk.image.response.EngineImageLivenessDetectResponse;
import com.chinamobile.cmss.sdk.image.response.EngineImagePersonDetectResponse;
import com.chinamobile.cmss.sdk.image.response.bean.EnginePerson;
import com.chinamobile.cmss.sdk.image.util.JacksonUtil;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.stubs.ECloudApiServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImageClientTest {

    @Test
    void faceFusionWithoutUserIdSucceeds() throws Exception {
        // Port 0 picks a free port, and only the ak/sk pair is accepted.
        ECloudApiServer stub = new ECloudApiServer(0, Collections.singletonMap("ak", "sk")).start();
        System.setProperty("ecloud.url", stub.url());
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A new TYPE_INT_RGB image starts with all pixels zero, so this encodes a 4x4 black
            // PNG.
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
            EngineImageFaceFusionPostRequest request = new EngineImageFaceFusionPostRequest();
            request.setImageSrc(Base64.getEncoder().encodeToString(png.toByteArray()));
            // The same image serves as source and target, and the user id is never set; this
            // client still returns OK.
            request.setImageTarget(request.getImageSrc());
            EngineImageFaceFusionResponse response =
                new ECloudDefaultClient(new Credential("ak", "sk"), Region.POOL_SZ).call(request);
            assertEquals("OK", response.getState());
            // The fused result must decode from base64 into an image ImageIO can read.
            assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(response.getBody().getImageDest()))));
        } finally {
            System.clearProperty("ecloud.url");
            stub.stop();
        }
    }

    @Test
    void responseBeansTakeTheKeysTheCommentsName() throws Exception {
        // The same key bindings checked in the sdk module, here against this module's own bean
        // classes.
        EnginePerson person = JacksonUtil.fromJsonForClz("{\"state\":\"OK\",\"body\":[{\"attribute\":{"
            + "\"det_no_helmet\":{\"value\":1},\"det_with_helmet\":{\"value\":0}}}]}", EngineImagePersonDetectResponse.class).getBody().get(0);
        assertEquals(1, person.getAttribute().getDet_no_helmet().getValue());
        assertEquals(0, person.getAttribute().getDet_with_helmet().getValue());
        assertEquals(-1, JacksonUtil.fromJsonForClz("{\"body\":{\"isCovered\":{\"value\":-1}}}",
            EngineImageDriverDetectResponse.class).getBody().getIsCovered().getValue());
        assertEquals(1, JacksonUtil.fromJsonForClz("{\"body\":{\"livenessCode\":1}}",
            EngineImageLivenessDetectResponse.class).getBody().getLivenessCode());
    }
}

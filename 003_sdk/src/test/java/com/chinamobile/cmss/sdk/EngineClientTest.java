/*
 * Tests the SDK client end to end against a local ECloudApiServer stub started once per class on a
 * free port, with the ecloud.url system property pointed at it and cleared afterwards. Face fusion
 * is checked for success and for three failures, and the response beans are checked for how they
 * bind JSON keys. Images are generated in memory, so nothing is read from disk.
 */
package com.chinamobile.cmss.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.request.EngineImageFaceFusionPostRequest;
import com.chinamobile.cmss.sdk.response.EngineImageDriverDetectResponse;
import com.chinamobile.cmss.sdk.response.EngineImageFaceFusionResponse;
import com.chinamobile.cmss.sdk.response.EngineImageLivenessDetectResponse;
import com.chinamobile.cmss.sdk.response.EngineImagePersonDetectResponse;
import com.chinamobile.cmss.sdk.response.bean.EnginePerson;
import com.chinamobile.cmss.sdk.util.JacksonUtil;
import com.chinamobile.cmss.stubs.ECloudApiServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EngineClientTest {
    static ECloudApiServer stub;
    /**
     * Access key ak with secret sk matches the stub's single key pair, so requests signed by this
     * client are accepted.
     */
    static ECloudDefaultClient client = new ECloudDefaultClient(new Credential("ak", "sk"), Region.POOL_SZ);

    @BeforeAll
    static void startStub() throws Exception {
        // Port 0 picks a free port, and the map pairs each accepted access key with its secret.
        stub = new ECloudApiServer(0, Collections.singletonMap("ak", "sk")).start();
        System.setProperty("ecloud.url", stub.url());
    }

    @AfterAll
    static void stopStub() {
        System.clearProperty("ecloud.url");
        stub.stop();
    }

    /**
     * An 8x8 image of one color, PNG-encoded and then base64 text, as the fusion requests expect.
     */
    static String png(Color color) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 8, 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static EngineImageFaceFusionPostRequest fusion(String src, String target, String userId) {
        EngineImageFaceFusionPostRequest request = new EngineImageFaceFusionPostRequest();
        request.setImageSrc(src);
        request.setImageTarget(target);
        request.setUserId(userId);
        return request;
    }

    @Test
    void faceFusionGivesAJpeg() throws Exception {
        EngineImageFaceFusionResponse response = client.call(fusion(png(Color.RED), png(Color.BLUE), "u1"));
        assertEquals("OK", response.getState());
        byte[] jpeg = Base64.getDecoder().decode(response.getBody().getImageDest());
        // Reads the first two bytes little-endian: 0xFF low and 0xD8 high give 0xD8FF, the JPEG
        // start-of-image marker FF D8.
        assertEquals(0xD8FF, (jpeg[0] & 0xff) | (jpeg[1] & 0xff) << 8);
        assertNotNull(ImageIO.read(new ByteArrayInputStream(jpeg)));
    }

    @Test
    void faceFusionFailures() throws Exception {
        String image = png(Color.GREEN);
        // A missing user id is refused with IllegalStateException, not a server error.
        assertThrows(IllegalStateException.class, () -> client.call(fusion(image, image, null)));
        ECloudServerException unreadable = assertThrows(ECloudServerException.class,
            () -> client.call(fusion("bm90IGFuIGltYWdl", image, "u1")));
        assertTrue(unreadable.getMessage().contains("10009999"), unreadable.getMessage());
        // Same access key with a different secret, so the signature does not match and the server
        // rejects the call.
        ECloudDefaultClient wrongKey = new ECloudDefaultClient(new Credential("ak", "other"), Region.POOL_SZ);
        assertThrows(ECloudServerException.class, () -> wrongKey.call(fusion(image, image, "u1")));
    }

    @Test
    void responseBeansTakeTheKeysTheCommentsName() throws Exception {
        // Underscored JSON keys such as det_no_helmet bind to getters of the same underscored
        // name.
        EnginePerson person = JacksonUtil.fromJsonForClz("{\"state\":\"OK\",\"body\":[{\"attribute\":{"
            + "\"det_no_helmet\":{\"value\":1},\"det_with_helmet\":{\"value\":0}}}]}", EngineImagePersonDetectResponse.class).getBody().get(0);
        assertEquals(1, person.getAttribute().getDet_no_helmet().getValue());
        assertEquals(0, person.getAttribute().getDet_with_helmet().getValue());
        // A -1 value passes through binding unchanged.
        assertEquals(-1, JacksonUtil.fromJsonForClz("{\"body\":{\"isCovered\":{\"value\":-1}}}",
            EngineImageDriverDetectResponse.class).getBody().getIsCovered().getValue());
        assertEquals(1, JacksonUtil.fromJsonForClz("{\"body\":{\"livenessCode\":1}}",
            EngineImageLivenessDetectResponse.class).getBody().getLivenessCode());
    }
}

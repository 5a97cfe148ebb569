/*
 * Sends requests built by OcrRequestFactory through the client to a shared stub. It covers the
 * image-file, base64 and URL forms, the selfdefinition template check, multipart video upload,
 * unknown paths and the demo program. The test image is written once into a class-level temp dir
 * before all tests. The call helper requires every reply to carry state OK and a non-empty
 * requestId.
 */
package com.chinamobile.cmss.sdk.ocr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.request.ocr.OcrRequestFactory;
import com.chinamobile.cmss.stubs.ECloudApiServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OcrClientTest {
    static ECloudApiServer stub;
    static ECloudDefaultClient client = new ECloudDefaultClient(new Credential("ak", "sk"), Region.POOL_SZ);
    /**
     * Seven arbitrary bytes, not a full image; the asserts compare against the base64 of exactly
     * these bytes.
     */
    static byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    @TempDir
    static Path dir;
    static String imagePath;

    @BeforeAll
    static void startStub() throws Exception {
        HashMap<String, String> keys = new HashMap<>();
        keys.put("ak", "sk");
        keys.put("", "");
        stub = new ECloudApiServer(0, keys).start();
        System.setProperty("ecloud.url", stub.url());
        // Written after the temp dir is injected, and shared by every image-file test.
        imagePath = Files.write(dir.resolve("card.png"), image).toString();
    }

    @AfterAll
    static void stopStub() {
        System.clearProperty("ecloud.url");
        stub.stop();
    }

    static JSONObject call(IECloudRequest request) throws Exception {
        JSONObject response = (JSONObject) client.call(request);
        // String.valueOf lets the check pass whatever JSON type state was parsed as.
        assertEquals("OK", String.valueOf(response.get("state")));
        assertTrue(response.getString("requestId").length() > 0);
        return response;
    }

    @Test
    void imageFileRequestsSendTheImageAsBase64() throws Exception {
        String base64 = Base64.getEncoder().encodeToString(image);
        // The generic path sends the image under imageFile.
        JSONObject common = call(OcrRequestFactory.getOcrRequest("/api/ocr/v1/generic", imagePath, null));
        assertEquals(base64, common.getJSONObject("body").getString("imageFile"));

        // The seal path's reply body is an array, and its first element holds imageFile.
        Object seal = call(OcrRequestFactory.getOcrRequest("/api/ocr/v1/seal", imagePath, null)).get("body");
        assertTrue(seal instanceof JSONArray, String.valueOf(seal));
        assertEquals(base64, ((JSONArray) seal).getJSONObject(0).getString("imageFile"));

        HashMap<String, Object> params = new HashMap<>();
        params.put("language", "zh");
        // The general path sends the image under image, and extra params such as language are
        // merged into the same body.
        JSONObject other = call(OcrRequestFactory.getOcrRequest("/api/ocr/v1/general", imagePath, params)).getJSONObject("body");
        assertEquals("zh", other.getString("language"));
        assertEquals(base64, other.getString("image"));
    }

    @Test
    void base64AndUrlRequestsSendWhatTheyAreGiven() throws Exception {
        // The base64 text goes out as given under imageFile, and the URL form puts the address
        // under url.
        JSONObject base64 = call(OcrRequestFactory.getOcrBase64Request("/api/ocr/v1/idcard", "QUJD", null));
        assertEquals("QUJD", base64.getJSONObject("body").getString("imageFile"));
        JSONObject url = call(OcrRequestFactory.getOcrUrlRequest("/api/ocr/v1/formula", "http://images/x.png", null));
        assertEquals("http://images/x.png", url.getJSONObject("body").getString("url"));
    }

    @Test
    void selfDefinitionNeedsATemplateId() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TemplateId", "t-1");
        // The TemplateId param is passed through into the body.
        JSONObject body = call(OcrRequestFactory.getOcrRequest("/api/ocr/v1/selfdefinition", imagePath, params)).getJSONObject("body");
        assertEquals("t-1", body.getString("TemplateId"));

        // Building the request without TemplateId succeeds; the RuntimeException only comes when
        // it is sent.
        IECloudRequest noTemplate = OcrRequestFactory.getOcrRequest("/api/ocr/v1/selfdefinition", imagePath, new HashMap<>());
        assertThrows(RuntimeException.class, () -> client.call(noTemplate));
    }

    @Test
    void videoRequestGoesOutAsMultipart() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", "42");
        // A 1000-byte file; the stub reports the videoFile part's name and size, and taskId goes
        // along as a form field.
        File video = Files.write(dir.resolve("clip.mp4"), new byte[1000]).toFile();
        JSONObject body = call(OcrRequestFactory.getOcrVideoRequest("/api/ocr/v1/videoupload", video, params)).getJSONObject("body");
        assertEquals("42", body.getString("taskId"));
        assertEquals("clip.mp4", body.getJSONObject("videoFile").getString("name"));
        assertEquals(1000, body.getJSONObject("videoFile").getIntValue("size"));
    }

    @Test
    void unknownPathGivesNoRequest() {
        // An unknown path gives null rather than a request, and so does a video request for a path
        // that is not a video path.
        assertNull(OcrRequestFactory.getOcrRequest("/api/ocr/v1/unknown", imagePath, null));
        assertNull(OcrRequestFactory.getOcrVideoRequest("/api/ocr/v1/generic", null, null));
    }

    @Test
    void demoProgramPrintsTheReply() throws Exception {
        // The demo reads a fixed absolute path, so the test writes the image bytes there first and
        // deletes them in finally.
        Path demoImage = Paths.get("D:\\JG-CMSS\\PaaS_MrZ\\\u93c5\u54c4\u7c312023\\\u5a34\u5b2d\u762f\u9365\u5267\u5896\\\u7ec1\u3126\u5d41\u7487\u55d7\u57c6.png");
        Files.write(demoImage, image);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            TestOcrRequest.main(new String[0]);
        } finally {
            System.setOut(out);
            Files.delete(demoImage);
        }
        // The demo prints exactly one JSON reply, so the whole output is parsed.
        JSONObject reply = JSONObject.parseObject(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        assertEquals("OK", reply.getString("state"));
        // The demo's request puts the image under the image key.
        assertEquals(Base64.getEncoder().encodeToString(image), reply.getJSONObject("body").getString("image"));
    }
}

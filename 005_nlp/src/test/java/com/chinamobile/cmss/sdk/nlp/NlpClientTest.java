/*
 * Tests the NLP client against a shared stub that accepts the your_ak/your_sk pair. It covers a
 * JSON call whose Chinese text survives the round trip, the message format of a rejected
 * signature, and replies that have no state field. It also covers a file upload sent both through
 * the client and through the Apache adapter path, and the demo main. The ecloud.url property is
 * set before all tests; one test swaps it to another server and restores it in finally, because
 * the static client and later tests depend on it.
 */
package com.chinamobile.cmss.sdk.nlp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.nlp.http.ECloudHttpRequestAdapter;
import com.chinamobile.cmss.sdk.nlp.request.nlp.NlpRequestFactory;
import com.chinamobile.cmss.sdk.ocr.http.ECloudHttpCore;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.request.ocr.OcrFileRequest;
import com.chinamobile.cmss.stubs.ECloudApiServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NlpClientTest {
    static ECloudApiServer stub;
    /**
     * This pair must match the stub's map below for signed calls to be accepted.
     */
    static ECloudDefaultClient client = new ECloudDefaultClient(new Credential("your_ak", "your_sk"), Region.POOL_SZ);

    @BeforeAll
    static void startStub() throws Exception {
        stub = new ECloudApiServer(0, Collections.singletonMap("your_ak", "your_sk")).start();
        System.setProperty("ecloud.url", stub.url());
    }

    @AfterAll
    static void stopStub() {
        System.clearProperty("ecloud.url");
        stub.stop();
    }

    /**
     * Builds a body holding an items list of one item, with id t1 and a one-element textList.
     */
    static JSONObject items() {
        JSONObject item = new JSONObject();
        item.put("textId", "t1");
        item.put("textList", Collections.singletonList("今天天气不错"));
        JSONObject body = new JSONObject();
        body.put("items", Collections.singletonList(item));
        return body;
    }

    @Test
    void commentMiningComesBackDecoded() throws Exception {
        JSONObject response = (JSONObject) client.call(NlpRequestFactory.getnlpRequest("/api/nlp/v1/comment-mining", items()));
        assertEquals("OK", String.valueOf(response.get("state")));
        // The Chinese text must come back identical, so request and reply agree on the text
        // encoding.
        assertEquals("今天天气不错", response.getJSONObject("body").getJSONArray("items").getJSONObject(0).getJSONArray("textList").get(0));
        assertTrue(response.getString("requestId").length() > 0);
    }

    @Test
    void errorReplyThrowsWithRequestIdAndCode() {
        ECloudDefaultClient wrongKey = new ECloudDefaultClient(new Credential("your_ak", "other"), Region.POOL_SZ);
        ECloudServerException e = assertThrows(ECloudServerException.class,
            () -> wrongKey.call(NlpRequestFactory.getnlpRequest("/api/nlp/v1/comment-mining", items())));
        // A wrong secret yields code 4002 from the stub, and the message must read requestId:
        // <word chars> code:4002, in that order.
        assertTrue(e.getMessage().matches(".*requestId: \\w+ code:4002,.*"), e.getMessage());
    }

    @Test
    void replyWithoutStateComesBackAsParsed() throws Exception {
        // A bare server that skips signature checks and always answers {"result":[1,2]} with no
        // state field.
        HttpServer fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] reply = "{\"result\":[1,2]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        fixed.start();
        // Redirected only for this test; the finally block points it back at the stub.
        System.setProperty("ecloud.url", "http://127.0.0.1:" + fixed.getAddress().getPort());
        try {
            JSONObject response = (JSONObject) client.call(NlpRequestFactory.getnlpRequest("/api/nlp/v1/any", items()));
            assertEquals(Collections.singleton("result"), response.keySet());
            assertEquals(2, response.getJSONArray("result").size());
        } finally {
            System.setProperty("ecloud.url", stub.url());
            fixed.stop(0);
        }
    }

    @Test
    void convertdocGoesOutAsMultipartThroughBothAdapters(@TempDir Path dir) throws Exception {
        // A 300-byte file of zeros, so the echoed size can be checked exactly.
        File doc = Files.write(dir.resolve("a.doc"), new byte[300]).toFile();
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", doc);
        // No extra params are given, and the map key file becomes the multipart part name.
        IECloudRequest request = new OcrFileRequest("/api/nlp/v1/convertdoc", null, files);

        // The stub echoes the uploaded part's file name and byte count.
        JSONObject viaClient = (JSONObject) client.call(request);
        assertEquals("a.doc", viaClient.getJSONObject("body").getJSONObject("file").getString("name"));
        assertEquals(300, viaClient.getJSONObject("body").getJSONObject("file").getIntValue("size"));

        // Second route: the adapter builds a signed Apache request with the same credential, and
        // the shared ECloudHttpCore sends it and returns the raw text parsed here.
        ECloudHttpRequestAdapter adapter = ECloudHttpRequestAdapter.adapt(Region.POOL_SZ, new Credential("your_ak", "your_sk"), request);
        JSONObject viaApache = JSONObject.parseObject(ECloudHttpCore.getInstance().doRequest(adapter.getHttpRequest()));
        assertEquals("OK", viaApache.getString("state"));
        assertEquals(300, viaApache.getJSONObject("body").getJSONObject("file").getIntValue("size"));
    }

    @Test
    void demoProgramPrintsTheDecodedReply() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ECloudDefaultClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main may print other lines first, so only the last line is parsed as the reply.
        String[] lines = new String(printed.toByteArray(), StandardCharsets.UTF_8).trim().split("\n");
        JSONObject reply = JSONObject.parseObject(lines[lines.length - 1]);
        assertEquals("OK", reply.getString("state"));
        JSONArray textList = reply.getJSONObject("body").getJSONArray("items").getJSONObject(0).getJSONArray("textList");
        // The second entry of the textList that the demo sends.
        assertEquals("今天天气很差，感觉很不舒服", textList.get(1));
    }
}

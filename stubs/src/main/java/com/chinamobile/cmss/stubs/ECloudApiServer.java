/*
 * Answers HTTP requests on the loopback address only. It first checks an HMAC-SHA1 signature over
 * the method, the path and a SHA-256 hash of the sorted query. It then replies with JSON whose
 * body echoes the request's JSON or multipart fields rather than analysing them. faceFusion
 * returns its two images averaged pixel by pixel, and the seal, person, helmet and general-image
 * detection paths wrap the echo in a one-element array. Replies go out with HTTP status 200 even
 * on errors, carrying state, error fields and a random requestId in the JSON.
 */
package com.chinamobile.cmss.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * STAND-IN for the cloud's API server, for trying and testing the SDKs on this machine; not the
 * real service. It checks each request's signature against the AccessKey:SecretKey pairs it was
 * given, then echoes what the request carried as the reply's body. The faceFusion path blends its
 * two images half-and-half instead.
 *
 * <p>Arguments: the port, then the AccessKey:SecretKey pairs it accepts (see the README).
 */
public class ECloudApiServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern LIST_PATHS =
        Pattern.compile("/api/ocr/v1/seal|.*/(personDetect|helmetDetect|generalImageDetect)");

    private final HttpServer server;
    private final Map<String, String> keys;

    public ECloudApiServer(int port, Map<String, String> keys) throws IOException {
        this.keys = keys;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ECloudApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to hand the SDKs as -Decloud.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> keys = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            keys.put(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        ECloudApiServer stub = new ECloudApiServer(Integer.parseInt(args[0]), keys).start();
        System.out.println("cloud API stand-in listening on " + stub.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        ObjectNode reply = MAPPER.createObjectNode();
        try {
            String path = exchange.getRequestURI().getPath();
            String error = checkSignature(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery());
            if (error != null) {
                reply.put("state", "ERROR");
                reply.put("errorCode", error.substring(0, error.indexOf(' ')));
                reply.put("errorMessage", error.substring(error.indexOf(' ') + 1));
            } else {
                reply.put("state", "OK");
                reply.set("body", body(path, exchange));
            }
        } catch (Exception e) {
            reply.removeAll();
            reply.put("state", "ERROR");
            reply.put("errorCode", "500");
            reply.put("errorMessage", String.valueOf(e));
        }
        reply.put("requestId", UUID.randomUUID().toString().replace("-", ""));
        byte[] bytes = MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Null when the signature holds, else "code message". */
    private String checkSignature(String method, String path, String rawQuery) throws Exception {
        Map<String, String> query = new TreeMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String secretKey = keys.get(query.get("AccessKey"));
        if (secretKey == null) {
            return "4001 unknown AccessKey";
        }
        List<String> canonical = new ArrayList<>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!"Signature".equals(e.getKey())) {
                canonical.add(percentEncode(e.getKey()) + "=" + percentEncode(e.getValue()));
            }
        }
        String toSign = method + "\n" + percentEncode(path) + "\n"
            + hex(MessageDigest.getInstance("SHA-256").digest(String.join("&", canonical).getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(("BC_SIGNATURE&" + secretKey).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = hex(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        return expected.equals(query.get("Signature")) ? null : "4002 signature does not match";
    }

    private JsonNode body(String path, HttpExchange exchange) throws IOException {
        byte[] content = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonNode echo = contentType.startsWith("multipart/form-data")
            ? multipart(content, contentType) : MAPPER.readTree(content);
        if (path.endsWith("/faceFusion")) {
            return faceFusion(echo);
        }
        if (LIST_PATHS.matcher(path).matches()) {
            ArrayNode list = MAPPER.createArrayNode();
            return list.add(echo);
        }
        return echo;
    }

    /** Each text field by its value, each file as {"name": its file name, "size": its bytes}. */
    private JsonNode multipart(byte[] content, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(content, StandardCharsets.ISO_8859_1);
        ObjectNode fields = MAPPER.createObjectNode();
        for (String part : all.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, part.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String field = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (file.find()) {
                ObjectNode fileNode = fields.putObject(field);
                fileNode.put("name", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                fileNode.put("size", value.length());
            } else {
                fields.put(field, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** {"imageDest": base64 JPEG of imageSrc blended half-and-half with imageTarget}, or "未识别". */
    private JsonNode faceFusion(JsonNode request) throws IOException {
        BufferedImage src = image(request.path("imageSrc").asText());
        BufferedImage target = image(request.path("imageTarget").asText());
        if (src == null || target == null) {
            return MAPPER.getNodeFactory().textNode("未识别");
        }
        int width = src.getWidth();
        int height = src.getHeight();
        BufferedImage blend = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = src.getRGB(x, y);
                int b = target.getRGB(x * target.getWidth() / width, y * target.getHeight() / height);
                int rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    rgb |= ((((a >> shift) & 0xff) + ((b >> shift) & 0xff)) / 2) << shift;
                }
                blend.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(blend, "jpg", jpeg);
        ObjectNode body = MAPPER.createObjectNode();
        return body.put("imageDest", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
    }

    private static BufferedImage image(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String percentEncode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

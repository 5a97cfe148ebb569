/*
 * Hashes text with SHA-256 and formats digests as lower-case hex. toHex has package visibility and
 * is also used by HmacSHA1Helper.
 */
package com.chinamobile.cmss.sdk.ocr.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Helper {

    /**
     * SHA-256 of the UTF-8 text, as lower-case hex.
     */
    public static String encode(String text) throws NoSuchAlgorithmException {
        // The 32-byte digest becomes 64 hex characters.
        return toHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xff turns a negative byte into 0 to 255, so byte -1 prints as ff, and %02x pads
            // 0x0a to 0a so every byte takes exactly two characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

/*
 * Computes HMAC-SHA1 with the JDK Mac and reuses SHA256Helper's hex formatting, so both helpers
 * print the same lower-case form. A new Mac is built on every call.
 */
package com.chinamobile.cmss.sdk.ocr.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA1Helper {

    /**
     * HMAC-SHA1 of data keyed by key, as lower-case hex.
     */
    public static String sign(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // The 20-byte SHA-1 MAC becomes a 40-character hex string.
        return SHA256Helper.toHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}

package com.chinamobile.cmss.sdk.ocr.http.signature;

/**
 * The user's access key and secret key, used to sign each request.
 */
public class Credential {
    private final String accessKey;
    private final String secretKey;

    public Credential(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}

/*
 * Returns a fresh random UUID with its hyphens removed, 32 hex characters, for use as a signing
 * nonce.
 */
package com.chinamobile.cmss.sdk.ocr.util;

import java.util.UUID;

/**
 * 生成唯一签名随机字符串
 */
public class SignatureNonceGenerator {

    /**
     * 获取数字签名随机字符串
     */
    public static String getSignatureNonceBaseUUID(){
        return UUID.randomUUID().toString().replace("-", "");
    }
}

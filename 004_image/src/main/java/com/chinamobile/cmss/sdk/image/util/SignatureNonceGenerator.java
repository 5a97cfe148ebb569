/*
 * Produces a random 32-character hex nonce by stripping the hyphens from a random UUID.
 */
package com.chinamobile.cmss.sdk.image.util;

import java.util.UUID;

public class SignatureNonceGenerator {

    public static String getSignatureNonceBaseUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}

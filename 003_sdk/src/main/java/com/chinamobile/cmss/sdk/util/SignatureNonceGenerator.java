package com.chinamobile.cmss.sdk.util;

import java.util.UUID;

public class SignatureNonceGenerator {

  /**
   * Generate signature nonce base on UUID, the nonce length is 32.
   *
   * @return the signature nonce based on UUID
   */
  public static String getSignatureNonceBaseUUID() {
    // The 36-character UUID text holds four hyphens; dropping them leaves 32 hex digits.
    return UUID.randomUUID().toString().replace("-", "");
  }

}

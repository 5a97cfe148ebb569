/*
 * Signs a request and returns the relative URL to call it with. The request's own query fields, if
 * any, are merged with five authentication parameters, sorted, percent-encoded and joined into a
 * canonical query string. That string's SHA-256 hash is signed with HMAC-SHA1 together with the
 * HTTP method and the encoded path. The same canonical string becomes the returned query, with
 * Signature appended.
 */
package com.chinamobile.cmss.sdk.ocr.http.signature;

import com.chinamobile.cmss.sdk.ocr.http.constant.CommonConfig;
import com.chinamobile.cmss.sdk.ocr.request.AbstractGetRequest;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.util.HmacSHA1Helper;
import com.chinamobile.cmss.sdk.ocr.util.SHA256Helper;
import com.chinamobile.cmss.sdk.ocr.util.SignatureNonceGenerator;
import com.chinamobile.cmss.sdk.ocr.util.StringUtils;
import com.chinamobile.cmss.sdk.ocr.util.UrlEncoderHelper;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ECloudSignature {
  private static final Logger logger = LoggerFactory.getLogger(ECloudSignature.class);
  /**
   * The trailing Z is a quoted literal, so the timestamp is the local clock time as formatted,
   * with no zone conversion.
   */
  private static final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
  private static final String URL_ENCODER_FORMAT = "%s=%s";
  public static String doSignature(IECloudRequest request, Credential credential) {
    try {
      //签名
      String servletPath = URLDecoder.decode(request.getPath(), CommonConfig.ENCODING);
      // Only GET requests contribute their own fields as query parameters. For POST requests just
      // the five parameters below are signed, and the body is not part of the signature.
      Map<String, Object> query = request instanceof AbstractGetRequest ? ((AbstractGetRequest)request).getQueryParams() : new HashMap<>();
      query.put("AccessKey", credential.getAccessKey());
      // Timestamp and nonce change on every call, so two calls for the same request give different
      // URLs.
      query.put("Timestamp", LocalDateTime.now().format(dtf));
      query.put("SignatureNonce", SignatureNonceGenerator.getSignatureNonceBaseUUID());
      query.put("SignatureVersion", "V2.0");
      query.put("SignatureMethod", "HmacSHA1");

      ArrayList<String> parameterList = new ArrayList<>();
      parameterList.addAll(query.keySet());
      // Natural String order compares code units, so uppercase keys sort before lowercase ones. A
      // GET field id therefore comes after Timestamp: AccessKey, SignatureMethod, SignatureNonce,
      // SignatureVersion, Timestamp, id.
      Collections.sort(parameterList);
      List<String> list = new ArrayList<>(query.size());

      for (String name : parameterList) {
        // Any caller-supplied Signature key, matched case-insensitively, is dropped. It neither
        // enters the signed string nor duplicates the one appended at the end.
        if(!"Signature".equalsIgnoreCase(name)) {
          String value = "";
          try {
            // A null value makes toString throw NullPointerException, which the outer catch turns
            // into IllegalArgumentException.
            value = query.get(name).toString();
          } catch (ClassCastException ex) {
            if (query.get(name) instanceof Boolean) {
              if((Boolean) query.get(name)) {
                value = "true";
              } else {
                value = "false";
              }
            }
          }
          list.add(String.format(URL_ENCODER_FORMAT, UrlEncoderHelper.percentEncode(name), UrlEncoderHelper.percentEncode(value)));
        }
      }
      String canonicalizedQueryString = StringUtils.join(list, "&");
      String encryptedCanonicalizedQueryStr = SHA256Helper.encode(canonicalizedQueryString);

      StringBuilder sb = new StringBuilder();
      // The string to sign has three lines: the HTTP method, the percent-encoded decoded path, and
      // the SHA-256 of the canonical query. Changing any of them changes the signature.
      sb.append(request.getMethod().getValue()).append("\n");
      sb.append(UrlEncoderHelper.percentEncode(servletPath)).append("\n");
      sb.append(encryptedCanonicalizedQueryStr);

      // The HMAC key is the fixed prefix BC_SIGNATURE& followed by the secret key.
      String signature = HmacSHA1Helper.sign("BC_SIGNATURE&" + credential.getSecretKey(), sb.toString());

      // build url
      // The URL reuses the signed query string unchanged, so its parameter order matches the
      // signed one. Signature comes last.
      return servletPath + "?" + canonicalizedQueryString + "&" + String.format(URL_ENCODER_FORMAT, "Signature", UrlEncoderHelper.percentEncode(signature));
    } catch (Exception e) {
      // Any failure, from path decoding, parameter serialization or hashing, is logged with the
      // request and rethrown unchecked.
      logger.error("ECloudSignature doSignature error : request = {}, {},", request,e);
      throw new IllegalArgumentException(e);
    }
  }
}

/*
 * Signs a request and returns its path together with the signed query string. It adds five auth
 * parameters to the query, then sorts all parameter names, percent-encodes each name=value pair
 * and joins the pairs with &. The string to sign is the method, a newline, the encoded path, a
 * newline, then the SHA-256 of that canonical query. This string is HMAC-SHA1 signed with
 * "BC_SIGNATURE&" plus the secret key and appended as the Signature parameter.
 */
package com.chinamobile.cmss.sdk.image.http.signature;

import com.chinamobile.cmss.sdk.image.http.constant.CommonConfig;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.image.request.base.AbstractGetRequest;
import com.chinamobile.cmss.sdk.image.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.util.HmacSHA1Helper;
import com.chinamobile.cmss.sdk.ocr.util.SHA256Helper;
import com.chinamobile.cmss.sdk.image.util.SignatureNonceGenerator;
import com.chinamobile.cmss.sdk.image.util.StringUtils;
import com.chinamobile.cmss.sdk.ocr.util.UrlEncoderHelper;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ECloudSignature {

    /**
     * LocalDateTime.now() gives the host's wall-clock time, and the Z is a literal character, so
     * no zone conversion takes place.
     */
    private static final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final String URL_ENCODER_FORMAT = "%s=%s";

    public static String doSignature(IECloudRequest request, Credential credential) {
        try {
            // The path is decoded first so that it is percent-encoded exactly once in the string
            // to sign. The returned URL uses the decoded form.
            String servletPath = URLDecoder.decode(request.getPath(), CommonConfig.ENCODING);
            // For GET requests the auth parameters go into the map from getQueryParams and are
            // signed together with the caller's parameters. Other requests sign only the five
            // added ones.
            Map<String, Object> query = (request instanceof AbstractGetRequest) ? ((AbstractGetRequest) request).getQueryParams() : new HashMap();
            query.put("AccessKey", credential.getAccessKey());
            query.put("Timestamp", LocalDateTime.now().format(dtf));
            query.put("SignatureNonce", SignatureNonceGenerator.getSignatureNonceBaseUUID());
            query.put("SignatureVersion", "V2.0");
            query.put("SignatureMethod", "HmacSHA1");

            ArrayList<String> parameterList = new ArrayList();
            parameterList.addAll(query.keySet());
            // Sorting in natural String order makes the canonical string independent of map order,
            // e.g. AccessKey, SignatureMethod, SignatureNonce, SignatureVersion, Timestamp.
            Collections.sort(parameterList);
            List<String> list = new ArrayList(query.size());
            for (String name : parameterList) {
                // A parameter named Signature, in any letter case, is left out of the signed
                // string.
                if (!"Signature".equalsIgnoreCase(name)) {
                    String value = "";
                    try {
                        // A null value throws NullPointerException here, and the outer catch
                        // rethrows it as IllegalArgumentException.
                        value = query.get(name).toString();
                    } catch (ClassCastException e) {
                        if (query.get(name) instanceof Boolean) {
                            if ((Boolean) query.get(name)) {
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
            sb.append(request.getMethod().getValue());
            sb.append("\n");
            sb.append(UrlEncoderHelper.percentEncode(servletPath));
            sb.append("\n");
            sb.append(encryptedCanonicalizedQueryStr);

            String signature = HmacSHA1Helper.sign("BC_SIGNATURE&" + credential.getSecretKey(), sb.toString());
            // The result has the form path?sortedQuery&Signature=encodedSig. The caller prefixes
            // the region base URL.
            return servletPath + "?" + canonicalizedQueryString + "&" + String.format(URL_ENCODER_FORMAT, "Signature", UrlEncoderHelper.percentEncode(signature));
        } catch (Exception e) {
            // Any failure, including encoding or hashing errors, reaches the caller as
            // IllegalArgumentException with the original cause attached.
            throw new IllegalArgumentException(e);
        }
    }
}

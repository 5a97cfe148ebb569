/*
 * Builds the signed path and query for an API call. It merges the request's query parameters with
 * five authentication parameters, then sorts and percent-encodes them into a canonical string and
 * hashes that with SHA-256. It then signs the method, the encoded path and the hash with
 * HMAC-SHA1. ECloudHttpRequestAdapter appends the returned text to the region URL.
 */
package com.chinamobile.cmss.sdk.http.signature;

import com.chinamobile.cmss.sdk.http.constant.CommonConfig;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.request.base.AbstractGetRequest;
import com.chinamobile.cmss.sdk.request.base.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.util.HmacSHA1Helper;
import com.chinamobile.cmss.sdk.ocr.util.SHA256Helper;
import com.chinamobile.cmss.sdk.util.SignatureNonceGenerator;
import com.chinamobile.cmss.sdk.util.StringUtils;
import com.chinamobile.cmss.sdk.ocr.util.UrlEncoderHelper;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generate signature for API request
 */
public class ECloudSignature {
    /**
     * Formats the local clock time with a literal Z suffix; no time-zone conversion is applied.
     */
    private static final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final String URL_ENCODER_FORMAT = "%s=%s";

    /**
     * create Signature
     *
     * @param request    IECloudRequest
     * @param credential 认证信息
     * @return String
     */
    public static String doSignature(IECloudRequest request, Credential credential) {
        try {
            String servletPath = URLDecoder.decode(request.getPath(), CommonConfig.ENCODING);
            // Only AbstractGetRequest contributes its own parameters, and the authentication
            // entries are put into that same map. Other requests start from an empty map.
            Map<String, Object> query = request instanceof AbstractGetRequest ? ((AbstractGetRequest) request).getQueryParams() : new HashMap<>();
            query.put("AccessKey", credential.getAccessKey());
            query.put("Timestamp", LocalDateTime.now().format(dtf));
            query.put("SignatureNonce", SignatureNonceGenerator.getSignatureNonceBaseUUID());
            query.put("SignatureVersion", "V2.0");
            query.put("SignatureMethod", "HmacSHA1");
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.addAll(query.keySet());
            // Keys sort in natural String order, so uppercase names come first. With a GET
            // parameter page, the order is AccessKey, SignatureMethod, SignatureNonce,
            // SignatureVersion, Timestamp, page.
            Collections.sort(parameterList);

            List<String> list = new ArrayList<>(query.size());
            for (String name : parameterList) {  //processa as query strings
                // A Signature key in any letter case is left out of the canonical string.
                if (!"Signature".equalsIgnoreCase(name)) {
                    String value = "";
                    try {
                        value = query.get(name).toString();
                    } catch (ClassCastException e) {
                        if (query.get(name) instanceof java.lang.Boolean) {
                            if ((Boolean) query.get(name)) {
                                value = "true";
                            } else {
                                value = "false";
                            }
                        }
                    }
                    list.add(String.format(URL_ENCODER_FORMAT, UrlEncoderHelper.percentEncode(name),
                            UrlEncoderHelper.percentEncode(value)));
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
            // The string to sign is the method, the encoded path and the query hash, separated by
            // newlines. The key is the fixed prefix joined to the secret key.
            String signature = HmacSHA1Helper.sign("BC_SIGNATURE&" + credential.getSecretKey(), sb.toString());
            // The path here is in decoded form, while the signature used the percent-encoded form.
            // The signature is appended, percent-encoded, as the last parameter.
            return servletPath + "?" + canonicalizedQueryString + "&" + String.format(URL_ENCODER_FORMAT, "Signature", UrlEncoderHelper.percentEncode(signature));
        } catch (Exception e) {
            // Any failure, including a null parameter value, is rethrown as
            // IllegalArgumentException wrapping the cause.
            throw new IllegalArgumentException(e);
        }


    }


}

package com.chinamobile.cmss.sdk.ocr.util;

import com.chinamobile.cmss.sdk.ocr.http.constant.CommonConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoderHelper {

    /**
     * UTF-8 percent-encoding in the RFC 3986 form: space as %20, * as %2A, ~ kept.
     */
    public static String percentEncode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, CommonConfig.ENCODING).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}

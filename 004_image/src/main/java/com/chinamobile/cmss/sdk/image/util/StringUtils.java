/*
 * Joins a list of strings with a separator, returning null rather than an empty string for a null
 * or empty list.
 */
package com.chinamobile.cmss.sdk.image.util;

import java.util.List;
import java.util.stream.Collectors;

public class StringUtils {

    public static String join(List<String> strs, String separator) {
        if (strs == null || strs.size() == 0) {
            return null;
        }
        return strs.stream().collect(Collectors.joining(separator));
    }

}

/*
 * Joins strings with a separator; a null or empty list yields null, not an empty string.
 */
package com.chinamobile.cmss.sdk.util;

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

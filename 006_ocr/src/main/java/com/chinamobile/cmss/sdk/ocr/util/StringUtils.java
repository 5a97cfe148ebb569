/*
 * Joins a list of strings with a separator.
 */
package com.chinamobile.cmss.sdk.ocr.util;

import java.util.List;
import java.util.stream.Collectors;

public class StringUtils {

    /**
     * @param strs 字符串列表
     * @param separator 用以分隔列表元素的分隔符
     * @return 返回拼接后的字符串，列表为空时返回null
     */
    public static String join(List<String> strs, String separator){
        // Both null and empty lists give null, not an empty string, so callers must check for it.
        if(strs==null || strs.size()==0){
            return null;
        }
        return strs.stream().collect(Collectors.joining(separator));
    }
}

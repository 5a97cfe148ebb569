/*
 * Converts between JSON text and Java objects with Jackson, building a new ObjectMapper on every
 * call, so no mapper settings are shared between methods. Only fromJsonForClz ignores JSON fields
 * the target class lacks; the generic readers keep Jackson's default and fail on them. Any parse
 * or write failure surfaces as JsonProcessingException.
 */
package com.chinamobile.cmss.sdk.ocr.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {

    public static <T> T fromJsonForClz(String json, Class<T> classType) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        //json字段和javaBean字段不匹配，不影响转换
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        return mapper.readValue(json, classType);
    }

    // 反序列化为以 generics 为类型参数的 actual 类型
    public static <T> T fromJsonForGenerics(String json,Class<T> actual,Class generics) throws JsonProcessingException{
        ObjectMapper mapper = new ObjectMapper();
        // Builds actual parameterized by generics, e.g. actual List.class with generics Foo.class
        // gives List<Foo>; Jackson rejects a type-argument count that does not match actual.
        JavaType actualType = mapper.getTypeFactory().constructParametricType(actual, generics);
        return mapper.readValue(json,actualType);
    }

    // 反序列化为以 typeReference 所表示的类型为类型参数的 actual 类型
    public static <T> T fromJsonForGenerics(String json, Class<T> actual, TypeReference typeReference) throws JsonProcessingException{
        ObjectMapper mapper = new ObjectMapper();
        // The TypeReference can carry a nested type, so actual Wrapper with
        // TypeReference<List<Foo>> yields Wrapper<List<Foo>>.
        JavaType genericsType = mapper.getTypeFactory().constructType(typeReference);
        JavaType actualType = mapper.getTypeFactory().constructParametricType(actual, genericsType);
        return mapper.readValue(json,actualType);
    }

    public static String toJson(Object object) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.writeValueAsString(object);
    }

}

/*
 * Static helpers that convert JSON text to Java objects and back with Jackson. Each call builds a
 * fresh ObjectMapper, so no mapper state is shared between calls.
 */
package com.chinamobile.cmss.sdk.image.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {

    public static <T> T fromJsonForClz(String json, Class<T> classType) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON fields are skipped here only; the generic readers below keep Jackson's
        // default and throw on them.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return objectMapper.readValue(json, classType);
    }

    public static <T> T fromJsonForGenerics(String json, Class<T> actual, Class generics) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        // Builds actual<generics>, e.g. Wrapper with Foo gives Wrapper<Foo>, so the nested field
        // becomes a Foo instead of a map.
        JavaType actualType = mapper.getTypeFactory().constructParametricType(actual, generics);
        return mapper.readValue(json, actualType);
    }
    public static <T> T fromJsonForGenerics(String json, Class<T> actual, TypeReference typeReference) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        JavaType genericsType = mapper.getTypeFactory().constructType(typeReference);
        // Resolving the reference first lets the parameter itself be generic, such as
        // Wrapper<List<Foo>>.
        JavaType actualType = mapper.getTypeFactory().constructParametricType(actual, genericsType);
        return mapper.readValue(json, actualType);
    }

    public static String toJson(Object object) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        return objectMapper.writeValueAsString(object);
    }

}

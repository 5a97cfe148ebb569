/*
 * Converts between JSON strings and Java objects with Jackson, building a new ObjectMapper on each
 * call so no mapper settings or state carry between calls. Only the plain-class reader ignores
 * unknown properties; the generic readers keep Jackson's default of failing on them.
 */
package com.chinamobile.cmss.sdk.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {

  public static <T> T fromJsonForClz(String json, Class<T> classType)
      throws JsonProcessingException {
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    return objectMapper.readValue(json, classType);
  }

  public static <T> T fromJsonForGenerics(String json, Class<T> actual, Class generics)
      throws JsonProcessingException {
    ObjectMapper objectMapper = new ObjectMapper();
    // Builds the type actual<generics>; for example, List.class with String.class gives
    // List<String>, so elements are not read as untyped maps.
    JavaType actualType = objectMapper.getTypeFactory().constructParametricType(actual, generics);

    return objectMapper.readValue(json, actualType);
  }

  public static <T> T fromJsonForGenerics(String json, Class<T> actual,
      TypeReference typeReference)
      throws JsonProcessingException {
    ObjectMapper objectMapper = new ObjectMapper();

    JavaType genericsType = objectMapper.getTypeFactory().constructType(typeReference);

    // Resolves the type reference first and uses it as the single type parameter of actual, which
    // allows nested generics such as actual<List<String>>.
    JavaType actualType = objectMapper.getTypeFactory()
        .constructParametricType(actual, genericsType);

    return objectMapper.readValue(json, actualType);
  }

  public static String toJson(Object object) throws JsonProcessingException {
    ObjectMapper objectMapper = new ObjectMapper();

    return objectMapper.writeValueAsString(object);
  }

}

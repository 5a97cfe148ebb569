/*
 * Contract for turning a response body string into an object, either by Class or by Jackson
 * TypeReference.
 */
package com.chinamobile.cmss.sdk;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;

/**
 * Decoder interface to decode HTTP response to response entity object
 */
public interface IECloudDecoder<T> {

    default T decode(String httpResponseContent, Class<T> responseClz, TypeReference<T> responseTypeReference)
            throws IOException {
        // A non-null TypeReference wins, so generic types keep their parameters; otherwise the
        // plain Class overload is used.
        if (responseTypeReference != null)
            return decode(httpResponseContent, responseTypeReference);
        else
            return decode(httpResponseContent, responseClz);
    }

    T decode(String httpResponseContent, TypeReference<T> responseTypeReference) throws IOException;

    T decode(String httpResponseContent, Class<T> responseClz) throws IOException;
}

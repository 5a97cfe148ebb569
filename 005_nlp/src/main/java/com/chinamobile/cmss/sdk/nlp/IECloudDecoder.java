/*
 * Decodes reply text into T: the dispatching default picks the type-reference overload when one is
 * given and otherwise the class overload, and implementers supply both.
 */
package com.chinamobile.cmss.sdk.nlp;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;

/**
 * @Description: 统一返回Decoder
 */
public interface IECloudDecoder<T> {
    /**
     * A null type reference falls back to the class; if both are null, the class overload receives
     * null.
     */
    default T decode(String httpResponseContent, Class<T> responseClz, TypeReference<T> responseTypeReference)
            throws IOException {
        if (responseTypeReference != null) {
            return decode(httpResponseContent, responseTypeReference);
        } else {
            return decode(httpResponseContent, responseClz);
        }
    }

    T decode(String httpResponseContent, TypeReference<T> responseTypeReference) throws IOException;

    T decode(String httpResponseContent, Class<T> responseClz) throws IOException;
}

/*
 * Turns reply text into a result; the default method prefers the TypeReference overload when it is
 * non-null, else falls back to the Class overload.
 */
package com.chinamobile.cmss.sdk.ocr;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;

public interface IECloudDecoder<T> {
    public default T decode(String httpResponseContent, Class<T> responseClz, TypeReference<T> responseTypeReference) throws IOException {
        if (responseTypeReference != null) {
            return decode(httpResponseContent, responseTypeReference);
        }
        return decode(httpResponseContent, responseClz);
    }


    T decode(String httpResponseContent,TypeReference<T> responseTypeReference) throws IOException;
    T decode(String httpResponseContent, Class<T>  responseClz) throws IOException;
}

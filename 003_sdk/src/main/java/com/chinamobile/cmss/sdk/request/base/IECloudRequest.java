/*
 * Contract that every request type implements. Method and path must be supplied, while response
 * class, type reference, its setter and check() default to null or to doing nothing.
 */
package com.chinamobile.cmss.sdk.request.base;

import com.chinamobile.cmss.sdk.ocr.http.constant.HttpMethod;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.type.TypeReference;

public interface IECloudRequest<T> {

    @JsonIgnore
    HttpMethod getMethod();

    @JsonIgnore
    String getPath();

    @JsonIgnore
    default Class<T> getResponseClz(){
        return null;
    }

    @JsonIgnore
    default TypeReference getResponseTypeReference(){
        return null;
    }

    @JsonIgnore
    default void setResponseTypeReference(TypeReference responseTypeReference){

    }

    /**
     * The default accepts any state; subclasses override it to throw IllegalStateException for
     * missing fields.
     */
    default void check() throws IllegalStateException{

    }
}

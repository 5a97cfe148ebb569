/*
 * Generic envelope whose body type T is chosen by the caller. The state field is an enum, so it
 * holds OK, ERROR or null and never free text. The other fields are strings set through plain
 * setters.
 */
package com.chinamobile.cmss.sdk.ocr.http;

/**
 * Reply envelope of the cloud API: state, body, requestId, and errorCode/errorMessage on errors.
 */
public class ECloudHttpResponse<T> {

    /**
     * The only two states the envelope can hold.
     */
    public enum ReturnState {
        OK, ERROR
    }

    private ReturnState state;
    /**
     * Typed per request, for example JSONObject for the NLP and OCR calls.
     */
    private T body;
    private String requestId;
    private String errorCode;
    private String errorMessage;

    public ReturnState getState() {
        return state;
    }

    public void setState(ReturnState state) {
        this.state = state;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

/*
 * Plain mutable bean whose four string fields are filled through setters; state stays a free
 * string, compared to "OK" by callers.
 */
package com.chinamobile.cmss.sdk.http;

/**
 * Common part of every engine reply; each response class adds its own body.
 */
public class ECloudHttpResponse {

    /**
     * A String rather than an enum, so any state text the server sends is kept unchanged.
     */
    private String state;

    private String errorCode;

    private String errorMessage;

    private String requestId;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

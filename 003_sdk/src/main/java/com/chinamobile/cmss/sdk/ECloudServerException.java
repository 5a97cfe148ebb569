package com.chinamobile.cmss.sdk;

/**
 * Exception class for ecloud server side
 */

public class ECloudServerException extends RuntimeException {

    /**
     * Unchecked, so callers of call() are not forced to catch it; the code and message travel only
     * as text.
     */
    public ECloudServerException(String message) {
        super(message);
    }
}

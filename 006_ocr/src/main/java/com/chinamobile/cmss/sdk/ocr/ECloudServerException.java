/*
 * Unchecked exception raised when a reply's state is not OK.
 */
package com.chinamobile.cmss.sdk.ocr;

public class ECloudServerException extends RuntimeException {

    public ECloudServerException(String message) {
        super(message);
    }
}

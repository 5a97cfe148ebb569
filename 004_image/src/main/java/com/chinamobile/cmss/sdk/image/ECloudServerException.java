/*
 * Unchecked exception the client throws when the service reports a failed or unrecognized result.
 */
package com.chinamobile.cmss.sdk.image;

public class ECloudServerException extends RuntimeException {
    public ECloudServerException(String message) {
        super(message);
    }
}

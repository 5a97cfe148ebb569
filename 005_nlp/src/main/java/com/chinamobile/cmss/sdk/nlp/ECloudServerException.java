/*
 * Unchecked error the client throws when a reply's state is not OK.
 */
package com.chinamobile.cmss.sdk.nlp;

/**
 * @Description: 移动云底层通信异常
 */
public class ECloudServerException extends RuntimeException {

    public ECloudServerException(String message) {
        super(message);
    }
}

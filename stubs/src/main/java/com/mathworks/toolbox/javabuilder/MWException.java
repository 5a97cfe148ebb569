/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

/** A failure of the component or of the function it runs; Octave's message when Octave failed. */
public class MWException extends Exception {
    public MWException(String message) {
        super(message);
    }

    public MWException(String message, Throwable cause) {
        super(message, cause);
    }
}

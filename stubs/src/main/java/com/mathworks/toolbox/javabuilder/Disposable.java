/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

/** Something that holds resources until dispose() is called. */
public interface Disposable {
    void dispose();
}

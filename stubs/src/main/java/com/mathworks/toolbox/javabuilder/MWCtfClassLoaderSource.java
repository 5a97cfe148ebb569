/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

import java.net.URL;

/** Takes a component's function files from the class-path resources beside the given class. */
public class MWCtfClassLoaderSource {
    private final Class<?> anchor;

    public MWCtfClassLoaderSource(Class<?> anchor) {
        this.anchor = anchor;
    }

    public URL find(String file) {
        return anchor.getResource(file);
    }
}

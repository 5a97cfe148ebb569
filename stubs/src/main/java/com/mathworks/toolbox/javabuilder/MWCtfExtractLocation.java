/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

/** The folder a component's functions are put in before they run; null means the cache. */
public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String folder;

    public MWCtfExtractLocation(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }
}

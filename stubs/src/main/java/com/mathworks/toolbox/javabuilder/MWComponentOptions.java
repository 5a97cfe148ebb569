/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's functions come from (an MWCtfClassLoaderSource or MWCtfDirectorySource) and
 * where they are put before they run (an MWCtfExtractLocation).
 */
public class MWComponentOptions {
    private Object ctfSource;
    private MWCtfExtractLocation extractLocation;

    public MWComponentOptions(Object... options) {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation) {
                extractLocation = (MWCtfExtractLocation) option;
            } else if (option instanceof MWCtfClassLoaderSource || option instanceof MWCtfDirectorySource) {
                ctfSource = option;
            } else {
                throw new IllegalArgumentException("unknown component option: " + option);
            }
        }
    }

    public MWComponentOptions(MWComponentOptions options) {
        this.ctfSource = options.ctfSource;
        this.extractLocation = options.extractLocation;
    }

    public Object getCtfSource() {
        return ctfSource;
    }

    public void setCtfSource(Object ctfSource) {
        this.ctfSource = ctfSource;
    }

    public MWCtfExtractLocation getExtractLocation() {
        return extractLocation;
    }
}

/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/** Takes a component's function files from a folder. */
public class MWCtfDirectorySource {
    private final File folder;

    public MWCtfDirectorySource(String folder) {
        this.folder = new File(folder);
    }

    public URL find(String file) throws MalformedURLException {
        File found = new File(folder, file);
        return found.isFile() ? found.toURI().toURL() : null;
    }
}

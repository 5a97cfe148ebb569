/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWException;

/** Base of a compiled component's class: holds the runtime instance its methods call. */
public abstract class MWComponentInstance<T> implements Disposable {
    protected MWMCR fMCR;

    protected MWComponentInstance(MWMCR mcr) throws MWException {
        if (mcr == null) {
            throw new MWException("no MCR instance");
        }
        fMCR = mcr;
    }

    @Override
    public void dispose() {
        fMCR.dispose();
    }
}

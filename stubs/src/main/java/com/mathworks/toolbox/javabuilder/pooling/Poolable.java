/*
 * STAND-IN for the MATLAB Runtime's Java API (see MWMCR): only what 001_cmss calls.
 */
package com.mathworks.toolbox.javabuilder.pooling;

/** Marks a component's remote interface as one that instances can be pooled for. */
public interface Poolable {
}

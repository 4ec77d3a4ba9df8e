/*
 * A ConfigurationException that also carries a LoadError code, so any catch for
 * ConfigurationException catches it too.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public final class LoadException extends ConfigurationException {
    public final LoadError error;

    public LoadException(LoadError error, String message) {
        super(message);
        this.error = error;
    }
}

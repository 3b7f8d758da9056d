/*
 * Stores a state-change listener and an error listener through plain getters and setters. Nothing
 * in this class calls either listener, and both stay null until they are set.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

public class AutoConnect {
    private EcgController.OnStateChangedListener onStateChanged;
    private EcgController.OnErrorListener onError;
    public EcgController.OnStateChangedListener getOnStateChanged() {
        return onStateChanged;
    }
    public void setOnStateChanged(EcgController.OnStateChangedListener onStateChanged) {
        this.onStateChanged = onStateChanged;
    }
    public EcgController.OnErrorListener getOnError() {
        return onError;
    }
    public void setOnError(EcgController.OnErrorListener onError) {
        this.onError = onError;
    }
}

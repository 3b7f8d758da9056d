/*
 * Holds an ECG data URL, a local file name and an empty flag, each set and read through plain
 * accessors.
 */
package com.garvarel.careu.ecgpatch.dto;

public class UploadEcgFileRes {
    private String ecgDataUrl;
    private String localFileName;
    private boolean empty;

    public String getEcgDataUrl() {
        return ecgDataUrl;
    }

    public void setEcgDataUrl(String ecgDataUrl) {
        this.ecgDataUrl = ecgDataUrl;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    /**
     * The field is a primitive boolean, so it reads false until set.
     */
    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}

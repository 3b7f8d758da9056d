/*
 * Collects what one ECG upload needs: detection time, survey id, analysis result, wave length,
 * survey type, format version, a file name and the File itself. Every numeric field is a primitive
 * and reads 0 until set. The File is held by reference, and its contents are not read here.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.io.File;

public class UploadEcg {
    private long detectDate;
    private long surveyId;
    private long analyzeResult;
    private long waveLength;
    private int surveyType;
    private int ecgVer;
    private String filename;
    /**
     * Only the path object is stored; the setter does not check that the file exists.
     */
    private File ecgFiles;

    public long getDetectDate() {
        return detectDate;
    }

    public void setDetectDate(long detectDate) {
        this.detectDate = detectDate;
    }

    public long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }

    public long getAnalyzeResult() {
        return analyzeResult;
    }

    public void setAnalyzeResult(long analyzeResult) {
        this.analyzeResult = analyzeResult;
    }

    public long getWaveLength() {
        return waveLength;
    }

    public void setWaveLength(long waveLength) {
        this.waveLength = waveLength;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public int getEcgVer() {
        return ecgVer;
    }

    public void setEcgVer(int ecgVer) {
        this.ecgVer = ecgVer;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public File getEcgFiles() {
        return ecgFiles;
    }

    public void setEcgFiles(File ecgFiles) {
        this.ecgFiles = ecgFiles;
    }
}

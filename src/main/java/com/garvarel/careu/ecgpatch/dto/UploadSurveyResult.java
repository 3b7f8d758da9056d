/*
 * Wraps a single survey id as a primitive long, which reads 0 until set.
 */
package com.garvarel.careu.ecgpatch.dto;

public class UploadSurveyResult {
    private long surveyId;

    public long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }
}

/*
 * Holds the diagnosis result of one survey: state, survey and inter ids, report text, and a read
 * flag. The class only stores values.
 */
package com.garvarel.careu.ecgpatch.dto;

public class DiagnosisSurveyResult  {

    /**
     * diaState : 0
     * surveyId : 0
     * diagnosisReport : string
     * isRead : 0
     */

    private int diaState;
    private long surveyId;
    /**
     * interId is a long here, but EcgQuestionBean and SurveysDiagnosisBean hold interId as a
     * String, so moving it between them needs a conversion.
     */
    private long interId;
    private String diagnosisReport;
    private int isRead;

    public int getDiaState() {
        return diaState;
    }

    public void setDiaState(int diaState) {
        this.diaState = diaState;
    }

    public long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }

    public String getDiagnosisReport() {
        return diagnosisReport;
    }

    public void setDiagnosisReport(String diagnosisReport) {
        this.diagnosisReport = diagnosisReport;
    }

    /**
     * Returns an int, not a boolean, despite the is prefix; setRead writes the same isRead field.
     */
    public int isRead() {
        return isRead;
    }

    public void setRead(int read) {
        isRead = read;
    }

    public long getInterId() {
        return interId;
    }

    public void setInterId(long interId) {
        this.interId = interId;
    }
}

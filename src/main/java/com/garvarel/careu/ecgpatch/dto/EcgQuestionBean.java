/*
 * Pairs a String interId with an int diagnosisId, which read null and 0 until set; the class has
 * no other behaviour.
 */
package com.garvarel.careu.ecgpatch.dto;

public class EcgQuestionBean {
    private String interId;
    private int diagnosisId;

    public String getInterId() {
        return interId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }

    public int getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(int diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

}

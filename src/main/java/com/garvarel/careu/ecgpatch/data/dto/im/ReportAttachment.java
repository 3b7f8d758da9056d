package com.garvarel.careu.ecgpatch.data.dto.im;

/**
 * Both fields are primitive longs, so unset values read as 0; accessors are hand-written rather
 * than Lombok-generated.
 */
public class ReportAttachment implements MsgAttachment {

    private long diagnosisId;

    private long diagnosisDate;

    /**
     * Gets diagnosis id.
     *
     * @return the diagnosis id
     */
    public long getDiagnosisId() {
        return diagnosisId;
    }

    /**
     * Sets diagnosis id.
     *
     * @param diagnosisId the diagnosis id
     */
    public void setDiagnosisId(long diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    /**
     * Gets diagnosis date.
     *
     * @return the diagnosis date
     */
    public long getDiagnosisDate() {
        return diagnosisDate;
    }

    /**
     * Sets diagnosis date.
     *
     * @param diagnosisDate the diagnosis date
     */
    public void setDiagnosisDate(long diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }
}

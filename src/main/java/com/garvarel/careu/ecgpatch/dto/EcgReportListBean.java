/*
 * Holds two lists of SurveysDiagnosisBean, told apart only by their N and Y suffixes. The nested
 * class carries one survey's diagnosis fields: ids, report text, dates, duration, state and read
 * flag. Neither class has behaviour beyond getters and setters.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

public class EcgReportListBean {
    /**
     * Null until set, so a missing list and an empty list are different states; check for null
     * before iterating.
     */
    private List<SurveysDiagnosisBean> surveysDiagnosisN;
    /**
     * Has the same element type as surveysDiagnosisN, so one adapter can render items from either
     * list.
     */
    private List<SurveysDiagnosisBean> surveysDiagnosisY;

    public List<SurveysDiagnosisBean> getSurveysDiagnosisN() {
        return surveysDiagnosisN;
    }

    public void setSurveysDiagnosisN(List<SurveysDiagnosisBean> surveysDiagnosisN) {
        this.surveysDiagnosisN = surveysDiagnosisN;
    }

    public List<SurveysDiagnosisBean> getSurveysDiagnosisY() {
        return surveysDiagnosisY;
    }

    public void setSurveysDiagnosisY(List<SurveysDiagnosisBean> surveysDiagnosisY) {
        this.surveysDiagnosisY = surveysDiagnosisY;
    }

    /**
     * Static nested, so it can be created and passed around without an EcgReportListBean instance.
     */
    public static class SurveysDiagnosisBean {
        /**
         * interId :
         * diagnosisId : 0
         * personCode : string
         * diagnosisReport : string
         * surveyId : 0
         * surveyDate : 0
         * surveyType : 0
         * duration : 0
         * diagnosisDate : 0
         * diaState : 0
         * isRead : 0
         */

        private String interId;
        /**
         * diagnosisId and surveyId are int here, while DiagnosisSurveyResult holds surveyId as a
         * long; values above 2147483647 would not fit this type.
         */
        private int diagnosisId;
        private String personCode;
        private String diagnosisReport;
        private int surveyId;
        /**
         * surveyDate and diagnosisDate are long and read 0 when unset; duration is a separate int
         * with no stated unit.
         */
        private long surveyDate;
        private int surveyType;
        private int duration;
        private long diagnosisDate;
        private int diaState;
        /**
         * The read flag is an int with getIsRead/setIsRead, whereas DiagnosisSurveyResult exposes
         * the same name through isRead()/setRead.
         */
        private int isRead;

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

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public String getDiagnosisReport() {
            return diagnosisReport;
        }

        public void setDiagnosisReport(String diagnosisReport) {
            this.diagnosisReport = diagnosisReport;
        }

        public int getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(int surveyId) {
            this.surveyId = surveyId;
        }

        public long getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(long surveyDate) {
            this.surveyDate = surveyDate;
        }

        public int getSurveyType() {
            return surveyType;
        }

        public void setSurveyType(int surveyType) {
            this.surveyType = surveyType;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public long getDiagnosisDate() {
            return diagnosisDate;
        }

        public void setDiagnosisDate(long diagnosisDate) {
            this.diagnosisDate = diagnosisDate;
        }

        public int getDiaState() {
            return diaState;
        }

        public void setDiaState(int diaState) {
            this.diaState = diaState;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }


    }
}

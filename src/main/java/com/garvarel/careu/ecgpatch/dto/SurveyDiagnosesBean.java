/*
 * Holds one diagnosis of a survey: identifiers, times and duration as boxed Longs, a state code,
 * report text, a person code, and two lists of nested entries. CustAnalyse holds analysis text
 * with a type number, and CustSurveyStat holds a described count with a type number. The nested
 * classes are static, so each entry is built on its own, without an outer instance, and the outer
 * bean only holds the list references.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

public class SurveyDiagnosesBean {
    /**
     * Identifiers and times are boxed Longs, so a missing value reads null, and unboxing it to a
     * long throws NullPointerException.
     */
    private Long diagnosisId;
    private Long surveyId;
    private Long surveyDate;
    private Integer surveyType;
    private Long recordId;
    private Long duration;
    private Long diagnosisDate;
    /**
     * diaState is the only primitive among the numeric fields, so an unset state reads 0 rather
     * than null.
     */
    private int diaState;
    private String diagnosisReport;
    private String personCode;
    /**
     * Both lists stay null until set; a missing list and an empty list are distinct here.
     */
    private List<CustAnalyse> analyseList;
    private List<CustSurveyStat> statList;

    public Long getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(Long diagnosisId) {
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

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public Long getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(Long surveyDate) {
        this.surveyDate = surveyDate;
    }

    public Integer getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(Integer surveyType) {
        this.surveyType = surveyType;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public int getDiaState() {
        return diaState;
    }

    public void setDiaState(int diaState) {
        this.diaState = diaState;
    }

    public Long getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(Long diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    /**
     * Returns the stored list reference, so changes made through it show in this bean.
     */
    public List<CustAnalyse> getAnalyseList() {
        return analyseList;
    }

    public void setAnalyseList(List<CustAnalyse> analyseList) {
        this.analyseList = analyseList;
    }

    public List<CustSurveyStat> getStatList() {
        return statList;
    }

    public void setStatList(List<CustSurveyStat> statList) {
        this.statList = statList;
    }

    /**
     * One analysis line: free text with a boxed type code that stays null when absent.
     */
    public static class CustAnalyse {
        private String analyse;
        private Integer analyseType;

        public String getAnalyse() {
            return analyse;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }

        public Integer getAnalyseType() {
            return analyseType;
        }

        public void setAnalyseType(Integer analyseType) {
            this.analyseType = analyseType;
        }
    }

    /**
     * One statistic: a type code, a description and a count, each of which may be null.
     */
    public static class CustSurveyStat {
        private Integer statType;
        private String statDesc;
        private Integer statNum;

        public Integer getStatType() {
            return statType;
        }

        public void setStatType(Integer statType) {
            this.statType = statType;
        }

        public String getStatDesc() {
            return statDesc;
        }

        public void setStatDesc(String statDesc) {
            this.statDesc = statDesc;
        }

        /**
         * A boxed count, so unboxing an absent value to an int throws NullPointerException.
         */
        public Integer getStatNum() {
            return statNum;
        }

        public void setStatNum(Integer statNum) {
            this.statNum = statNum;
        }
    }

}

/*
 * Holds one entry of consultation data: its id, type, upload time, sender fields, and a nested
 * ContentDtoBean with the content. Primitive top-level fields read 0 until set, while reference
 * fields stay null. The class only stores values and has no behaviour.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

public class ConsultDataListBean {

    /**
     * audioTime : 0
     * dataType : 0
     * consultDataId : 0
     * contentDto : {"reportFile":"","reportFileSize":"","audioTime":"","audioFile":"","surveys":"","images":["string"]}
     * operatorType : 0
     * operator : //操作人身份标识，如果是用户则是其用户编号
     * operatorInfo : //操作人姓名或者医院名称
     */

    private long dataDate; //上传信息的时间，是呀来展示医生建议，用户诉求的
    /**
     * The top-level audio time is an int, while ContentDtoBean declares its own audioTime as an
     * Object, so these are two separate fields that can hold different types.
     */
    private int audioTime;
    private long consultDataId;
    /**
     * Null until set, so callers reading getContentDto().getText() or getImages() must check it
     * first to avoid a NullPointerException.
     */
    private ContentDtoBean contentDto;
    private int operatorType;
    /**
     * The getter and setter for operator are split: setOperator is declared after the operatorInfo
     * accessors, so look there when changing this field.
     */
    private String operator;
    private String operatorInfo;
    private int dataType;

    public long getDataDate() {
        return dataDate;
    }

    public void setDataDate(long dataDate) {
        this.dataDate = dataDate;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public long getConsultDataId() {
        return consultDataId;
    }

    public void setConsultDataId(long consultDataId) {
        this.consultDataId = consultDataId;
    }

    public ContentDtoBean getContentDto() {
        return contentDto;
    }

    public void setContentDto(ContentDtoBean contentDto) {
        this.contentDto = contentDto;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(String operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Static nested class, so it can be created without an enclosing ConsultDataListBean instance.
     */
    public static class ContentDtoBean {
        /**
         * reportFile :
         * reportFileSize :
         * audioTime :
         * audioFile :
         * surveys :
         * images : ["string"]
         */

        private Object reportFile;
        /**
         * reportFile, reportFileSize, audioTime and surveys are typed as Object, so readers must
         * check the runtime type before casting; a wrong cast fails with ClassCastException only
         * at run time.
         */
        private Object reportFileSize;
        private Object audioTime;
        private String audioFile;
        private Object surveys;
        /**
         * Null when never set, so iterate it only after a null check.
         */
        private List<String> images;
        /**
         * text does not appear in the javadoc sample above, but it has its own getter and setter
         * like the other fields.
         */
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getReportFile() {
            return reportFile;
        }

        public void setReportFile(Object reportFile) {
            this.reportFile = reportFile;
        }

        public Object getReportFileSize() {
            return reportFileSize;
        }

        public void setReportFileSize(Object reportFileSize) {
            this.reportFileSize = reportFileSize;
        }

        public Object getAudioTime() {
            return audioTime;
        }

        public void setAudioTime(Object audioTime) {
            this.audioTime = audioTime;
        }

        public String getAudioFile() {
            return audioFile;
        }

        public void setAudioFile(String audioFile) {
            this.audioFile = audioFile;
        }

        public Object getSurveys() {
            return surveys;
        }

        public void setSurveys(Object surveys) {
            this.surveys = surveys;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}

/*
 * Holds one filled-in questionnaire: survey, product, doctor and person codes, and a list of
 * questions, each with its answers. The outer class and both nested classes implement
 * Serializable, so the whole tree can go through Java serialization. The list implementations put
 * into it must be serializable as well (ArrayList is). The class only stores values.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.io.Serializable;
import java.util.List;

public class DescripIllnessBean implements Serializable {


    /**
     * surveyId : 0
     * id : string
     * productId : 0
     * doctorCode : string            //医生编号
     * fromType : 0                       //1.套餐：P0002 2.试用（没有）
     * personCode : string           //用户编号
     * interCode : string                //问卷模板编号
     * sysIdentifier : string         //系统问卷就填这个字段
     * interQas : [{"interQaIdentifier":"string","interAnswers":[{"value":0,"text":"string"}]}]
     */

    private int surveyId;
    private String id;
    /**
     * productId is a boxed Long and can be null, while surveyId is a primitive int that reads 0
     * when unset.
     */
    private Long productId;
    private String doctorCode;
    /**
     * A byte field whose setter takes a byte, so an int literal needs a cast, for example
     * setFromType((byte) 1).
     */
    private byte fromType;
    private String personCode;
    private String interCode;
    private String sysIdentifier;
    /**
     * Null until set; each element holds one question identifier together with its answer list.
     */
    private List<InterQasBean> interQas;

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public byte getFromType() {
        return fromType;
    }

    public void setFromType(byte fromType) {
        this.fromType = fromType;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getInterCode() {
        return interCode;
    }

    public void setInterCode(String interCode) {
        this.interCode = interCode;
    }

    public String getSysIdentifier() {
        return sysIdentifier;
    }

    public void setSysIdentifier(String sysIdentifier) {
        this.sysIdentifier = sysIdentifier;
    }

    public List<InterQasBean> getInterQas() {
        return interQas;
    }

    public void setInterQas(List<InterQasBean> interQas) {
        this.interQas = interQas;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and still serialize as part of
     * the outer bean.
     */
    public static class InterQasBean implements Serializable{
        /**
         * interQaIdentifier : string             //问题ID
         * interAnswers : [{"value":0,"text":"string"}]
         */

        private String interQaIdentifier;
        /**
         * Null when never set, so read each question's answers only after a null check.
         */
        private List<InterAnswersBean> interAnswers;

        public String getInterQaIdentifier() {
            return interQaIdentifier;
        }

        public void setInterQaIdentifier(String interQaIdentifier) {
            this.interQaIdentifier = interQaIdentifier;
        }

        public List<InterAnswersBean> getInterAnswers() {
            return interAnswers;
        }

        public void setInterAnswers(List<InterAnswersBean> interAnswers) {
            this.interAnswers = interAnswers;
        }

        /**
         * A single answer, pairing an int value with optional text; it is Serializable so the
         * nested list can be serialized.
         */
        public static class InterAnswersBean implements Serializable{
            /**
             * value : 0 //选中是1， 没选中是0
             * text : string //文本框上的内容
             */

            private int value;
            private String text;

            /**
             * value is a primitive int, so an answer created without calling setValue reads 0.
             */
            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}

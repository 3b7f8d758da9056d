/*
 * Holds one consultation record: its id, type, state, title and times, the person code, the
 * patient's gender, age, height and weight, a self flag, and a list of attached data entries. Each
 * field is private with one plain getter and setter pair, and none of them checks or converts its
 * value.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

/**
 * 问诊记录
 */
public class LocalConsult {

    /**
     * 问诊id
     */
    private int consultId;
    /**
     * 问诊类型
     */
    private int consultType;
    /**
     * 性别
     */
    private int gender;
    /**
     * 问诊时间
     */
    private long consultDate;
    /**
     * 问诊状态
     */
    private int consultState;
    /**
     * 问诊title
     */
    private String consultTitle;
    /**
     * 用户
     */
    private String personCode;
    /**
     * 年龄
     */
    private int age;
    /**
     * 身高
     */
    private double height;
    /**
     * 体重
     */
    private double weight;
    /**
     * 回复时间
     */
    private long answerDate;
    /**
     * 是否为本人
     */
    private int isOneself;

    /**
     * Returns the same list reference the setter stored, or null if none was set, so changes made
     * through it show in this object.
     */
    public List<ConsultDataListBean> getConsultDataList() {
        return consultDataList;
    }

    public void setConsultDataList(List<ConsultDataListBean> consultDataList) {
        this.consultDataList = consultDataList;
    }

    private List<ConsultDataListBean> consultDataList;

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Dates are kept as long values and read 0 when never set, so a stored 0 cannot be told apart
     * from an unset date here.
     */
    public long getConsultDate() {
        return consultDate;
    }

    public void setConsultDate(long consultDate) {
        this.consultDate = consultDate;
    }

    public int getConsultState() {
        return consultState;
    }

    public void setConsultState(int consultState) {
        this.consultState = consultState;
    }

    public String getConsultTitle() {
        return consultTitle;
    }

    public void setConsultTitle(String consultTitle) {
        this.consultTitle = consultTitle;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    /**
     * age is a primitive int, so an unset age reads 0 rather than null.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Height and weight are doubles with no unit or range check; any value passed in, negative
     * included, is stored as is.
     */
    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(long answerDate) {
        this.answerDate = answerDate;
    }

    /**
     * The flag is an int rather than a boolean, so any int is accepted; this class gives no
     * meaning to particular values.
     */
    public int getIsOneself() {
        return isOneself;
    }

    public void setIsOneself(int isOneself) {
        this.isOneself = isOneself;
    }
}

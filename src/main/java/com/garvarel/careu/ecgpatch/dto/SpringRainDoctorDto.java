/*
 * Carries one doctor's profile and ratings, plus an error code and message, and implements
 * Serializable; every field type here (primitives, String, String[], Date) is serializable too.
 * Most getters return the stored field. The recommendation, professional score, good-rate, reply
 * and fan getters instead build a two-line styled label through getSpan, and getPrice builds a
 * price sentence, so their return types differ from their setters' parameter types. Of those
 * labelled fields, only price can be read raw, through getPriceOnly.
 */
package com.garvarel.careu.ecgpatch.dto;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SpringRainDoctorDto implements Serializable {

    /**
     * The error code and message are held in the same object as the doctor data; a primitive int
     * error reads 0 when unset.
     */
    private int error;
    private String errorMsg;

    /**
     * doctorClinic
     */
    private String recommendRate;
    private String hospitalGrade; // 医院等级
    private String description; // 简介
    private int solutionScore; // 专业度指数
    private String goodRate;      // 好评率
    /**
     * The array is stored and returned by reference, and is null when unset.
     */
    private String[] tags;
    private int rewardNum;    // 打赏次数
    private int replyNum; // 咨询人次
    private int fansNum;//粉丝数
    /**
     * destinationdoctor
     */
    private String image;
    private int price;
    private String name;
    private int purchaseNum;
    private String title;
    /**
     * doctor
     */
    private String clinicName;
    private String goodAt;
    private String hospitalName;
    private String clinicNo;
    private String levelTitle;
    /**
     * java.util.Date is mutable, and both accessors pass the same instance rather than a copy.
     */
    private Date createTime;


    private String doctorCode;
    /**
     * Primitive booleans read false when unset.
     */
    private boolean famousDoctor;
    private boolean follow;


    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }


    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getClinicNo() {
        return clinicNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public void setHospitalGrade(String hospitalGrade) {
        this.hospitalGrade = hospitalGrade;
    }

    /**
     * Appends a percent sign to the stored text as is, so "95" shows as 95% above its caption; a
     * null rate shows as null%.
     */
    public CharSequence getRecommendRate() {
        return getSpan(recommendRate + "%", "推荐指数");
    }

    public void setRecommendRate(String recommendRate) {
        this.recommendRate = recommendRate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Converts the stored int to text, so an unset score shows as 0.
     */
    public CharSequence getSolutionScore() {
        return getSpan(String.valueOf(solutionScore), "专业度指数");
    }


    public void setSolutionScore(int solutionScore) {
        this.solutionScore = solutionScore;
    }

    public CharSequence getGoodRate() {
        return getSpan(goodRate + "%", "好评率");
    }

    /**
     * Builds the label: str1 is sized at 14 dip (the true flag makes the size
     * density-independent), then a newline and str2 follow at the text size of the view showing
     * it. The span is attached before the appends and uses SPAN_EXCLUSIVE_EXCLUSIVE, so text added
     * at its end is not covered; an inclusive end would enlarge the caption too. Example:
     * getFansNum with 120 gives a large "120", then the caption on the next line.
     */
    private CharSequence getSpan(String str1, String str2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str1);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append(str2);
        return spannableStringBuilder;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public CharSequence getReplyNum() {
        return getSpan(String.valueOf(replyNum), "咨询人次");
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public CharSequence getFansNum() {
        return getSpan(String.valueOf(fansNum), "粉丝数");
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * The price is held in fen and shown in yuan with its fraction: 1999 is shown as 19.99.
     */
    public String getPrice() {
        // valueOf(price, 2) reads the int as an unscaled value with two decimals, and
        // stripTrailingZeros drops zero digits after the point: 2000 becomes 20.00 and then 2E+1,
        // which toPlainString prints as 20, while 1050 prints as 10.5.
        return "图文问诊（¥" + BigDecimal.valueOf(this.price, 2).stripTrailingZeros().toPlainString() + "元/次）";
    }


    /**
     * Returns the raw stored amount, unlike getPrice, which formats it for display.
     */
    public int getPriceOnly() {
        return this.price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFamousDoctor() {
        return famousDoctor;
    }

    public void setFamousDoctor(boolean famousDoctor) {
        this.famousDoctor = famousDoctor;
    }


    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}

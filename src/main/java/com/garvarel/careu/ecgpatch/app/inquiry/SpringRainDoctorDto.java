/*
 * Holds one doctor's profile, counters and price, and turns some of them into display text. The
 * recommend-rate, solution-score, good-rate, reply and fan getters each return a two-line
 * CharSequence built by getSpan: the value in a 28 px span, then a plain label line. getPrice
 * formats the stored hundredths into a price label, while getPriceOnly returns the raw int. Every
 * field is a String, Date, int, boolean or String array, so the object can be written with
 * Serializable.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SpringRainDoctorDto implements Serializable {

    private String clinicName;
    private String goodAt;
    private String hospitalName;
    private String clinicNo;
    private String levelTitle;
    private Date createTime;
    private String hospitalGrade;
    /**
     * Kept as text, and getRecommendRate appends the percent sign without parsing it, so a stored
     * "95" shows as 95%.
     */
    private String recommendRate;
    private String description;
    private int solutionScore;
    /**
     * Like recommendRate, stored without the percent sign, which getGoodRate adds.
     */
    private String goodRate;
    private int rewardNum;
    private int replyNum;
    private int fansNum;
    private int error;
    private String errorMsg;
    private String image;
    private String name;
    /**
     * Raw int that getPriceOnly returns unchanged and getPrice scales down by 100.
     */
    private int price;
    private int purchaseNum;
    private String title;
    private boolean famousDoctor;
    private String doctorCode;
    private boolean follow;
    private String[] tags;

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
     * Returns styled text rather than the String given to setRecommendRate, so this getter and its
     * setter do not round-trip the value; the same holds for the solution-score, good-rate, reply
     * and fan getters.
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
     * The int is shown as is, so 87 becomes "87" above its label.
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
     * The span is set over the value alone before the newline and label are appended, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at its end out of the span, so only the value is
     * enlarged. Example: getFansNum with 120 gives "120", a newline, then the label, with only
     * "120" at the larger size.
     */
    private CharSequence getSpan(String string, String string2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The one-argument AbsoluteSizeSpan takes raw pixels, so the value's size does not scale
        // with screen density.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(28), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append(string2);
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
     * Price is held in hundredths of the shown unit. The fraction is kept: 4650 shows 46.5,
     * 99 shows 0.99.
     */
    public String getPrice() {
        // valueOf(price, 2) puts the decimal point two digits in, and stripTrailingZeros can leave
        // exponent form, which toPlainString expands: 1000 gives 10.00, then 1E+1, then "10". The
        // number is then wrapped in the per-consultation label.
        return "图文问诊（¥" + BigDecimal.valueOf(price, 2).stripTrailingZeros().toPlainString() + "元/次）";
    }

    /**
     * Returns the raw hundredths with no scaling or label, unlike getPrice.
     */
    public int getPriceOnly() {
        return price;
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

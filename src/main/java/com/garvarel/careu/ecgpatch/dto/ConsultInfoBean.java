/*
 * Holds the summary of one consultation: its id, state, last update time, and the hospital and
 * doctor details shown with it. The class only stores values.
 */
package com.garvarel.careu.ecgpatch.dto;

public class ConsultInfoBean {

    /**
     * consultId : 0
     * consultState : 0
     * updateTime : 0
     * orgName : //院区名称
     * doctorName : //医生姓名
     * doctorCode : //医生编号
     * headPic : //医生头像
     * teachTitles : //教学职称
     * clinicalTitles : //临床职称
     */

    private long consultId;
    /**
     * Boxed Integer, so "no state received" (null) is kept apart from state 0; comparing it with
     * == against another Integer compares references, so use equals or unbox after a null check.
     */
    private Integer consultState;  // 0.待处理 1.进行中（正在处理） 2.已办结（医生回复办结）3.自动办结（到了办结时间自动结束，用户查询查询后点击结束办结4.自动办结（医生未回复用户自动位已办结） 5.建档中(还没有建档,应该查询不到这个列表),6.已删除
    /**
     * Boxed Long, so assigning getUpdateTime() to a long while it is null throws a
     * NullPointerException.
     */
    private Long updateTime;
    private String orgName;
    private String doctorName;
    private String doctorCode;
    private String headPic;
    private String teachTitles;
    private String clinicalTitles;

    /**
     * consultId is a primitive long, so it reads 0 when never set rather than null as the boxed
     * fields do.
     */
    public long getConsultId() {
        return consultId;
    }

    public void setConsultId(long consultId) {
        this.consultId = consultId;
    }

    public Integer getConsultState() {
        return consultState;
    }

    public void setConsultState(Integer consultState) {
        this.consultState = consultState;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTeachTitles() {
        return teachTitles;
    }

    public void setTeachTitles(String teachTitles) {
        this.teachTitles = teachTitles;
    }

    public String getClinicalTitles() {
        return clinicalTitles;
    }

    public void setClinicalTitles(String clinicalTitles) {
        this.clinicalTitles = clinicalTitles;
    }
}

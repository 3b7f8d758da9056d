/*
 * Holds the result of a consultation upload: consultation and data ids, the user code, a
 * first-time flag, and a creation time. The class only stores values.
 */
package com.garvarel.careu.ecgpatch.dto;

public class ConsultUploadResultBean {

    /**
     * consultId : //会话编号
     * personCode : //用户编号
     * isFirst : false //是否是首次
     * dataId : 0 //数据编号
     * dataDate : 0 //创建时间
     */

    private int consultId;
    private String personCode;
    private boolean isFirst;
    private int dataId;
    private long dataDate;

    /**
     * consultId and dataId are int here, but ConsultInfoBean holds consultId as a long; a long
     * above Integer.MAX_VALUE (2147483647) does not fit.
     */
    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    /**
     * The accessors are named isIsFirst and setIsFirst, not isFirst, so callers must use that
     * spelling.
     */
    public boolean isIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public long getDataDate() {
        return dataDate;
    }

    public void setDataDate(long dataDate) {
        this.dataDate = dataDate;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }
}

/*
 * Carries one inquiry record row as Lombok properties; problemId may be null, while pId is a
 * primitive long defaulting to 0.
 */
package com.garvarel.careu.ecgpatch.data.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InquiryRecordList {
    private Long problemId;
    private long pId;
    private String problemStatus;
    private String problemDetails;
    private String problemCreateTime;

    /**
     * 客户信息
     */
    private String clientName;

    /**
     * 医生信息
     */
    private String doctorName;

    private String doctorImage;

    private String teachName;

    /**
     * 组织信息
     */
    private String hospitalName;

    /**
     * Accessors for pId are written out as getpId and setpId, with a lower-case p.
     */
    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }
}

/*
 * Holds one consultation's details with a doctor as Lombok-generated properties; consultId
 * defaults to 0, while consultState and updateTime may be null.
 */
package com.garvarel.careu.ecgpatch.data.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsultInfoBean {
    private long consultId;

    private Integer consultState;

    private Long updateTime;

    private String orgName;// 组织单位

    private String doctorName;

    private String doctorCode;

    private String headPic;

    private String teachTitles;

    private String clinicalTitles;

    private String dataContent;
}

package com.garvarel.careu.ecgpatch.data.dto;

import com.garvarel.careu.ecgpatch.dto.DoctorListBean;

import lombok.Getter;
import lombok.Setter;

/**
 * A doctor in a list: an online doctor, or a hospital doctor with the consult service
 * (operator) it belongs to. teachName is the doctor's title.
 */
@Getter
@Setter
public class DoctorInfo extends DoctorListBean.DoctorsBean {
    private String teachName;
    private String operatorName;
    private String operatorDesc;
}

package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The hospital's consult service: its hospitals, each with its doctors and, in the same order,
 * their titles and skills.
 */
@Getter
@Setter
public class LocalDoctorBean {
    private String operatorName;
    private String operatorDesc;
    private List<CustOrgBean> custOrgBeans;

    @Getter
    @Setter
    public static class CustOrgBean {
        private String orgName;
        private List<LocalCustDoctor> custDoctorList;
        private List<LocalCustDoctorExt> custDoctorExtList;
    }

    @Getter
    @Setter
    public static class LocalCustDoctor {
        private String doctorName;
        private String doctorCode;
        private int isSpecialist;
        private String headPic;
    }

    @Getter
    @Setter
    public static class LocalCustDoctorExt {
        private String clinicalTitles;
        private String teachTitles;
        private String skilled;
    }
}

/*
 * Holds one page of doctors parsed from a response; DoctorInfo extends DoctorsBean to add a title
 * and a consult service.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of online doctors. price is in fen.
 */
@Getter
@Setter
public class DoctorListBean {
    private List<DoctorsBean> doctors;

    @Getter
    @Setter
    public static class DoctorsBean implements Serializable {
        private String doctorCode;
        private String name;
        private String image;
        private String title;
        private String clinicName;
        private String hospitalName;
        private String goodAt;
        /**
         * Whole fen: 2500 means 25.00 yuan.
         */
        private int price;
        private int purchaseNum;
        private boolean consulted;
        private boolean famousDoctor;
        private boolean follow;
    }
}

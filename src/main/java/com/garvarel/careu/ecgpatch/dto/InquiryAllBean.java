/*
 * Holds the parsed list of consults. Each entry pairs the consult (ProblemBean) with its doctor
 * (DoctorBean), and SpringRainMessageContent and SpringRainMessageList reuse that DoctorBean.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The user's consults with online doctors. Status n, a, s and v are open, c closed.
 */
@Getter
@Setter
public class InquiryAllBean {
    private List<ProblemsBean> problems;

    @Getter
    @Setter
    public static class ProblemsBean {
        private ProblemBean problem;
        private DoctorBean doctor;

        @Getter
        @Setter
        public static class ProblemBean {
            private Long id;
            private long pId;
            private String createdTime;
            private String title;
            private String status;

            /**
             * Lombok names pId's getter getPId; this adds the getpId spelling, and both return the
             * same field.
             */
            public long getpId() {
                return pId;
            }
        }

        @Getter
        @Setter
        public static class DoctorBean {
            private String doctorCode;
            private String name;
            private String image;
            private String title;
            private String clinicName;
            private String hospitalName;
        }
    }
}

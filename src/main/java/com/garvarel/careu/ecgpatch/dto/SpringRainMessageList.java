/*
 * Holds one consult's thread parsed from a response: the messages in content, plus the consult and
 * its doctor, whose DoctorBean is shared with InquiryAllBean.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The messages of one consult, with the consult and its doctor.
 */
@Getter
@Setter
public class SpringRainMessageList {
    private List<SpringRainMessageContent> content;
    private ProblemBean problem;
    private InquiryAllBean.ProblemsBean.DoctorBean doctor;

    @Getter
    @Setter
    public static class ProblemBean {
        private Long id;
        private String title;
        private String status;
        private String createdTime;
        /**
         * leftInteractions is also carried on each SpringRainMessageContent.
         */
        private int leftInteractions;
        private String doctorName;
        private String doctorCode;
    }
}

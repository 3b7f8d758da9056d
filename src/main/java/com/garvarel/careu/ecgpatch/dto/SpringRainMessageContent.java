package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One consult message: type "p" is the patient's, "d" the doctor's. Its first content entry
 * is the text, "image", "audio" or "close".
 */
@Getter
@Setter
public class SpringRainMessageContent {
    private long id;
    private long createdTimeMs;
    private String type;
    private InquiryAllBean.ProblemsBean.DoctorBean doctor;
    private List<ContentsBean> contents;
    private int leftInteractions;

    @Getter
    @Setter
    public static class ContentsBean {
        private String type;
        private String text;
        private String file;
    }
}

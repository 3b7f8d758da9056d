package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * One feedback in the user's list. feedbackState 0 is waiting, 2 replied.
 */
@Getter
@Setter
public class FeedbackRecordBean {
    private String feedbackId;
    private String feedbackTitle;
    private int feedbackState;
    private long createTime;
}

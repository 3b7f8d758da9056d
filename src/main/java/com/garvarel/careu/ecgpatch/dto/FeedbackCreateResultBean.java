/*
 * Carries the ids the server returns when a feedback is created.
 */
package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FeedbackCreateResultBean {
    private String feedbackId;
    private String feedbackDataId;
}

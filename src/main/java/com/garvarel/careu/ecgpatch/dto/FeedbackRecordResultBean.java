package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of a feedback thread: operatorType 0 is the user's question with its pictures, any
 * other value a reply.
 */
@Getter
@Setter
public class FeedbackRecordResultBean {
    private int operatorType;
    private String text;
    private List<String> urlList;
    private long createTime;
}

package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * One help page. headerTitle is set by the app on the first page of a category.
 */
@Getter
@Setter
public class HelpFeedbackListBean {
    private String title;
    private String url;
    private String headerTitle;
}

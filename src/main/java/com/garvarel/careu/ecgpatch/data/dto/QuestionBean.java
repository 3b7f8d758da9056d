package com.garvarel.careu.ecgpatch.data.dto;

/**
 * A consult question and the order that pays for it, as the screens see it.
 */
public class QuestionBean extends com.garvarel.careu.ecgpatch.dto.QuestionBean {
}

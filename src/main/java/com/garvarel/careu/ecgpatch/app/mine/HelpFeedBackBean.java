/*
 * Plain holder for one help and feedback entry with three strings, text, discribe and value. The
 * constructor sets all three together, and each can be replaced through its setter; there is no
 * logic or validation.
 */
package com.garvarel.careu.ecgpatch.app.mine;

public class HelpFeedBackBean {

    private String text;
    private String discribe;
    private String value;

    public HelpFeedBackBean(String text, String discribe, String value) {
        this.text = text;
        this.discribe = discribe;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

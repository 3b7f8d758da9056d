package com.garvarel.careu.ecgpatch.app.inquiry;

/**
 * A yes/no answer; value 1 is read back as YES, anything else as None.
 */
public enum YesNo {
    YES(1, "是"),
    None(0, "否");

    private final int value;
    private final String text;

    YesNo(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}

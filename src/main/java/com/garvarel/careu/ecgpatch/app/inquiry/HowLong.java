/*
 * Illness duration choices, each pairing a numeric code from 1 to 4 with the Chinese label shown
 * to the user, ordered from shortest to longest.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

/**
 * How long the patient has been ill (answer INTER_QA_0002).
 */
public enum HowLong {
    ONE_WEEK(1, "一周内"),
    ONE_MONTH(2, "一个月内"),
    HALF_YEAR(3, "半年内"),
    ONE_YEAR(4, "一年以上");

    /**
     * The code that stands for the answer; text is only its display label.
     */
    private final int value;
    private final String text;

    HowLong(int value, String text) {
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

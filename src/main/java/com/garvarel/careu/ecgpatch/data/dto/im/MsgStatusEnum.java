/*
 * Maps message send states to the ints 0 to 2.
 */
package com.garvarel.careu.ecgpatch.data.dto.im;

public enum MsgStatusEnum {
    sending(0),
    success(1),
    fail(2);

    private int value;
    private MsgStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Scans the values linearly; an unknown value such as 5 falls back to sending, so the method
     * never returns null.
     */
    public static MsgStatusEnum statusOfValue(int value) {
        for(MsgStatusEnum mse : values()) {
            if(mse.getValue() == value) {
                return mse;
            }
        }
        return sending;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Holds the reported state, version, mode and timestamp beside the response id. The constructor
 * stores the state byte without checking it against the three STATE constants, so getState may
 * return other values. The timestamp is kept as the long it was given.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

/**
 * 固件状态
 */
public class FwStateResp extends BaseResponse {

    public static final byte STATE_IDLE = 0;
    public static final byte STATE_COLLECTING = 1;
    public static final byte STATE_DELETING = 2;
    private long timestamp;
    private byte state;
    private byte version;
    private byte mode;

    /**
     * @param id        编号
     * @param state     0:空闲 1:采集 2:删除
     * @param version   版本
     * @param mode      工作模式
     * @param timestamp 时间戳
     */
    public FwStateResp(byte id, byte state, byte version, byte mode, long timestamp) {
        super(id);
        this.state = state;
        this.version = version;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte getState() {
        return state;
    }

    public byte getVersion() {
        return version;
    }

    public byte getMode() {
        return mode;
    }
}

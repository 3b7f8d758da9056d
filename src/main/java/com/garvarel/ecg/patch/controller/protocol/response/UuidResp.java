/*
 * Pairs the response id with one string, which is stored and returned unchanged, with no null or
 * format check.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

/**
 * 获取设备号
 */
public class UuidResp extends BaseResponse {

    private String uuid;

    public UuidResp(byte id, String uuid) {
        super(id);
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}

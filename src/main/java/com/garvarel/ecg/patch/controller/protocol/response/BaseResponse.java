/*
 * Stores the one-byte id that each response subclass passes up.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

public class BaseResponse {

    private byte id;

    public BaseResponse(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}

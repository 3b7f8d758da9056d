/*
 * Stores four raw status bytes (wire, version, power and charge) beside the response id. None of
 * them is interpreted or range-checked, and each getter returns its byte exactly as it was passed.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

public class DeviceStateResp extends BaseResponse {

    private byte wire;
    private byte version;
    private byte power;
    private byte charge;

    public DeviceStateResp(byte id, byte wire, byte version, byte power, byte charge) {
        super(id);
        this.wire = wire;
        this.version = version;
        this.power = power;
        this.charge = charge;
    }

    public byte getWire() {
        return wire;
    }

    public byte getVersion() {
        return version;
    }

    public byte getPower() {
        return power;
    }

    public byte getCharge() {
        return charge;
    }
}

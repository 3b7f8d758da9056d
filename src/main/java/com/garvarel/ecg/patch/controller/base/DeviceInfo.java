/*
 * Mutable holder of what the patch reports: its id, power, charging flag, protocol and firmware
 * versions, state, mode and collection start. Every value has a plain getter and setter with no
 * checks. Until a setter runs, a field keeps Java's default: null, 0 or false.
 */
package com.garvarel.ecg.patch.controller.base;

/**
 * What the patch reported of itself during init, and the collection it runs.
 */
public class DeviceInfo {

    /**
     * Null until setDeviceId is called.
     */
    private String deviceId;
    /**
     * Java bytes are signed, so a reported value above 127 reads as negative; mask with 0xFF to
     * get 0 to 255.
     */
    private byte power;
    private boolean charging;
    private byte protocolVersion;
    private byte firmwareVersion;
    /**
     * 0 idle, 1 collecting, 2 deleting.
     */
    private byte deviceState;
    /**
     * Signed like the other byte fields.
     */
    private byte mode;
    /**
     * Start of the running collection in epoch seconds.
     */
    private long collectTimestamp;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public byte getPower() {
        return power;
    }

    public void setPower(byte power) {
        this.power = power;
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public byte getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public byte getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(byte firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public byte getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(byte deviceState) {
        this.deviceState = deviceState;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    /**
     * Seconds, not the milliseconds java.util.Date expects, so multiply by 1000: 1000 s becomes
     * 1000000 ms.
     */
    public long getCollectTimestamp() {
        return collectTimestamp;
    }

    /**
     * Stored as given, with no check against the device state.
     */
    public void setCollectTimestamp(long collectTimestamp) {
        this.collectTimestamp = collectTimestamp;
    }
}

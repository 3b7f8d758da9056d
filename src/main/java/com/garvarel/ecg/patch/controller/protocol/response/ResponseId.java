/*
 * Lists the one-byte ids that response objects carry through BaseResponse. BindResponse and
 * CmdResponse read this id from byte 0 of a frame, and the boolean BindResponse constructor uses
 * UnbindResponse directly. Every value is distinct, so each id maps to one constant. The values
 * are not listed in numeric order and have gaps such as 0x0c, so check the whole list before
 * adding a new one.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

public class ResponseId {
    /**
     * Every value here is at most 0x7f, so each fits a signed byte. A value above 0x7f would still
     * need the (byte) cast and would read back negative.
     */
    public static final byte CommandResponse = (byte) 0x01;
    public static final byte FwStateResponse = (byte) 0x02;
    public static final byte BtStateResponse = (byte) 0x03;
    public static final byte CollectionInfo = (byte) 0x04;
    public static final byte RtTempResponse = (byte) 0x05;
    public static final byte RtHrResponse = (byte) 0x06;
    public static final byte RtLeadStateResponse = (byte) 0x07;
    public static final byte RtArrhythmia = (byte) 0x08;
    public static final byte RtCounter = (byte) 0x09;
    public static final byte RtWaveResponse = (byte) 0x0a;
    public static final byte RtGSensorResponse = (byte) 0x0b;
    public static final byte QueryDataHr = (byte) 0x0d;
    public static final byte QueryDataTemp = (byte) 0x0e;
    public static final byte QueryDataGSensor = (byte) 0x0f;
    public static final byte QueryWaveData = (byte) 0x13;
    public static final byte QueryDataFinish = (byte) 0x14;
    public static final byte QueryWaveFinish = (byte) 0x15;
    public static final byte QueryAbnormalCount = (byte) 0x1e;
    public static final byte QueryAbnormalCountFinish = (byte) 0x21;
    public static final byte RtCategoryCount = (byte) 0x1f;
    public static final byte MoreRtCategoryCount = (byte) 0x35;
    public static final byte UuidResponse = (byte) 0x17;
    /**
     * These constants share names with response classes such as BindResponse, so they must be
     * qualified as ResponseId.BindResponse wherever the class is also in scope.
     */
    public static final byte BindResponse = (byte) 0x1b;
    public static final byte UnbindResponse = (byte) 0x1c;
    public static final byte LowPowerBegun = (byte) 0x36;
    public static final byte CollectionInfo37 = (byte) 0x24;
    public static final byte RtEcgGroupResponse = (byte) 0x26;
    public static final byte GetUserInfo = (byte) 0x42;
    public static final byte GetUserInfoComplete = (byte) 0x43;
    public static final byte QuerySleepData = (byte) 0x41;
    public static final byte RtHRVResponse = (byte) 0x40;
    public static final byte QueryHrvData = (byte) 0x39;
    public static final byte EnterFolderFailed = (byte) 0x31;
}

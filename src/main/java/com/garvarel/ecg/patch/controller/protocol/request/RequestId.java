/*
 * Holds the command codes sent to the device as String constants, so that every request draws its
 * code from one shared table. The class has only static final fields and no behaviour. Most codes
 * are two characters long, while the QueryDataSub codes are one character.
 */
package com.garvarel.ecg.patch.controller.protocol.request;

/**
 * 通过RequestId规范所有的request。
 */
public class RequestId {

    //=== 发送数据
    public static final String GetFwState = "01";
    public static final String GetBtState = "07";
    public static final String StartRtData = "02";
    /**
     * StopRtData repeats the "02" of StartRtData, and StopRtData36 repeats the "60" of
     * StartRtData36, so comparing a code against these constants cannot tell a start request from
     * a stop request.
     */
    public static final String StopRtData = "02";
    public static final String StartRtData36 = "60";
    public static final String StopRtData36 = "60";
    public static final String StartCollect = "08";
    public static final String FinishCollect = "13";
    public static final String InitUserInfo = "14";
    public static final String QueryCollectionInfo = "11";
    public static final String QuitSync = "12";
    public static final String SetCollectionParams = "21";
    public static final String SetCollectionParams36 = "61";
    public static final String QueryData = "24";
    public static final String QueryAbnormalCount = "63";
    public static final String QueryCollectionInfo37 = "65";
    public static final String EnterFolder = "23";
    public static final String QueryEcgWaveData = "25";
    /**
     * These codes are one character long, not two like the command codes above, and two of them
     * are not digits ("@" and "A"), so code that assumes numeric two-digit codes will not fit
     * them.
     */
    public static final String QueryDataSubHr = "0";

    public static final String QueryDataSubTemp = "1";
    public static final String QueryDataSubGSensor = "2";
    public static final String QueryDataSubHrv = "@";
    public static final String QueryDataSubSleep = "A";
    public static final String GetDeviceId = "22";
    public static final String BindId = "27";
    public static final String UnbindId = "28";
    public static final String OfflineBind1 = "71";
    public static final String OfflineBind2 = "72";
    public static final String OfflinePreview = "74";
    public static final String BeginLowPower = "73";

    public static final String GetUserInfo = "80";
    public static final String SendEvent = "81";

}

/*
 * Shared integer codes for abnormal heart-rhythm types and for item-state flags, plus a lookup
 * from each type code to a Chinese explanation of that rhythm type.
 */
package com.garvarel.careu.ecgpatch.data;

import android.util.SparseArray;

public class Constants {

    /**
     * Abnormal type codes. Codes such as 12 to 15 have no constant here, so phrase.get with such a
     * code returns null.
     */
    public final static int ABNORMAL_TYPE_0 = 0;
    public final static int ABNORMAL_TYPE_1 = 1;
    public final static int ABNORMAL_TYPE_2 = 2;
    public final static int ABNORMAL_TYPE_3 = 3;
    public final static int ABNORMAL_TYPE_4 = 4;
    public final static int ABNORMAL_TYPE_5 = 5;
    public final static int ABNORMAL_TYPE_6 = 6;
    public final static int ABNORMAL_TYPE_7 = 7;
    public final static int ABNORMAL_TYPE_8 = 8;
    public final static int ABNORMAL_TYPE_9 = 9;
    public final static int ABNORMAL_TYPE_10 = 10;
    public final static int ABNORMAL_TYPE_11 = 11;
    public final static int ABNORMAL_TYPE_16 = 16;

    public final static int ABNORMAL_TYPE_27 = 27;
    public final static int ABNORMAL_TYPE_29 = 29;

    /**
     * Each mask is a distinct power of two, so several item states fit in one int. For example, HR
     * plus ECG gives 1 | 8 = 9, and 9 & ITEM_STATE_ECG_MASK is nonzero.
     */
    public final static int ITEM_STATE_HR_MASK = 1;
    public final static int ITEM_STATE_TEMP_MASK = 2;
    public final static int ITEM_STATE_GSENSOR_MASK = 4;
    public final static int ITEM_STATE_ECG_MASK = 8;
    public final static int ITEM_STATE_ABNORMAL_MASK = 16;
    public final static int ITEM_STATE_HRV_MASK = 32;
    public final static int ITEM_STATE_SLEEP_MASK = 64;
    public final static int ITEM_STATE_POSE_MASK = 128;

    /**
     * Double-brace initialization fills an anonymous SparseArray subclass in its instance
     * initializer. SparseArray keeps its keys sorted, so the order of the puts below does not
     * matter.
     */
    public static final SparseArray<String> phrase = new SparseArray<String>() {{
        // Each abnormal type constant above gets exactly one entry, 15 in all.
        put(ABNORMAL_TYPE_0, "指心肌仍有生物电活动，而无有效的机械功能，断续出现慢而极微弱且不完整的“收缩”情况。停搏时间较短时可能无任何症状，对人体不会产生不良影响。如果是时间较长时可能会发生昏厥。");
        put(ABNORMAL_TYPE_29, "心房颤动（简称房颤）是最常见的持续性心律失常。随着年龄增长房颤的发生率不断增加，75岁以上人群可达10%。");
        put(ABNORMAL_TYPE_10, "它不是一种原发性心律失常，在发热、血容量不足、贫血、呼吸功能不全、低钾血症等情况下极易发生。");
        put(ABNORMAL_TYPE_11, "窦性心律慢于每分钟60次称为心动过缓。可见于健康的成人，尤其是运动员、老年人和睡眠时。");
        put(ABNORMAL_TYPE_16, "又称为早搏，规则的心脏跳动之外出现突然提前的心跳称为过早搏动（早搏），早搏时可无症状，也可有心悸或心跳暂停感。");
        put(ABNORMAL_TYPE_3, "RonT就是提早出现的室早的R波落在了前面一个心跳的T波上，既是心脏电活动的不稳定性。");
        put(ABNORMAL_TYPE_7, "室早最常见的症状是心悸。有时患者会有心前区重击感及头晕等感觉。心悸往往使患者产生焦虑。");
        put(ABNORMAL_TYPE_6, "指有早搏出现，同时早搏是两个连续出现。正常人与各种心脏病均可发生室早。");
        put(ABNORMAL_TYPE_9, "室早三联律是指每两个正常搏动后出现一个期前收缩，正常人与各种心脏病均可发生室早。");
        put(ABNORMAL_TYPE_8, "二联律是指每个窦性搏动后跟随一个室性期前收缩。正常人与各种心脏病均可发生室早。");
        put(ABNORMAL_TYPE_5, "室性自主节律是心律室性自主节律是心律失常的重要问题之一，室性逸搏连续出现3次以上，可称为室性节律。");
        put(ABNORMAL_TYPE_2, "室速（VT），可以起源于左心室及右心室，持续性发作时的频率常常超过100次/min。");
        put(ABNORMAL_TYPE_1, "心室颤动是严重的异位心律，心室丧失有效的整体收缩能力，而是被各部心肌快而不协调的颤动所代替。");
        put(ABNORMAL_TYPE_27, "心电图提示长间歇，可能是有心律失常，建议适量运动，避免饮浓茶和咖啡等，注意睡眠质量。");
        put(ABNORMAL_TYPE_4, "短阵室速常由室性早搏诱发，多由连续3—10个室性早搏组成，频率≥100次/min。");
    }};

}

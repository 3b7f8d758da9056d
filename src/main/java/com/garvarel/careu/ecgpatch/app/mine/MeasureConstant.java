/*
 * Intent action strings for the "mine" section. MineFragment launches implicit intents carrying
 * one of these actions, and MineActivity switches on the same values to pick its fragment and
 * title. The two must therefore stay identical.
 */
package com.garvarel.careu.ecgpatch.app.mine;

public class MeasureConstant {

    public static final String MINE_HELP_FEEDBACK = "com.garvarel.careu.ecgpatch.help_feedback";
    public static final String MINE_ABOUT_ME = "com.garvarel.careu.ecgpatch.about_me";
    public static final String MINE_PAY_RECORD = "com.garvarel.careu.ecgpatch.pay_record";
    public static final String MINE_SERVICE = "com.garvarel.careu.ecgpatch.service";
    public static final String MINE_MY_ECG = "com.garvarel.careu.ecgpatch.my_ecg";
    public static final String MINE_FIRMWARE_UPDATE = "com.garvarel.careu.ecgpatch.firmware_update";
    public static final String MINE_ECG = "com.garvarel.careu.ecgpatch.ecg";
    public static final String MINE_PLOE = "com.garvarel.careu.ecgpatch.ecg_ploe";
    public static final String MINE_SETTING = "com.garvarel.careu.ecgpatch.setting";
}

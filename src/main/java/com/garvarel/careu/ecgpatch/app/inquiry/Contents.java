/*
 * Holds string code constants, six with the INTER_QA prefix and two with INTER_SYS, so that other
 * code can refer to the codes by field name.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

public class Contents {

    public static final String BE_ILL_HOW_LONG = "INTER_QA_0002";

    public static final String BE_ILL_DESC = "INTER_QA_0003";

    public static final String IS_GOTO_HOSPITAL = "INTER_QA_0001";

    public static final String BE_ILL_DESC_SELECT = "INTER_QA_0006";

    public static final String BE_ILL_IMAGE = "INTER_QA_0004";

    public static final String IS_PACING = "INTER_QA_0005";

    public static final String SYS_SPRING_RAIN = "INTER_SYS_0001";

    public static final String SYS_DIAGNOSIS_RAIN = "INTER_SYS_0002";

}

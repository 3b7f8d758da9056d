package com.garvarel.ecg.patch.controller.data;

public interface HrvData extends BaseData {
    /**
     * 疲劳指数
     */
    int getFat();

    /**
     * 心率变异性分析 HRV (Heart Rate Variability)
     */
    int getHf();

    /**
     * Further HRV values returned as plain ints like getHf.
     */
    int getLf();

    int getTp();

    int getVlf();

    /**
     * 均方根差值
     */
    int getRmssd();

    /**
     * 活跃指数
     */
    int getMsi();

    /**
     * 精神指数
     */
    int getPsi();

    /**
     * 标准差
     */
    int getSdnn();
}

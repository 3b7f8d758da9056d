/*
 * Contract for a block of ECG samples in microvolts, with size giving the sample count.
 */
package com.garvarel.ecg.patch.controller.data;

public interface EcgWaveData extends BaseData {

    /**
     * 波形数据，单位: uv
     */
    short[] getWave();

    /**
     * 波形数据长度
     */
    int size();
}

package com.garvarel.medical.spo2;

/**
 * One packet: getWaveHz() pleth samples (0 to 100) with the SpO2 and pulse rate at its end.
 */
public interface ISpo2Data {
    byte[] getWave();

    int getWaveHz();

    boolean isSpo2Valid();

    int getSpo2();

    boolean isPrValid();

    int getPr();
}

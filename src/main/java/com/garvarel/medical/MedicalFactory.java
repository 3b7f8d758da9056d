package com.garvarel.medical;

import com.garvarel.medical.ecg.IEcg;
import com.garvarel.medical.spo2.ISpo2;

/**
 * Hands out the modules of this device: the local ECG front end and the local SpO2 sensor.
 */
public class MedicalFactory {

    public static IEcg createLocalEcg() {
        return new LocalEcg();
    }

    public static ISpo2 createLocalSpo2() {
        return new LocalSpo2();
    }
}

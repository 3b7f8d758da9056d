/*
 * Builds upload type 2 parameters from one ECG wave reading: a fixed sampleFrequency of 500 and
 * the wave samples joined into one comma-separated string.
 */
package com.garvarel.careu.ecgpatch.data.realtime.upload;

import com.garvarel.careu.ecgpatch.data.realtime.AbsUpload;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;
import com.google.gson.JsonObject;

public class DataType2Upload extends AbsUpload {

    public DataType2Upload() {
        super(2, DataFlag.DATA_FLAG_ECG_WAVE);
    }

    @Override
    protected void addParams(JsonObject params, BaseData data) {
        params.addProperty("sampleFrequency", 500);
        short[] ecgWave = ((EcgWaveData) data).getWave();

        StringBuilder sb = new StringBuilder();

        // The separator goes before every sample but the first, so samples {3, -1, 7} give
        // "3,-1,7" and an empty wave gives an empty string.
        for (short aEcgWave : ecgWave) {
            if (sb.length() > 0) {
                sb.append(",");
            }

            sb.append(aEcgWave);
        }

        params.addProperty("ecgDataStr", sb.toString());
    }
}

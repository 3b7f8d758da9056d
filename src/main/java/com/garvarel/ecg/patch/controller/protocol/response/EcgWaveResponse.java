/*
 * Carries one block of wave samples as shorts, optionally with a raw byte array, under the fixed
 * DataFlag.DATA_FLAG_ECG_WAVE. Both arrays are stored without copying.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;

public class EcgWaveResponse extends BaseResponse implements BaseData, EcgWaveData {

    private short[] uvs;
    private byte[] rawdata;

    public EcgWaveResponse(byte id, byte[] rawdata, short... uvs) {
        super(id);
        this.uvs = uvs;
        this.rawdata = rawdata;
    }

    /**
     * This form leaves rawdata null, so getRawSize reports 0 while getRawdata returns null.
     */
    public EcgWaveResponse(byte id, short... uvs) {
        super(id);
        this.uvs = uvs;
    }

    @Override
    public int size() {
        // A null sample array counts as size 0, although getWave still returns null in that case.
        return uvs == null ? 0 : uvs.length;
    }

    @Override
    public short[] getWave() {
        return uvs;
    }

    public byte[] getRawdata() {
        return rawdata;
    }

    public int getRawSize() {
        return rawdata == null ? 0 : rawdata.length;
    }
    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_ECG_WAVE;
    }
}

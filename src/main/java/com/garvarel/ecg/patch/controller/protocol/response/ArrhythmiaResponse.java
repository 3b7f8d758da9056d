/*
 * Carries one type byte with the response id. getDataId returns DataFlag.DATA_FLAG_RT_ABNORMAL_HR
 * whatever the type is, so consumers must read getType to tell these entries apart.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.ArrhythmiaData;

public class ArrhythmiaResponse extends BaseResponse implements ArrhythmiaData {

    private final byte type;

    public ArrhythmiaResponse(byte id, byte type) {
        super(id);
        this.type = type;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_RT_ABNORMAL_HR;
    }
}

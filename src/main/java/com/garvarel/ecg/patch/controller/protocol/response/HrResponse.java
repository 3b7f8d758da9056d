/*
 * Holds one int hr value under the fixed DataFlag.DATA_FLAG_HR, whatever the response id is. The
 * field is declared below the constructor but has no initializer, so the constructor's assignment
 * is the value that stays.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.HrData;

public class HrResponse extends BaseResponse implements BaseData, HrData {

    public HrResponse(byte id, int hr) {
        super(id);
        this.hr = hr;
    }

    private int hr;

    @Override
    public int getHr() {
        return hr;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_HR;
    }
}

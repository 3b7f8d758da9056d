/*
 * Turns a state byte into a lead-off flag under the fixed DataFlag.DATA_FLAG_RT_LEAD_STATE.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.LeadInfoData;

public class LeadInfoResponse extends BaseResponse implements BaseData, LeadInfoData {

    public LeadInfoResponse(byte id, byte state) {
        super(id);
        this.state = state;
    }

    private byte state;

    @Override
    public boolean isOff() {
        // Only the value 1 means off. 0, 2 or any other byte reports as not off.
        return state == 1;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_RT_LEAD_STATE;
    }
}

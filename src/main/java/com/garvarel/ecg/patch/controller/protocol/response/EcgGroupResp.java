/*
 * Pairs a short group number with an int count of abnormals. Both are reported under the fixed
 * DataFlag.DATA_FLAG_RT_ECG_INFO, whatever id is passed to the constructor.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.EcgGroupData;

public class EcgGroupResp extends BaseResponse implements BaseData, EcgGroupData {

    /**
     * Being a short, the group number is limited to -32768..32767.
     */
    private short no;
    private int abnormals;

    public EcgGroupResp(byte id, short no, int abnormals) {
        super(id);
        this.no = no;
        this.abnormals = abnormals;
    }

    @Override
    public short getNo() {
        return no;
    }

    @Override
    public int getAbnormals() {
        return abnormals;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_RT_ECG_INFO;
    }
}

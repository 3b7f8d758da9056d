/*
 * Carries one arrhythmia record of a data query as values fixed in the constructor, which getType
 * and getCount hand out through QueryArrhythmiaData.
 */
package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.query.QueryArrhythmiaData;

/**
 * How often one kind of arrhythmia was found.
 */
public class QueryArrhythmiaDataResp extends QueryDataResp implements QueryArrhythmiaData {

    private final byte type;
    private final int count;

    public QueryArrhythmiaDataResp(byte id, byte type, int count) {
        // The two-argument parent constructor passes no record number, so getNo() returns null.
        super(id, DataFlag.DATA_FLAG_RT_ABNORMAL_HR);
        this.type = type;
        this.count = count;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public int getCount() {
        return count;
    }
}

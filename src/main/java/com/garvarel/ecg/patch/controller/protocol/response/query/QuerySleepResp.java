/*
 * Holds one packet of sleep stages from a query. Its index is passed on as the record number, so
 * getNo() returns that index.
 */
package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.query.QuerySleepData;

/**
 * A packet of sleep stages, two bits each, numbered by its index.
 */
public class QuerySleepResp extends QueryDataResp implements QuerySleepData {

    private final int length;
    private final byte[] data;

    public QuerySleepResp(byte id, int index, int length, byte[] data) {
        super(id, index, DataFlag.DATA_FLAG_SLEEP);
        this.length = length;
        // The array is stored as passed, so getData returns the caller's own array.
        this.data = data;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public int getLength() {
        return length;
    }
}

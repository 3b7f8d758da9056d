package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

/**
 * One packet of a stored wave: its offset in the segment, and five samples in µV as big-endian
 * shorts.
 */
public class QueryEcgWaveResp extends BaseResponse {

    private final int offset;
    private final int count;
    private final byte[] data;

    public QueryEcgWaveResp(byte id, int offset, int count, byte[] data) {
        super(id);
        this.offset = offset;
        this.count = count;
        this.data = data;
    }

    public int getOffset() {
        return offset;
    }

    public byte[] getData() {
        return data;
    }
}

package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.data.QueryData;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

/**
 * A record that a data query streams back; no is its number in the query where the patch gives one.
 */
public class QueryDataResp extends BaseResponse implements QueryData {

    private final Integer no;
    private final int dataId;

    public QueryDataResp(byte id, int dataId) {
        this(id, null, dataId);
    }

    public QueryDataResp(byte id, Integer no, int dataId) {
        super(id);
        this.no = no;
        this.dataId = dataId;
    }

    @Override
    public Integer getNo() {
        return no;
    }

    @Override
    public int getDataId() {
        return dataId;
    }
}

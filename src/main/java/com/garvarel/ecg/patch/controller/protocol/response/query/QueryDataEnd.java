package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

/**
 * Ends a data query: which query, and how many records it sent.
 */
public class QueryDataEnd extends BaseResponse {

    private final String type;
    private final int length;

    public QueryDataEnd(byte id, String type, int length) {
        super(id);
        this.type = type;
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}

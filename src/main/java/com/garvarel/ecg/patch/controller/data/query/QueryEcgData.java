/*
 * Query key pairing a number with a file name. Its data ID is the ECG wave flag, the same one
 * EcgWaveCacheData reports.
 */
package com.garvarel.ecg.patch.controller.data.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.QueryData;

/**
 * 查询参数
 */
public class QueryEcgData implements QueryData {
    private int no;
    private String fileName;

    public QueryEcgData(int no, String fileName) {
        this.no = no;
        this.fileName = fileName;
    }

    @Override
    public Integer getNo() {
        return no;
    }

    public String getFileName() {
        return fileName;
    }
    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_ECG_WAVE;
    }
}

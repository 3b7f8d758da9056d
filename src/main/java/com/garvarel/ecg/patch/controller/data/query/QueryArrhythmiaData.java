package com.garvarel.ecg.patch.controller.data.query;

import com.garvarel.ecg.patch.controller.data.ArrhythmiaData;
import com.garvarel.ecg.patch.controller.data.QueryData;

/**
 * Arrhythmia data
 */
public interface QueryArrhythmiaData extends QueryData, ArrhythmiaData {

    /**
     * 异常次数
     */
    int getCount();

}

/*
 * Query result exposing a raw byte array and a separate integer length.
 */
package com.garvarel.ecg.patch.controller.data.query;

import com.garvarel.ecg.patch.controller.data.QueryData;

public interface QuerySleepData extends QueryData{

    byte[] getData();
    int getLength();
}

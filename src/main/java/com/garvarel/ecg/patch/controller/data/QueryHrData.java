/*
 * Query result carrying three heart-rate integers: maximum, minimum and getMeaHr.
 */
package com.garvarel.ecg.patch.controller.data;

public interface QueryHrData extends QueryData {
    int getMaxHr();

    int getMinHr();

    int getMeaHr();
}

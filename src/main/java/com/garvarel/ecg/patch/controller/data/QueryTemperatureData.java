/*
 * Query result carrying one temperature as a double next to the query number.
 */
package com.garvarel.ecg.patch.controller.data;

public interface QueryTemperatureData extends QueryData {
    double getTemperature();
}

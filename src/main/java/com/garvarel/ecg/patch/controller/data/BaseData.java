/*
 * Root of the data types; each reports an integer ID, such as a DataFlag constant, for its kind.
 */
package com.garvarel.ecg.patch.controller.data;

public interface BaseData {

    /**
     * 数据 ID
     */
    int getDataId();
}

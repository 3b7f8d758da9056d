/*
 * Base for query results; it adds a boxed Integer number to the data ID.
 */
package com.garvarel.ecg.patch.controller.data;

public interface QueryData extends BaseData {
    /**
     * 日期编号，取最后两位数
     */
    Integer getNo();
}

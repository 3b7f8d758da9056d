/*
 * Joins the HRV metrics with a query number and adds no members of its own.
 */
package com.garvarel.ecg.patch.controller.data.query;

import com.garvarel.ecg.patch.controller.data.HrvData;
import com.garvarel.ecg.patch.controller.data.QueryData;

public interface QueryHrvData extends HrvData, QueryData {
}

/*
 * Lead-state data carrying one boolean flag on top of the data ID.
 */
package com.garvarel.ecg.patch.controller.data;

/**
 * 导联信息
 */
public interface LeadInfoData extends BaseData {

    boolean isOff();
}

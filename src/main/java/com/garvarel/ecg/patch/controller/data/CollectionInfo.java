package com.garvarel.ecg.patch.controller.data;

/**
 * 采集信息
 */
public interface CollectionInfo extends BaseData {
    /**
     * 采集编号
     */
    long getCollectionId();

    /**
     * 当前拔出时长， 以秒为单位。
     */
    int getDuration();

    /**
     * 目前为止，上一次同步后的采集时间间隔，以秒为单位。
     */
    int getInterval();

    /**
     * 总心跳数
     */
    Integer getTotalBeat();

    /**
     * 异常心跳数
     */
    Integer getAbnormalBeat();
}

/*
 * Holds the summary of one collection: its id, interval, duration and, optionally, beat totals.
 * Unlike the responses that return a fixed DataFlag, getDataId here returns the response id
 * itself.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.data.CollectionInfo;

/**
 * 测量结果信息
 */
public class CollectionInfoResp extends BaseResponse implements CollectionInfo {

    private long collectionId;
    private int interval;
    private int duration;
    private Integer totalBeat;     // 总心跳
    private Integer abnormalBeat;  // 异常心跳

    /**
     * This form leaves totalBeat and abnormalBeat null, and only the six-argument form fills them.
     * Callers of getTotalBeat and getAbnormalBeat must therefore handle null before unboxing.
     */
    public CollectionInfoResp(byte id, long collectionId, int interval, int duration) {
        super(id);
        this.collectionId = collectionId;
        this.interval = interval;
        this.duration = duration;
    }

    public CollectionInfoResp(byte id, long collectionId, int interval, int duration, Integer totalBeat, Integer abnormalBeat) {
        super(id);
        this.collectionId = collectionId;
        this.interval = interval;
        this.duration = duration;
        this.totalBeat = totalBeat;
        this.abnormalBeat = abnormalBeat;
    }

    @Override
    public int getDataId() {
        // The byte id widens to int with its sign, so an id of 0x24 returns 36, while an id above
        // 0x7f would come back negative.
        return getId();
    }

    @Override
    public long getCollectionId() {
        return collectionId;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public Integer getTotalBeat() {
        return totalBeat;
    }

    @Override
    public Integer getAbnormalBeat() {
        return abnormalBeat;
    }
}

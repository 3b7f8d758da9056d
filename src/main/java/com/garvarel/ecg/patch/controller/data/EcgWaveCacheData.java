/*
 * Gathers ECG wave chunks into one fixed-size sample array until it is full, so that a complete
 * wave can be passed on as a single EcgWaveData.
 */
package com.garvarel.ecg.patch.controller.data;

import com.garvarel.ecg.patch.controller.DataFlag;

/**
 * 心电波形数据
 */
public class EcgWaveCacheData implements EcgWaveData {

    short[] data;   // 波形数据，单位: uv
    byte[] raw;
    /**
     * Next write position in data, which also counts the samples filled so far.
     */
    int index = 0;

    /**
     * 缓存指定波形数据的数组
     *
     * @param size 波形大小
     */
    public EcgWaveCacheData(int size) {
        this.data = new short[size];
        // Two bytes per sample; only the public constructor allocates this, so the private one
        // leaves raw null.
        this.raw = new byte[size * 2];
    }

    private EcgWaveCacheData(short[] data) {
        this.data = data;
        // A wrapped array counts as full at once.
        this.index = this.data.length;
    }

    @Override
    public int size() {
        return data.length;
    }

    @Override
    public short[] getWave() {
        return data;
    }

    public byte[] getWavRaw(){
        return raw;
    }

    /**
     * 装载数据，装载完成后返回true, 否则返回false
     */
    public boolean put(EcgWaveData data) {
        // Copies the whole chunk at index; a chunk that would pass the end makes System.arraycopy
        // throw. With size 250 and chunks of 125, the first put returns false and the second
        // returns true.
        System.arraycopy(data.getWave(), 0, this.data, index, data.size());
        index += data.size();
        return index >= this.data.length;
    }

    public boolean isFull() {
        return index >= data.length;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_ECG_WAVE;
    }
}

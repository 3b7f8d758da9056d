/*
 * Adapts one block of ECG data to the player's wave-frame interface. Lead samples are read from
 * the wrapped data on each call, while the flag bytes are fetched once at construction. R-peak
 * positions and types are added per frame in two parallel lists.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.yd.util.player.wave.IWaveFrame;

import java.util.ArrayList;
import java.util.List;

public class EcgWaveFrame implements IWaveFrame {
    private IEcgData  mEcgData;
    private byte[]    flags;
    private boolean   mIsRecorded;

    /**
     * Bit 0 of each flag byte marks a pace pulse; PaceCanvasItem draws a marker for every sample
     * whose flag has it set.
     */
    public final static byte ECG_PACE_MASK = 0x01;

    public EcgWaveFrame(IEcgData data) {
        mEcgData = data;
        flags = data.getFlags();
    }

    public EcgWaveFrame(IEcgData data, boolean record) {
        mEcgData = data;
        mIsRecorded = record;
        flags = data.getFlags();
    }

    @Override
    public short[] getRawData(int id) {
        return mEcgData.getLeadData(id);
    }

    @Override
    public byte[] getFlags() {
        return flags;
    }

    @Override
    public int getLength() {
        // The frame length is the data's sample rate value.
        return mEcgData.getHz();
    }

    @Override
    public boolean isRecorded() {
        return mIsRecorded;
    }

    @Override
    public void setRecorded(boolean recorded) {
        mIsRecorded = recorded;
    }

    public IEcgData getEcgData() {
        return mEcgData;
    }

    /**
     * Both lists stay null until the first addR call, so callers must handle null. Entry i of rPos
     * belongs with entry i of rType.
     */
    private List<Integer> rPos;
    private List<Byte>    rType;

    @Override
    public List<Integer> getRPos() {
        return rPos;
    }

    @Override
    public List<Byte> getRTypes() {
        return rType;
    }

    public void addR(int pos, byte type) {
        if (rPos == null) {
            rPos = new ArrayList<Integer>();
        }
        if (rType == null) {
            rType = new ArrayList<Byte>();
        }
        rPos.add(pos);
        rType.add(type);
    }
}

/*
 * Fixed-capacity buffer of samples with one state byte each, filled in order and reused by
 * resetting the fill index.
 */
package com.garvarel.yd.util.player.util;

public class WaveSinkItemFrame {

    /**
     * Bit in a state byte that isRecorded tests.
     */
    public static final byte ECG_RECORD_MASK = 0x08;

    private short[] mData;
    private byte[] mDataState;

    private int mLen;
    private int index = 0;

    public WaveSinkItemFrame(int len) {
        mData = new short[len];
        mDataState = new byte[len];
        mLen = len;
    }

    public void addData(short data, byte state) {
        // Precondition: fewer than len samples since the last reset, or the array index goes out
        // of bounds.
        mData[index] = data;
        mDataState[index] = state;

        index++;
    }

    /**
     * Only rewinds the fill index; old samples and states stay in the arrays.
     */
    public void reset() {
        index = 0;
    }

    public void addData(short[] data, byte[] state, int from, int length, boolean ecgFlag) {
        // With no state array, each sample gets the record bit when ecgFlag is set, and 0
        // otherwise.
        if(state == null) {
            for(int i = from; i < from + length; i++) {
                addData(data[i], ecgFlag ? ECG_RECORD_MASK : (byte) 0);
            }

            return;
        }

        for(int i = from; i < from + length; i++) {
            addData(data[i], state[i]);
        }
    }

    public short[] getData() {
        return mData;
    }

    public boolean isRecorded(int position) {
        // Bounded by capacity, not by getLength, so it can read stale states left from earlier
        // fills.
        return position >= 0 && position < mDataState.length
                && (mDataState[position] & ECG_RECORD_MASK) > 0;
    }

    public byte[] getFlags() {
        return mDataState;
    }

    /**
     * Number of samples filled since reset, not the capacity.
     */
    public int getLength() {
        return index;
    }
}

/*
 * Fixed-capacity buffer of wave samples with a parallel state byte per sample. addData fills it in
 * order, and reset rewinds it for reuse on the next slice.
 */
package com.garvarel.yd.util.player.wave;

public class WaveSinkItemFrame {

    private short[] mData;
    private int mLen;
    private byte[] mDataState;
    /**
     * Writing past capacity throws.
     */
    private int index = 0;

    /**
     * Bit 3 (value 8) of a state byte marks a sample as recorded.
     */
    public static final byte ECG_RECORD_MASK = 1 << 3;

    public WaveSinkItemFrame(int nLen) {
        mData = new short[nLen];
        mDataState = new byte[nLen];
        mLen = nLen;
    }

    /**
     * Only the fill count is rewound; old samples stay in the arrays.
     */
    public void reset() {
        index = 0;
    }

    public void addData(short data, byte state) {
        mData[index] = data;
        mDataState[index] = state;
        index++;
    }

    public void addData(short[] datas, byte[] states, int nIndex, int nLen, boolean isRecorded) {
        if(states==null) {
            for( int i=nIndex;i<(nIndex+nLen);i++ ) {
                // Without a state array every sample gets the same state: the record bit if
                // isRecorded is true, otherwise 0.
                addData(datas[i], isRecorded ? ECG_RECORD_MASK : (byte)0);
            }
        }else {
            for( int i=nIndex;i<(nIndex+nLen);i++ ) {
                addData(datas[i], states[i]);
            }
        }
    }

    public short[] getData() {
        return mData;
    }



    public boolean isRecorded(int nIndex) {
        // Bounds are checked against capacity, not against the fill count.
        if (nIndex < 0 || nIndex >= mDataState.length) {
            return false;
        }
        return (mDataState[nIndex] & ECG_RECORD_MASK) > 0;
    }

    public byte[] getFlags() {
        return mDataState;
    }

    public int getLength(){
        return index;
    }


}

/*
 * Reads an ECG recording file in one-second blocks. The constructor derives the number of seconds
 * from the file length. getEcgData opens the file again on each call, skips the header and the
 * earlier seconds, and reads one second of big-endian 16-bit samples per lead. sync runs only
 * while the node is STARTED: it keeps one stream open across calls, pushes one second per call
 * downstream as an EcgWaveFrame, and moves the node to COMPLETED once fewer than 16 bytes remain.
 * onStop closes that stream.
 */
package com.garvarel.cordova.plugin.ecg.player;

import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;
import com.garvarel.yd.util.player.nodes.NodeDataSource;
import com.garvarel.yd.util.player.nodes.src.IEcgDataSource;
import com.garvarel.yd.util.player.wave.ecg.EcgWaveFrame;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EcgV1FileSource extends NodeDataSource implements IEcgDataSource, INodeSrcPad<EcgWaveFrame> {

    private String path;
    private INodeSrcPad<IEcgData> mSrcPad;
    private int count;
    /**
     * Samples per second for each lead, which is also how many samples each lead gets per block
     * read.
     */
    private int mHz;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    private OnListener listener;
	/**
	 * Stream shared by successive sync calls; null means the next sync opens the file and skips
	 * the header again.
	 */
	private DataInputStream mInDataStream;
	private DataInputStream mInFlagStream;
    private String flagPaht;
    private int secs;

    public interface OnListener {
        void onR(byte hr, String jsonString);
    }

    public EcgV1FileSource(int count, int hz, String uri) {
        this(count, hz, uri, null);
    }

    public EcgV1FileSource(int count, int hz, String dataUri, String flagsUri) {
        this.count = count;
        this.mHz = hz;
        path = dataUri;
        flagPaht = flagsUri;
        File file = new File(dataUri);
        // Computed once from the current length: a 10078-byte file gives (10078 - 8) / 1007 = 10
        // seconds, and a missing file has length 0, which gives 0.
        secs = (int) ((file.length() - 8) / 1007);
    }
    @Override
    public int getSeconds() {
        return secs;
    }

    public void setSeconds(int secs) {
        this.secs = secs;
    }

    @Override
    public int getLeadCount() {
        return count;
    }

    public void setLeadCount(int count) {
        this.count = count;
    }
    /**
     * index is 1-based and must lie in 1..secs, or null is returned; null also comes back when a
     * stream fails to open or the data runs out before a full block is read.
     */
    @Override
    public IEcgData getEcgData(int index) {
        if (index < 1 || index > secs) {
            return null;
        }
        if (path == null)
            return null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        DataInputStream inDataStream;
        DataInputStream inFlagStream = null;
        try {
            inDataStream = new DataInputStream(new FileInputStream(file));
            if (flagPaht != null && flagPaht.length() > 0) {
                inFlagStream = new DataInputStream(new FileInputStream(flagPaht));
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }

        // Byte offset of the requested second past the header at 2 bytes per sample; e.g. index 3
        // at 500 Hz with one lead is 2000 bytes past it.
        int reads = (index - 1) * mHz * this.count * 2;

        GEcgData data = new GEcgData(count, mHz);
        try {
            // readByte consumes one byte, so 400 or 432 header bytes are passed in total.
            reads += 333 + 66;
            if (inDataStream.readByte() == 2) {
                reads += 32;
            }
            if (reads > 0) {
                inDataStream.skipBytes(reads);
            }
            // Each lead's second is stored as one run of mHz samples, one lead after another,
            // filling lead ids 1..count.
            for(int i = 0; i < this.count; i++) {
                short[] data1 = new short[mHz];
                for (int idx = 0; idx < mHz; idx++) {
                    data1[idx] = inDataStream.readShort();
                    data.addSample(i + 1, data1[idx]);
                }
                switch(i) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    case 9:
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes both streams on every path once they are open, including
            // the null return from a read failure.
            try {
                inDataStream.close();
                if (inFlagStream != null) {
                    inFlagStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    @Override
    public Class<?> getSrcPadDescription() {
        return EcgWaveFrame.class;
    }

    @Override
    public INodeSrcPad<?> getSrcPad() {
        return this;
    }

	@Override
	public void onRequestFrame() {
		
	}
    /**
     * Nulling the stream makes a later sync in STARTED state open the file again and start over
     * from the first second.
     */
    @Override
    protected void onStop() {
        if (mInDataStream != null) {
            try {
                mInDataStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mInDataStream = null;
        }
        if (mInFlagStream != null) {
            try {
                mInFlagStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mInFlagStream = null;
        }
    }
    @Override
    public int sync() {
        if (getState() == IMediaNode.NodeState.STARTED) {
            try {
                if (mInDataStream == null) {
                    File file = new File(path);
                    if (!file.exists()) {
                        return 0;
                    }
                    mInDataStream = new DataInputStream(new FileInputStream(file));

                    mInDataStream.available();
                    // header length; version 2 files carry 32 more bytes
                    int reads = 333 + 66;
                    if(mInDataStream.readByte() == 2){
                        reads += 32;
                    }
                    if (reads > 0)
                        mInDataStream.skipBytes(reads);
                }

            } catch (FileNotFoundException e) {
                // A missing file returns before anything is pushed and leaves the stream null, so
                // the next call tries to open it again.
                e.printStackTrace();
                return 0;
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (mInDataStream.available()<16){
                	this.setState(IMediaNode.NodeState.COMPLETED);
                	return 0;
                }
                // One frame takes count times mHz samples; one lead at 500 Hz is 500 samples,
                // which is 1000 bytes.
                GEcgData eData = new GEcgData(this.count, this.mHz);
                for (int i = 0; i < this.count; i++) {
                    for (int b = 0; b < this.mHz; b++) {
                        eData.addSample(i + 1, mInDataStream.readShort());
                    }
                }

                EcgWaveFrame wave = new EcgWaveFrame(eData);

                super.pushFrame(wave);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
}

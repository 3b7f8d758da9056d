/*
 * Holds one block of ECG samples for the IEcgData consumer. Each lead gets a fixed-capacity buffer
 * sized to the sample rate, created lazily by addSample and filled in order until full. Heart
 * rate, pacing and flags are not filled in here.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import com.garvarel.medical.ecg.IEcgData;

import java.util.HashMap;
import java.util.Map;

public class GEcgData implements IEcgData {

    private int channel;
    /**
     * Lead buffers keyed by lead id. A buffer is only created when addSample first sees that id.
     */
    private Map<Integer, Channel> leads = new HashMap<>();
    private int sample;
    private int hr;
    private byte[] flags;

    public GEcgData(int channel, int sample) {
        this.channel = channel;             //通道数
        this.sample = sample;               //采样率
        this.flags = new byte[sample];      //标记数据
    }

    @Override
    public int getHr() {
        return hr;
    }

    @Override
    public int getHz() {
        return this.sample;
    }

    @Override
    public int getLeadCount() {
        return this.channel;
    }

    @Override
    public short[] getLeadData(int index) {
        // An id that was never passed to addSample returns null, not an empty array.
        if (!leads.containsKey(index)) {
            return null;
        }
        return leads.get(index).data;
    }

    @Override
    public int getLeadDataCount() {
        return this.channel;
    }

    @Override
    public boolean isBufferFull() {
        // Looks at one buffer only, taken from HashMap iteration order. With several leads, the
        // result depends on whichever buffer comes first.
        if (leads.isEmpty()) {
            return false;
        }
        int index = leads.values().iterator().next().index;
        return index >= this.sample;
    }

    public void addSample(int lid, short value) {
        // Creates the buffer on first use, with capacity equal to the sample rate.
        if (!this.leads.containsKey(lid)) {
            this.leads.put(lid, new Channel(lid, this.sample));
        }
        Channel lead = this.leads.get(lid);
        // Samples past capacity are silently dropped. With sample 500, the 501st value for a lead
        // is ignored.
        if (lead.index >= this.sample) {
            return;
        }
        lead.data[lead.index++] = value;
    }

    @Override
    public byte[] getFlags() {
        return this.flags;
    }

    @Override
    public boolean hasPacing(int index) {
        return false;
    }

    private class Channel {
        public Channel(int id, int size) {
            this.id = id;
            this.data = new short[size];
        }

        public int id;
        public short[] data;
        public int index;
    }
}

/*
 * Holds one block of ECG samples, with a fixed number of samples for each lead, stored per lead id
 * in arrays created when the first sample for that id arrives. addSample fills each lead in order
 * and silently drops samples once that lead's array is full. isBufferFull checks only the lead
 * that the map's iterator returns first. The heart rate is never assigned, so it reads 0, and the
 * flags array stays all zeros at the sample count.
 */
package com.garvarel.cordova.plugin.ecg.player;

import com.garvarel.medical.ecg.IEcgData;

import java.util.HashMap;
import java.util.Map;

public class GEcgData implements IEcgData {

    private int channel;
    private int sample;

    private Map<Integer, Channel> leads = new HashMap<Integer, Channel>();

    private byte[] flags;
	private int hr;
    public GEcgData(int channel, int sample) {
        this.channel = channel;
        this.sample = sample;
        flags = new byte[sample];
        
    }

    @Override
    public int getHr() {
        return hr;
    }

    @Override
    public int getHz() {
        return sample;
    }

    @Override
    public int getLeadCount() {
        return channel;
    }

    @Override
    public short[] getLeadData(int id) {
        if (!leads.containsKey(id)) {
            return null;
        }
        Channel cha = leads.get(id);
        return cha.data;
    }

    @Override
    public int getLeadDataCount() {
        return channel;
    }
    
    @Override
    public boolean isBufferFull() {
    	if(leads.isEmpty()){
    		return false;
    	}
    	Channel cha = leads.values().iterator().next();
    	if(cha.index >= this.sample){
    		return true;
    	}
        return false;
    }
    
    public void addSample(int id, short data) {
        if (!leads.containsKey(id)) {
            leads.put(id, new Channel(id, sample));
        }
        Channel cha = leads.get(id);
        if (cha.index < sample) {
            cha.data[cha.index++] = data;
        }
    }

    private class Channel {
        public int id;
        public short[] data;
        public int index;
        public Channel(int id, int sample) {
            this.id = id;
            data = new short[sample];
        }
    }

    @Override
    public byte[] getFlags() {
        return flags;
    }

    @Override
    public boolean hasPacing(int arg0) {
        return false;
    }

   
}

/*
 * Read access to a wave frame: raw sample arrays chosen by index, flags, length, R positions and
 * types, and a recorded marker.
 */
package com.garvarel.yd.util.player.wave;

import java.util.List;

public interface IWaveFrame{

    public boolean isRecorded();
    
    public void setRecorded(boolean b);

    public byte[] getFlags();

    public short[] getRawData(int i);

    public int getLength();
    
    public List<Integer> getRPos();
    
    public List<Byte> getRTypes();

}

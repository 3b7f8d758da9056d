package com.garvarel.yd.util.player.wave;

/**
 * Maps one raw sample value to a drawn height in pixels.
 */
public interface IWaveCalculator{
    
    /**
     * used to calculate the height in pixs of the wave to draw according to the source data
     */
    public short calculateHeight(short data);

}

/*
 * Pairs one frame of samples with its index; only code in this package can construct it.
 */
package com.garvarel.careu.ecgpatch.app.player;

public class Frames {
    public short[] frame;
    public int index;

    Frames(int index, short[] frame) {
        this.index = index;
        this.frame = frame;
    }
}

/*
 * Groups three int arrays, msis, fats and psis, stored by reference in public fields.
 */
package com.garvarel.careu.ecgpatch.data.dto.ecg;

public class Hrvs {
    public int[] msis;
    public int[] fats;
    public int[] psis;

    public Hrvs(int[] msis, int[] fats, int[] psis) {
        this.msis = msis;
        this.fats = fats;
        this.psis = psis;
    }
}

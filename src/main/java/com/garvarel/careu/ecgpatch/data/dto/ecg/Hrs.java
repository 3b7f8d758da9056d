package com.garvarel.careu.ecgpatch.data.dto.ecg;

import java.util.List;

/**
 * A record's heart-rate series (mhrs) with its mean, maximum and minimum.
 */
public class Hrs {
    public int meaHr;
    public int maxHr;
    public int minHr;
    public List<Integer> mhrs;

    public Hrs(List<Integer> mhrs) {
        this.mhrs = mhrs;
    }
}

package com.garvarel.careu.ecgpatch.data.dto.ecg;

import com.garvarel.careu.ecgpatch.storage.dao.HrvDao;

import lombok.Getter;
import lombok.Setter;

/**
 * A record's mean stress indices (psi body, msi mind, fat fatigue) and the averages they come
 * from. hrvState 1 means there is HRV data, 3 that there is none.
 */
@Getter
@Setter
public class Hrv {
    private int msi;
    private int fat;
    private int psi;
    private HrvDao.AvgHrv avgHrv;
    private int hrvState;

    public Hrv(int msi, int fat, int psi, HrvDao.AvgHrv avgHrv) {
        this.msi = msi;
        this.fat = fat;
        this.psi = psi;
        this.avgHrv = avgHrv;
    }

    public Hrv(int hrvState) {
        this.hrvState = hrvState;
    }
}

/*
 * Holds nine metrics (sdnn, rmssd, tp, vlf, lf, hf, msi, fat and psi) on top of QueryDataResp. The
 * two constructors differ only in what they pass up: an id alone, or a package number with an
 * index. Both pass DataFlag.DATA_FLAG_RT_HRV, and getDataId is overridden to return that same
 * flag.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.query.QueryHrvData;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryDataResp;

public class HrvResp extends QueryDataResp implements QueryHrvData {

    /**
     * All nine metrics are stored as ints with no scaling or range check.
     */
    private int sdnn;
    private int rmssd;
    private int tp;
    private int vlf;
    private int lf;
    private int hf;
    private int msi;
    private int fat;
    private int psi;

    public HrvResp(byte id, int sdnn, int rmssd, int tp, int vlf, int lf, int hf, int msi, int fat, int psi) {
        super(id, DataFlag.DATA_FLAG_RT_HRV);
        this.sdnn = sdnn;
        this.rmssd = rmssd;
        this.tp = tp;
        this.vlf = vlf;
        this.lf = lf;
        this.hf = hf;
        this.msi = msi;
        this.fat = fat;
        this.psi = psi;
    }

    /**
     * Here the first byte is a package number, passed together with index to QueryDataResp. The
     * nine metrics follow in the same order as in the other constructor. They are all ints, so a
     * call with them out of order still compiles.
     */
    public HrvResp(byte pkgNo, int index, int sdnn, int rmssd, int tp, int vlf, int lf, int hf, int msi, int fat, int psi) {
        super(pkgNo, index, DataFlag.DATA_FLAG_RT_HRV);
        this.sdnn = sdnn;
        this.rmssd = rmssd;
        this.tp = tp;
        this.vlf = vlf;
        this.lf = lf;
        this.hf = hf;
        this.msi = msi;
        this.fat = fat;
        this.psi = psi;
    }

    @Override
    public int getSdnn() {
        return sdnn;
    }

    @Override
    public int getRmssd() {
        return rmssd;
    }

    @Override
    public int getTp() {
        return tp;
    }

    @Override
    public int getVlf() {
        return vlf;
    }

    @Override
    public int getLf() {
        return lf;
    }

    @Override
    public int getHf() {
        return hf;
    }

    @Override
    public int getMsi() {
        return msi;
    }

    @Override
    public int getFat() {
        return fat;
    }

    @Override
    public int getPsi() {
        return psi;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_RT_HRV;
    }
}

package com.garvarel.medical.ecg;

/**
 * An ECG module: init, then start delivers data to the listeners until stop; uninit frees it.
 */
public interface IEcg {

    void addEcgListener(EcgListener listener);

    void init();

    void start();

    void stop();

    void uninit();

    interface EcgListener {
        /**
         * One second of samples of every lead.
         */
        void onReceivedData(IEcgData data);

        void onReceivedState(IEcgState state);
    }
}

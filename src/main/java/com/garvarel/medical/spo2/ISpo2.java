package com.garvarel.medical.spo2;

/**
 * A SpO2 module. getState() is 6 once init has finished and the module is ready to start.
 */
public interface ISpo2 {

    void setListener(OnSpo2Listener listener);

    int getState();

    void init();

    void start();

    void stop();

    void uninit();

    interface OnSpo2Listener {
        void onInited();

        void onStarted();

        void onReceivedData(ISpo2Data data);

        void onReceivedState(ISpo2State state);
    }
}

package com.garvarel.medical.spo2;

/**
 * 0 measuring, 2 finger off, 3 searching for the pulse, 4 searching for too long.
 */
public interface ISpo2State {
    int getState();
}

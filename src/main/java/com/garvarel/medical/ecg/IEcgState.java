/*
 * Carries one int state, delivered through IEcg's onReceivedState callback.
 */
package com.garvarel.medical.ecg;

public interface IEcgState {
    int getState();
}

/*
 * Contract shared by the syncers: sync starts the transfer and returns its observable, and dispose
 * releases it.
 */
package com.garvarel.ecg.patch.controller.module.sync;

import io.reactivex.Observable;

public interface ISyncer {
    Observable sync();
    void dispose();

}

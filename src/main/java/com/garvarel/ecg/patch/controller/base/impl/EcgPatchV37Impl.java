/*
 * Inherits every V36 command and moves only the collection-info query to command 65, with the
 * reply still parsed as CollectionInfoResp.
 */
package com.garvarel.ecg.patch.controller.base.impl;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.CollectionInfoResp;

import io.reactivex.Observable;

public class EcgPatchV37Impl extends EcgPatchV36Impl {

    public EcgPatchV37Impl(EcgPatchDev dev) {
        super(dev);
    }

    @Override
    public Observable<CollectionInfoResp> queryCollectionInfo() {
        return dev.sendCommand(new Command("65"), CollectionInfoResp.class);
    }
}

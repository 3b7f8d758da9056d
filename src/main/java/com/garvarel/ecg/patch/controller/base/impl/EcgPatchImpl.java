/*
 * Builds device protocol commands and sends them through the shared EcgPatchDev. Each call returns
 * an RxJava Observable for the reply, parsed into the given response class. Subclasses override
 * single methods to change command codes or payload encoding, so the class chosen to wrap the
 * device decides the protocol spoken.
 */
package com.garvarel.ecg.patch.controller.base.impl;

import com.garvarel.ecg.patch.controller.CollectionParams;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.CollectionInfoResp;

import io.reactivex.Observable;

public class EcgPatchImpl {

    /**
     * Shared with subclasses, which send their own commands through it.
     */
    protected EcgPatchDev dev;
    public EcgPatchImpl(EcgPatchDev dev) {
        this.dev = dev;
    }


    public Observable setCollectionParams(CollectionParams params) {
        // Adding '0' turns each small integer into one ASCII character, and only 0 to 9 give
        // digits; for example mode 1, hp 2, lp 3 and notch 0 give the payload "1230".
        char m = (char) (params.getMode() + '0');
        char h = (char) (params.getHp() + '0');
        char l = (char) ((params.getLp()) + '0');
        char n = (char) (params.getNotch() + '0');
        return dev.sendCommand(new Command("21",""+m+""+h+""+l+""+n+""), BaseResponse.class);
    }

    public Observable startRtData(short timeoutSeconds) {
        StringBuilder command = new StringBuilder();
        // Start and stop share command "02", and the single payload character '1' or '0' selects
        // which one.
        command.append('1');
        return dev.sendCommand(new Command("02", command.toString()), BaseResponse.class);
    }

    public Observable stopRtData(short timeoutSeconds) {
        StringBuilder command = new StringBuilder();
        command.append('0');
        return dev.sendCommand(new Command("02", command.toString()), BaseResponse.class);
    }

    public Observable<CollectionInfoResp> queryCollectionInfo() {
        return dev.sendCommand(new Command("11"), CollectionInfoResp.class);
    }

    public Observable queryAbnormalHrCount() {
        // Emits one empty string without sending anything to the device; V36 and later override
        // this with command 63.
        return Observable.just("");
    }
}

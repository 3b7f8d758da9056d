/*
 * Overrides the base commands with byte-array payloads. Collection parameters move to command 61
 * with more fields, and real-time start and stop share command 60 with a timeout. The abnormal
 * heart-rate count gets its own query, command 63.
 */
package com.garvarel.ecg.patch.controller.base.impl;

import com.garvarel.ecg.patch.controller.CollectionParams;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import io.reactivex.Observable;

public class EcgPatchV36Impl extends EcgPatchImpl {


    public EcgPatchV36Impl(EcgPatchDev dev) {
        super(dev);
    }

    @Override
    public Observable setCollectionParams(CollectionParams params) {
        // The first five bytes are ASCII digits, with exercise HR sent as '1' or '0'. The data
        // flag is split into high and low bytes, and each is ORed with 0x80, so bits 7 and 15 of
        // the flag are not carried; for example 0x0103 gives 0x81 then 0x83.
        byte[] data = new byte[]{
                (byte) (params.getMode() + '0'),
                (byte) (params.getHp() + '0'),
                (byte) (params.getLp() + '0'),
                (byte) (params.getNotch() + '0'),
                (byte) ((params.isExerciseHr()? 1 : 0) + '0'),
                (byte) ((params.getDataFlag() >> 8 & 0xff) | 0x80),
                (byte) ((params.getDataFlag() & 0xff) | 0x80),
        };
        return dev.sendCommand(new Command("61", data), BaseResponse.class);
    }


    @Override
    public Observable startRtData(short timeoutSeconds) {
        // The timeout is sent as two bytes, each keeping 7 bits with the top bit forced to 1; for
        // example 300 (0x012C) gives 0x81 then 0xAC.
        byte[] data = new byte[]{'1', (byte) (timeoutSeconds >> 8 & 0x7f | 0x80), (byte) (timeoutSeconds & 0x7f | 0x80),};
        return dev.sendCommand(new Command("60", data), BaseResponse.class);
    }

    @Override
    public Observable stopRtData(short timeoutSeconds) {
        // Same layout as startRtData, with leading '0' meaning stop.
        byte[] data = new byte[]{'0', (byte) (timeoutSeconds >> 8 & 0x7f | 0x80), (byte) (timeoutSeconds & 0x7f | 0x80),};
        return dev.sendCommand(new Command("60", data), BaseResponse.class);
    }

    @Override
    public Observable queryAbnormalHrCount() {
        // Sends no payload and parses the reply as a plain BaseResponse.
        return dev.sendCommand(new Command("63"), BaseResponse.class);
    }
}

package com.garvarel.ecg.patch.controller.util;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchImpl;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchV36Impl;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchV37Impl;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchV55Impl;

/**
 * Picks the command set for a patch by its protocol version: parameters and realtime go as "61" and
 * "60" from 36 on, collection info as "65" from 37, preview comes with 55.
 */
public class ImplFactory {

    public static EcgPatchImpl createImpl(byte firmwareVersion, byte protocolVersion, EcgPatchDev dev) {
        if (protocolVersion >= 55) {
            return new EcgPatchV55Impl(dev);
        }
        if (protocolVersion >= 37) {
            return new EcgPatchV37Impl(dev);
        }
        if (protocolVersion >= 36) {
            return new EcgPatchV36Impl(dev);
        }
        return new EcgPatchImpl(dev);
    }
}

/*
 * Inherits every V37 command unchanged and defines only a constructor that passes the device up.
 */
package com.garvarel.ecg.patch.controller.base.impl;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;

public class EcgPatchV64Impl extends EcgPatchV37Impl {


    public EcgPatchV64Impl(EcgPatchDev dev) {
        super(dev);
    }
}

/*
 * Exposes the id and name of a scanned device. PatchScanner emits EcgPatchDev objects through this
 * type, and PatchAdapter.connect casts them back.
 */
package com.garvarel.ecg.patch.controller;

public interface IDevice {
    /**
     * 返回设备ID。
     */
    String getId();

    /**
     * 返回设备名。
     */
    String getName();
}

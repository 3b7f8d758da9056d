/*
 * Lists the Bluetooth connection phases that PatchAdapter keeps as its state and forwards to its
 * state observers.
 */
package com.garvarel.ecg.patch.controller;

public enum ConnectionState {
    /**
     * 未初始化或已销毁
     */
    Idle,

    /**
     * 扫描设备中
     */
    Scanning,

    /**
     * 连接中
     */
    Connecting,

    /**
     * 已连接
     */
    Connected,

    /**
     * 断开中
     */
    Disconnecting,

    /**
     * 已断开
     */
    Disconnected,
}

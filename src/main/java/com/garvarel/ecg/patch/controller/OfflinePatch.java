/*
 * Declares the offline patch API that PatchAdapter returns when connect is given
 * OfflinePatch.class. It covers an init step, starting a preview that yields the Realtime module,
 * stopping it, a low-power mode for a given duration, and destroy to release the device link. Its
 * State enum tracks these phases separately from EcgPatch.State.
 */
package com.garvarel.ecg.patch.controller;

import com.garvarel.ecg.patch.controller.base.DeviceInfo;
import com.garvarel.ecg.patch.controller.module.Realtime;

import io.reactivex.Observable;

public interface OfflinePatch {

    enum State {
        /**
         * 初始化
         */
        Idle,

        /**
         * 初始化中
         */
        Ininting,

        /**
         * 已初始化
         */
        Inited,

        /**
         * 在线采集
         */
        OnlineCollecting,

        /**
         * 正在删除数据
         */
        Deleting,

        /**
         * 开始预览
         */
        StartPreview,

        /**
         * 正在预览中
         */
        Previewing,

        /**
         * 正在关闭预览
         */
        StopPreview,

        /**
         * 开启省电模式
         */
        BeginLowerPower
    }

    /**
     * 返回设备当前状态。
     *
     * @return 设备状态
     */
    State getState();

    /**
     * 初始化工作
     */
    Observable init();

    /**
     * 返回设备信息。
     */
    DeviceInfo getDeviceInfo();

    /**
     * 开始预览。
     *
     * @return 返回值告知监听者是否成功开启预览
     */
    Observable<Realtime> preview();

    /**
     * 开启省电模式
     */
    Observable beginLowPower(long duration);

    /**
     * 结束预览。
     *
     * @return 返回值告知监听者是否成功停止预览
     */
    Observable stop();

    /**
     * 释放本对象持有的负责与设备通信的底层资源。
     */
    void destroy();
}

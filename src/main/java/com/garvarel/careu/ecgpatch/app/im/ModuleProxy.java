package com.garvarel.careu.ecgpatch.app.im;

import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;

/**
 * What InputPanel and EndManager ask of the chat screen that holds them.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void onReachImTimeOrCount();

    void showImTip();

    void showPhoto();

    void showCamera();

    void selectReport();
}

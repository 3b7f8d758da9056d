/*
 * Callbacks an audio recorder uses to report ready, start with its file, success (file plus
 * times), failure, cancel and reaching its maximum time.
 */
package com.garvarel.careu.ecgpatch.app.im;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordSuccess(File audioFile, int times);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReady();

    void onRecordStart(File audioFile);

    void onRecordReachedMaxTime(final int maxTime);
}

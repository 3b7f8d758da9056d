/*
 * Records AAC audio from the microphone into a timestamped file under cache/audio, one recording
 * at a time; a non-null recorder marks a recording in progress. startRecord reports ready, sets up
 * and starts the recorder, then arms a main-thread timer for maxTime seconds. completeRecord or
 * handleEndRecord ends the recording and either hands over the file with its length or deletes it.
 * Each end path goes through release, which also cancels the pending timer.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records one voice message at a time with MediaRecorder into the app's cache, at most maxTime
 * seconds, and reports through IAudioRecordCallback.
 */
public class AudioRecorder {

    private final Context mContext;
    private final int maxTime;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    private final Runnable maxTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Only reports the limit. The recorder keeps running until completeRecord or
            // handleEndRecord ends it.
            callback.onRecordReachedMaxTime(maxTime);
        }
    };

    public AudioRecorder(Context context, int maxTime, IAudioRecordCallback callback) {
        this.mContext = context;
        this.maxTime = maxTime;
        this.callback = callback;
    }

    public void startRecord() {
        if (isRecording()) {
            return;
        }
        // Sent before any setup, so a failure below still follows it with onRecordFail.
        callback.onRecordReady();
        File dir = new File(mContext.getCacheDir(), "audio");
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            audioFile.createNewFile();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // release swallows the stop error of a recorder that never started, then frees it so
            // isRecording turns false.
            release();
            audioFile.delete();
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        // The long multiply keeps large maxTime values from overflowing int milliseconds.
        handler.postDelayed(maxTimeRunnable, maxTime * 1000L);
        callback.onRecordStart(audioFile);
    }

    /**
     * Ends the recording: a cancelled one is thrown away, any other is sent with its length in
     * seconds.
     */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        // Whole seconds, truncated: 4.9 s gives 4. The cap keeps a late stop within the limit, so
        // 62 s with maxTime 60 reports 60.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        handleEndRecord(!cancel, Math.min(seconds, maxTime));
    }

    public void handleEndRecord(boolean isSuccess, int duration) {
        if (!isRecording()) {
            return;
        }
        // Released first, so the recorder is stopped and the timer cancelled before the callback
        // gets the file.
        release();
        if (isSuccess) {
            callback.onRecordSuccess(audioFile, duration);
        } else {
            audioFile.delete();
            callback.onRecordCancel();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void destroyAudioRecorder() {
        if (isRecording()) {
            release();
            // Discards the file without any callback.
            audioFile.delete();
        }
    }

    private void release() {
        handler.removeCallbacks(maxTimeRunnable);
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop throws when nothing was captured; the file is then empty.
        }
        recorder.release();
        recorder = null;
    }
}

/*
 * Callbacks for playback events: prepared, completed, interrupted by stop, failed with a message,
 * and position updates.
 */
package com.garvarel.careu.ecgpatch.app.im;

/**
 * Playback events of AudioPlayer.
 */
public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}

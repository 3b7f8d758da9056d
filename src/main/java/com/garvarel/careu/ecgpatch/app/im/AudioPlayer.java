/*
 * Plays one audio source at a time through a fresh MediaPlayer for each start call. start first
 * stops any current player, then prepares asynchronously. Playback begins in the prepared
 * callback, and completion or an error releases the player before the listener is told. A non-null
 * player is the only state, so isPlaying is true from start, through preparing, until release.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one voice message at a time with MediaPlayer; the path may be a local file or a URL.
 */
public class AudioPlayer {

    private MediaPlayer player;
    private String dataSource;
    private OnPlayListener listener;

    public AudioPlayer(Context context) {
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void start(int streamType) {
        stop();
        player = new MediaPlayer();
        player.setAudioStreamType(streamType);
        player.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
            mp.start();
        });
        player.setOnCompletionListener(mp -> {
            release();
            if (listener != null) listener.onCompletion();
        });
        // Returning true marks the error as handled, so the completion listener is not also
        // called.
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            if (listener != null) listener.onError("play error " + what);
            return true;
        });
        try {
            player.setDataSource(dataSource);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(e.getMessage());
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // still preparing: releasing is enough
            }
            release();
            // onInterrupt fires only when a player existed, including the stop that start makes
            // before each new playback.
            if (listener != null) listener.onInterrupt();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

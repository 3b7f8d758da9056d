/*
 * Callbacks through which a Player hands over its created waveform view and reports playback
 * completion.
 */
package com.garvarel.cordova.plugin.ecg.player;

import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

public interface PlayerListener {
    void onInitPlayer(EcgRTPlayer player);
    void onPlayCompleted();
}

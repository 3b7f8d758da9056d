/*
 * Creates an ECG real-time waveform view for a Cordova activity and places it in a host view
 * group. A static factory picks a subclass by exact Android API level, and initPlayer inflates the
 * view once from a layout found by name, styles it and adds it hidden. initPlayer also hooks the
 * view's state callbacks so that completion reaches the registered PlayerListener.
 * setPlayerListener must run before initPlayer for onInitPlayer to be delivered, and reset later
 * detaches, reinitialises and re-adds the same view.
 */
package com.garvarel.cordova.plugin.ecg.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.util.player.OnPlayerListener;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

public class Player {
    private EcgRTPlayer mPlayer;
    private PlayerListener listener;

    private CordovaInterface cordova;

    public static Player getPlayer(Context context, CordovaInterface cordova, CordovaWebView webView) {
        // Only API level 18 exactly gets Api18Player; every other level, lower or higher, gets
        // NormalPlayer.
        return Build.VERSION.SDK_INT == 18 ? new Api18Player(cordova, webView) : new NormalPlayer(cordova, webView);
    }

    public Player(CordovaInterface cordova) {
        this.cordova = cordova;
    }


    public void init() {

    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The mPlayer null check makes repeated calls no-ops, so overlay, index and order take effect
     * only on the first call; a negative order leaves the view's default Z order.
     */
    public void initPlayer(ViewGroup parent, boolean overlay, int index, int order) {
        if (mPlayer == null) {
            LayoutInflater inflater = LayoutInflater.from(cordova.getActivity());
            // The layout is resolved by name at run time through getResourceId, so a missing
            // player_ecg layout yields id 0 and inflation fails.
            mPlayer = (EcgRTPlayer) inflater.inflate(getResourceId("player_ecg", "layout"), null, false);
            mPlayer.setCellColor(Color.rgb(0x51, 0x51, 0x51));
            mPlayer.setWaveColor(Color.rgb(0x90, 0xf4, 0x92));
            mPlayer.setSpeed(12.5);
            if(overlay){
                mPlayer.setOverlay(true);
            }
            if(order >= 0) {
                mPlayer.setZOrder(order);
            }

            if (mPlayer != null) {
                // The view starts at 1×1 pixels pinned to the parent's top-left corner and is made
                // invisible just after being added.
                RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(1, 1);
                rParams.topMargin = 0;
                rParams.leftMargin = 0;
                mPlayer.setLayoutParams(rParams);

                parent.addView(mPlayer, index);
                mPlayer.setVisibility(View.INVISIBLE);
                mPlayer.setPlayerListener(new OnPlayerListener() {
                    @Override
                    public void onPrepared() {

                    }

                    @Override
                    public void onPlaying() {

                    }

                    @Override
                    public void onPaused() {

                    }

                    @Override
                    public void onStateChanged(IGPlayer.GPlayerState oldState, IGPlayer.GPlayerState newState) {
                        if (mPlayer != null) {
                            // Only a transition into COMPLETE is reported; other states and the
                            // other callbacks are ignored.
                            if (newState == IGPlayer.GPlayerState.COMPLETE && listener != null) {
                                listener.onPlayCompleted();
                            }
                        }
                    }

                    @Override
                    public void onStopped() {

                    }
                });
            } else {
                Log.e("Nony", "Player is null");
            }

            if (listener != null) {
                listener.onInitPlayer(mPlayer);
            }
        }
    }


    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onReset() {

    }

    /**
     * The view is removed first if it is still a child, because adding a view that already has a
     * parent throws; it is then re-added at the end of the child list, not at the index given to
     * initPlayer.
     */
    public void reset(ViewGroup parent) {
        if (parent != null && mPlayer != null) {
            if(parent.indexOfChild(mPlayer) >= 0) {
                parent.removeView(mPlayer);
            }
            mPlayer.reInit();
            parent.addView(mPlayer);
        }
    }

    public EcgRTPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Resources.getIdentifier returns 0 when the name is not found in the activity's package.
     */
    public int getResourceId(String fileName, String type) {
        Context ctx = cordova.getActivity();
        return ctx.getResources().getIdentifier(fileName, type, ctx.getPackageName());
    }
}

/*
 * Plays a live ECG waveform: a local ECG module delivers data through its listener into an
 * EcgBufferdNode, and the real-time player draws from that same buffer. Start and stop buttons
 * check the player's state and then drive the player and the module together, while four more
 * buttons change sweep speed and gain. initEcg runs at the end of onCreate, before any click can
 * reach mEcg. onStop stops both objects, and onDestroy releases the player and uninitialises the
 * module.
 */
package com.garvarel.yd.player.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garvarel.medical.MedicalFactory;
import com.garvarel.medical.ecg.IEcg;
import com.garvarel.medical.ecg.IEcg.EcgListener;
import com.garvarel.medical.ecg.IEcgAnalysisResult;
import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.medical.ecg.IEcgState;
import com.garvarel.yd.gplayer.R;
import com.garvarel.yd.util.player.IGPlayer.GPlayerState;
import com.garvarel.yd.util.player.OnPlayerListener;
import com.garvarel.yd.util.player.wave.ecg.EcgBufferdNode;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

public class MainRtEcg extends Activity {
	private Button btnStart;
	private Button btnStop;

	private EcgRTPlayer mPlayer;
	private EcgBufferdNode buffer;

	private IEcg mEcg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rt_ecg);

		mPlayer = (EcgRTPlayer) findViewById(R.id.player_ecg);
		buffer = new EcgBufferdNode();
		// The buffer is both the player's data source and the sink that the module's listener
		// fills, which is how live samples reach the screen.
		mPlayer.setDataSource(buffer);

		mPlayer.setPlayerListener(new OnPlayerListener() {
			@Override
			public void onStateChanged(GPlayerState oldState,
					GPlayerState newState) {
				Log.i("Main", "Player State Changed: " + oldState + ":"
						+ newState);
			}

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
			public void onStopped() {
			}
		});

		btnStart = (Button) findViewById(R.id.btn_start);
		btnStop = (Button) findViewById(R.id.btn_stop);

		btnStart.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only from INNITIALIZED or STOPPED; play() comes before mEcg.start(), so the
				// player is already running when the module is told to start.
				if (mPlayer.getState() == GPlayerState.INNITIALIZED
						|| mPlayer.getState() == GPlayerState.STOPPED) {
					mPlayer.play();
					mEcg.start();
				} else {
					Log.i("Ravo", "Invalid start state: " + mPlayer.getState());
				}
			}
		});

		btnStop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stopping is accepted only while PLAYING, PAUSING or PAUSED, and it stops the
				// player before the module.
				if (mPlayer.getState() == GPlayerState.PLAYING
						|| mPlayer.getState() == GPlayerState.PAUSING
						|| mPlayer.getState() == GPlayerState.PAUSED) {
					mPlayer.stop();
					mEcg.stop();
				} else {
					Log.i("Ravo", "Invalid stop state: " + mPlayer.getState());
				}
			}
		});

		Button btnSpeed15 = (Button) findViewById(R.id.btn_speed_15);

		btnSpeed15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The 15 speed and 20 gain buttons follow the new value with reset(); the 25 speed
				// and 10 gain buttons only set the value.
				mPlayer.setSpeed(15.0);
				mPlayer.reset();
			}
		});

		Button btnSpeed25 = (Button) findViewById(R.id.btn_speed_25);

		btnSpeed25.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mPlayer.setSpeed(25.0);
			}
		});

		Button btnGain10 = (Button) findViewById(R.id.btn_gain_10);

		btnGain10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mPlayer.setGain(10);
			}
		});

		Button btnGain20 = (Button) findViewById(R.id.btn_gain_20);

		btnGain20.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mPlayer.setGain(20);
				mPlayer.reset();
			}
		});

		initEcg();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Same order as the stop button: player first, then module.
		mPlayer.stop();
		mEcg.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// References are cleared after release and uninit, since nothing uses them once the
		// activity is destroyed.
		mPlayer.release();
		mPlayer = null;

		mEcg.uninit();
		mEcg = null;
	}

	private void initEcg() {
		// The module comes from the factory, and its listener is registered before init() is
		// called.
		mEcg = MedicalFactory.createLocalEcg();
		mEcg.addEcgListener(new EcgListener() {

			public void onFilterChanged(int src, int mode, int notch) {
			}

			public void onGetFilter(int src, int mode, int notch) {
				onFilterChanged(src, mode, notch);
			}

			@Override
			public void onReceivedData(IEcgData data) {
				// Each packet goes into the shared buffer that the player reads from.
				buffer.pushEcgData(data);
			}

			@Override
			public void onReceivedState(IEcgState state) {
			}

			public void onAnalysingEcg() {
			}

			public void onAnalyseCompleted(boolean isSuccess,
					IEcgAnalysisResult res) {
			}
		});
		mEcg.init();
	}
}

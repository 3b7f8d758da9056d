/*
 * Plays back an ECG recording from a file on an EcgViewer, with start and stop buttons that check
 * the player's state before acting. onCreate wires the file source and a logging listener into the
 * viewer, then initEcg creates a local ECG module whose incoming data is appended to buffer.
 * onStop halts the player and then the module, and onDestroy releases the player and uninitialises
 * the module, clearing both references.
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
import com.garvarel.yd.util.player.nodes.src.EcgFileSource;
import com.garvarel.yd.util.player.wave.ecg.EcgBufferdNode;
import com.garvarel.yd.util.player.wave.ecg.EcgViewer;

public class MainEcgViewer extends Activity {
	private Button btnStart;
	private Button btnStop;

	private EcgViewer mPlayer;
	private EcgBufferdNode buffer;

	private IEcg mEcg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ecg_viewer);

		mPlayer = (EcgViewer) findViewById(R.id.player_ecg);
		buffer = new EcgBufferdNode();

		EcgFileSource efs = new EcgFileSource(10, 12, 500,
				"/sdcard/garvarel_launcher/measure/ecg/1400660595817.dat");
		// From here the viewer pulls its samples from the file source built just above.
		mPlayer.setDataSource(efs);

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
				// Playback starts only from INNITIALIZED or STOPPED; any other state, PLAYING
				// included, is just logged, so a second press while running does nothing.
				if (mPlayer.getState() == GPlayerState.INNITIALIZED
						|| mPlayer.getState() == GPlayerState.STOPPED) {
					mPlayer.play();
				} else {
					Log.i("Ravo", "Invalid start state: " + mPlayer.getState());
				}
			}
		});

		btnStop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stopping is accepted only while playing or pausing, and it stops the player
				// first and then the ECG module.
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

		initEcg();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.i("Ravo", "Stop 0........");
		// The log lines on each side of the two stop calls show how far shutdown got.
		mPlayer.stop();
		Log.i("Ravo", "Stop 1........");
		mEcg.stop();
		Log.i("Ravo", "Stop 2........");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both references are cleared after release and uninit; onStop, which Android calls before
		// onDestroy, is the last place that uses them.
		mPlayer.release();
		mPlayer = null;

		mEcg.uninit();
		mEcg = null;
	}

	/**
	 * The factory supplies the module, and the listener is attached before init() is called.
	 */
	private void initEcg() {
		mEcg = MedicalFactory.createLocalEcg();
		mEcg.addEcgListener(new EcgListener() {

			public void onFilterChanged(int src, int mode, int notch) {
			}

			public void onGetFilter(int src, int mode, int notch) {
				// Filter reports are forwarded to onFilterChanged, which does nothing here.
				onFilterChanged(src, mode, notch);
			}

			@Override
			public void onReceivedData(IEcgData data) {
				// Each data packet the module delivers is appended to buffer in arrival order.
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

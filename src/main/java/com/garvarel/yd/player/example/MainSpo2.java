/*
 * Shows live SpO2 and pulse-rate readings and a pulse waveform from a local SpO2 module. Each data
 * packet updates the two text views and is pushed into a Spo2Input, which the Spo2Player uses as
 * its data source through a Spo2Calculator limited to 0 to 100. The module starts itself from
 * onInited after init(), while onStart starts it again only when its state is 6 and plays the
 * player unless it is IDLE. onStop stops both, and onDestroy releases them.
 */
package com.garvarel.yd.player.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.garvarel.medical.MedicalFactory;
import com.garvarel.medical.spo2.ISpo2;
import com.garvarel.medical.spo2.ISpo2.OnSpo2Listener;
import com.garvarel.medical.spo2.ISpo2Data;
import com.garvarel.medical.spo2.ISpo2State;
import com.garvarel.yd.gplayer.R;
import com.garvarel.yd.util.player.IGPlayer.GPlayerState;
import com.garvarel.yd.util.player.OnPlayerListener;
import com.garvarel.yd.util.player.wave.spo2.Spo2Calculator;
import com.garvarel.yd.util.player.wave.spo2.Spo2Input;
import com.garvarel.yd.util.player.wave.spo2.Spo2Player;

public class MainSpo2 extends Activity {
	private Button btnSett;

	private Spo2Player mPlayer;
	private ISpo2 mSpo2;

	private TextView mTvState;

	private TextView txtSpo2;
	private TextView txtPr;

	private Spo2Input mInput;
	private Spo2Calculator mCalculator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spo2);

		txtSpo2 = (TextView) findViewById(R.id.tv_spo2);
		txtPr = (TextView) findViewById(R.id.tv_pr);

		mTvState = (TextView) findViewById(R.id.tv_spo2_state);
		mPlayer = (Spo2Player) findViewById(R.id.player_spo2);

		btnSett = (Button) findViewById(R.id.btn_start_set);

		btnSett.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button only opens the system Wi-Fi settings screen.
				startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
			}
		});

		mCalculator = new Spo2Calculator();
		// The calculator is given a value range of 0 to 100 and wrapped by Spo2Input, and the
		// player then reads its data through mInput.
		mCalculator.setValueRange(0, 100);
		mInput = new Spo2Input(mCalculator);

		mPlayer.setDataSource(mInput);

		initSpo2Player();

		initSpo2Module();
	}

	@Override
	public void onStart() {
		super.onStart();
		/**
		 * 开启血氧模块
		 */
		if (mSpo2.getState() == 6) {
			Log.i("Ravo", "Start Spo2!!!");
			mSpo2.start();
		}
		// play() is called for every player state except IDLE.
		if (mPlayer.getState() != GPlayerState.IDLE) {
			mPlayer.play();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		mPlayer.stop();
		mSpo2.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		mPlayer.release();
		mPlayer = null;

		mSpo2.uninit();
		mSpo2 = null;
	}

	private void initSpo2Player() {
		mPlayer.setPlayerListener(new OnPlayerListener() {

			@Override
			public void onStateChanged(GPlayerState oldState,
					GPlayerState newState) {
				Log.i("Main", "Player State Changed: " + oldState + ":"
						+ newState);
				// On reaching INNITIALIZED, the calculator gets the player's canvas height along
				// with 10 and -70, and playback then starts on its own, with no start button.
				if (newState == GPlayerState.INNITIALIZED) {
					mCalculator.setHeight(mPlayer.getCanvasHeight(), 10,
							-70);
				}
				// mPlayer is null after onDestroy, so it is checked before it is used.
				if (mPlayer != null
						&& mPlayer.getState() == GPlayerState.INNITIALIZED) {
					mPlayer.play();
				}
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
	}

	public void initSpo2Module() {
		mSpo2 = MedicalFactory.createLocalSpo2();
		mSpo2.setListener(new OnSpo2Listener() {

			public void onStarted() {
			}

			@Override
			public void onReceivedData(ISpo2Data data) {
				// Fields the data marks as invalid show "---" instead of a number.
				if (data.isSpo2Valid()) {
					txtSpo2.setText(Integer.toString(data.getSpo2()));
				} else {
					txtSpo2.setText("---");
				}

				if (data.isPrValid()) {
					txtPr.setText(Integer.toString(data.getPr()));
				} else {
					txtPr.setText("---");
				}

				// mInput is checked for null before the packet is fed into the waveform input.
				if (mInput != null) {
					mInput.pushSpo2Data(data);
				}
			}

			@Override
			public void onReceivedState(ISpo2State state) {
				// Only states 0, 2, 3 and 4 change the text; any other value leaves the last
				// message shown.
				switch (state.getState()) {
				case 0:
					mTvState.setText("正常测量");
					break;
				case 2:
					mTvState.setText("手指脱离");
					break;
				case 3:
					mTvState.setText("搜索脉搏");
					break;
				case 4:
					mTvState.setText("搜索脉搏时间过长");
					break;
				}
			}

			public void onInited() {
				mTvState.setText("开始血氧测量");
				// The module is started here once init completes, not in onCreate.
				mSpo2.start();
			}
		});
		// The status text is set before init(), so the message set in onInited replaces it.
		mTvState.setText("初始化血氧模块");
		mSpo2.init();
	}
}

/*
 * Drives playback with a plain thread that calls sync in a loop and sleeps for the delay it
 * returns. stop interrupts that thread, waits on a latch counted down when run exits, then sets
 * STOPPED. On completion the loop thread interrupts itself and hands stop to the main handler,
 * because stop waits for the loop thread to finish.
 */
package com.garvarel.yd.util.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public abstract class AbsThreadEngine extends AbsBaseEngine implements Runnable {
	private Handler mMainHandler;

	protected AbsThreadEngine() {
	}

	@Override
	public synchronized void init() {
		// The handler binds to the looper of the thread calling init; state changes before this
		// point are not reported.
		mMainHandler = new MainHandler();
		setState(IGPlayer.GPlayerState.INNITIALIZED);
	}

	@Override
	public synchronized void start() {
		setState(IGPlayer.GPlayerState.PLAYING);

		if (mThread == null) {
			// A new latch goes with each new thread, so a later stop waits for that thread.
			mWait = new CountDownLatch(1);
			mThread = new Thread(this);
			mThread.start();
		}
	}

	@Override
	public synchronized void pause() {
	}

	@Override
	public void stop() {
		CountDownLatch wait;
		synchronized (this) {
			setState(IGPlayer.GPlayerState.STOPPING);

			quit();

			mThread = null;
			wait = mWait;
		}

		// The wait happens outside the lock because the loop thread may be entering the
		// synchronized onComplete; holding the lock here would block both threads.
		try {
			if (wait != null) {
				wait.await();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		synchronized (this) {
			setState(IGPlayer.GPlayerState.STOPPED);
		}
	}

	@Override
	public synchronized void release() {
		setState(IGPlayer.GPlayerState.END);
	}

	@Override
	protected synchronized void onComplete() {
		quit();

		if (mMainHandler != null) {
			mMainHandler.sendEmptyMessage(1);
		}
	}

	@SuppressLint("HandlerLeak")
	private class MainHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				StateChanged state = (StateChanged) msg.obj;
				sendListener(state.oldState, state.newState);

			} else if (msg.what == 1) {
				stop();
			}
		}
	}

	private class StateChanged {
		public IGPlayer.GPlayerState oldState;
		public IGPlayer.GPlayerState newState;
	}

	@Override
	protected void onStateChanged(IGPlayer.GPlayerState oldState, IGPlayer.GPlayerState newState) {
		if (mMainHandler != null) {
			Message msg = mMainHandler.obtainMessage();
			msg.what = 0;

			StateChanged state = new StateChanged();
			state.oldState = oldState;
			state.newState = newState;

			msg.obj = state;

			mMainHandler.sendMessage(msg);
		}
	}

	protected int onSync() {
		return 0;
	}

	private Thread mThread;
	private CountDownLatch mWait;

	@Override
	public void run() {
		while (!Thread.interrupted()) {
			long syncMs = sync();

			// A negative delay counts as 0, so the loop syncs again at once.
			if (syncMs < 0) {
				syncMs = 0;
			}

			try {
				Thread.sleep(syncMs);
			} catch (InterruptedException e) {
				break;
			}
		}

		if (mWait != null) {
			mWait.countDown();
		}

	}

	protected void quit() {
		if (mThread != null)
			mThread.interrupt();
	}
}

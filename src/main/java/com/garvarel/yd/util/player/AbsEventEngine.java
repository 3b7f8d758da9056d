/*
 * Runs every engine command on a dedicated looper thread and makes each public call wait until
 * that thread has handled it. A caller posts a command to the front of the queue, then blocks on a
 * SynchronousQueue until EventHandler puts the command id back; init waits the same way for the
 * INIT message that run sends. While PLAYING, SYNC messages repeat with the delay that sync
 * returns. State changes are forwarded to a handler on the thread that built the engine, so the
 * listener runs there and not on the engine thread.
 */
package com.garvarel.yd.util.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garvarel.yd.util.player.nodes.IMediaNode;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

public abstract class AbsEventEngine extends AbsBaseEngine implements Runnable {

	protected static final int ENGINE_EVENT_INIT = 0;
	protected static final int ENGINE_EVENT_START = 1;
	protected static final int ENGINE_EVENT_PAUSE = 2;
	protected static final int ENGINE_EVENT_STOP = 3;
	protected static final int ENGINE_EVENT_SYNC = 4;
	protected static final int ENGINE_EVENT_RELEASE = 5;
	protected static final int ENGINE_EVENT_SET_NODE = 6;
	/**
	 * MIN and MAX bound the ids whose pending messages release removes.
	 */
	private static final int ENGINE_EVENT_MAX = 6;
	private static final int ENGINE_EVENT_MIN = 0;
	protected static final int ENGINE_EVENT_RESET = 7;

	private Looper mLooper;
	private EventHandler mCmdHandler;
	private EventHandler mSyncHandler;
	/**
	 * Built with the no-argument Handler constructor, so it uses the looper of the thread that
	 * constructs the engine, and that thread needs one.
	 */
	private Handler mMainHandler = new MainHandler();

	private Thread mThread;
	/**
	 * Hand-off point that holds no elements: each put by the engine thread pairs with one take by
	 * the waiting caller.
	 */
	private BlockingQueue<Integer> mSyncQueue = new SynchronousQueue<Integer>();

	protected AbsEventEngine() {
	}

	@Override
	public synchronized void init() {
		if (mThread == null) {
			mThread = new Thread(this);
			mThread.setPriority(Thread.MAX_PRIORITY);
			mThread.start();
		}

		try {
			mSyncQueue.take();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public synchronized void start() {
		sendCommand(ENGINE_EVENT_START);
	}

	@Override
	public synchronized void pause() {
		sendCommand(ENGINE_EVENT_PAUSE);
	}

	@Override
	public synchronized void stop() {
		// Pending syncs are dropped so that none stay queued behind the stop command.
		if (mSyncHandler != null) {
			mSyncHandler.removeMessages(ENGINE_EVENT_SYNC);
		}

		sendCommand(ENGINE_EVENT_STOP);
	}

	@Override
	public synchronized void release() {
		// RELEASE is handled and acknowledged before the looper quits; the handlers are then set
		// to null, so later commands return at once without waiting.
		sendCommand(ENGINE_EVENT_RELEASE);

		if (mLooper != null) {
			mLooper.quit();
		}
		mThread = null;

		if (mCmdHandler != null) {
			for (int i = ENGINE_EVENT_MIN; i <= ENGINE_EVENT_MAX; i++) {
				mCmdHandler.removeMessages(i);
			}

			mCmdHandler = null;
		}

		if (mSyncHandler != null) {
			mSyncHandler.removeMessages(ENGINE_EVENT_SYNC);
			mSyncHandler = null;
		}
	}

	@Override
	public synchronized void setNodeState(IMediaNode node,
			IMediaNode.NodeState state) {
		sendCommand(ENGINE_EVENT_SET_NODE, new NodeStateMsg(node, state));
	}

	/**
	 * Does nothing before run has created the handler or after release. Posting at the front puts
	 * the command ahead of queued SYNC messages. Called on the engine thread itself it would wait
	 * forever, since that thread must do the put.
	 */
	protected void sendCommand(int cmd, Object obj) {
		if (mCmdHandler != null) {
			Message msg = mCmdHandler.obtainMessage(cmd, obj);
			mCmdHandler.sendMessageAtFrontOfQueue(msg);
			// block until the engine thread has handled the command
			try {
				mSyncQueue.take();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	protected void sendCommand(int cmd) {
		sendCommand(cmd, null);
	}

	protected void delaySync(long ms) {
		// Syncs are scheduled only while PLAYING, so the repeating chain ends once the state
		// leaves PLAYING.
		if (mSyncHandler != null
				&& getState() == IGPlayer.GPlayerState.PLAYING) {
			mSyncHandler.sendEmptyMessageDelayed(ENGINE_EVENT_SYNC, ms);
		}
	}

	@Override
	protected void onStateChanged(IGPlayer.GPlayerState oldState,
			IGPlayer.GPlayerState newState) {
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

	protected void onSync() {
		// Each round schedules the next with the summed delay; if sync finished playback, the
		// state is no longer PLAYING and nothing more is scheduled.
		if (getState() == IGPlayer.GPlayerState.PLAYING) {
			int ms = sync();
			delaySync(ms);
		}
	}

	protected void onInit() {
	};

	protected void onStart() {

	};

	protected void onPause() {
		if (mSyncHandler != null) {
			mSyncHandler.removeMessages(ENGINE_EVENT_SYNC);
		}
	};

	protected void onPaused() {

	};

	protected void onStop() {
		if (mSyncHandler != null) {
			mSyncHandler.removeMessages(ENGINE_EVENT_SYNC);
		}
	};

	protected void onStopped() {

	};

	protected void onRelease() {

	};

	@Override
	public void run() {
		// Both handlers share this thread's looper, so commands and syncs run one at a time in
		// queue order. INIT is queued before the loop starts so that init's wait is answered; loop
		// returns only after quit.
		Looper.prepare();

		mLooper = Looper.myLooper();
		mCmdHandler = new EventHandler(mLooper);
		mSyncHandler = new EventHandler(mLooper);

		mCmdHandler.sendEmptyMessage(ENGINE_EVENT_INIT);

		Looper.loop();
	}

	@SuppressLint("HandlerLeak")
	private class MainHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				StateChanged state = (StateChanged) msg.obj;
				sendListener(state.oldState, state.newState);
			}
		}
	}

	private class EventHandler extends Handler {
		public EventHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ENGINE_EVENT_INIT:
				if (setState(IGPlayer.GPlayerState.INNITIALIZED)) {
					onInit();
				}
				break;
			case ENGINE_EVENT_START:
				if (setState(IGPlayer.GPlayerState.PLAYING)) {
					onStart();
					delaySync(0);
				}
				break;
			case ENGINE_EVENT_PAUSE:
				// Goes PLAYING→PAUSING→PAUSED; from any other state the first step is refused and
				// the command is only acknowledged.
				if (setState(IGPlayer.GPlayerState.PAUSING)) {
					onPause();

					if (setState(IGPlayer.GPlayerState.PAUSED)) {
						onPaused();
					}
				}
				break;
			case ENGINE_EVENT_STOP:
				// Stop is accepted from PLAYING, PAUSED or COMPLETE and passes through STOPPING to
				// STOPPED.
				if (setState(IGPlayer.GPlayerState.STOPPING)) {
					onStop();

					if (setState(IGPlayer.GPlayerState.STOPPED)) {
						onStopped();
					}
				}
				break;
			case ENGINE_EVENT_RELEASE:
				if (setState(IGPlayer.GPlayerState.END)) {
					onRelease();
				}
				break;
			case ENGINE_EVENT_SYNC:
				onSync();
				// SYNC returns before the put because no caller waits for it; a put with no taker
				// would block the engine thread.
				return;
			case ENGINE_EVENT_SET_NODE:
				NodeStateMsg node = (NodeStateMsg) msg.obj;
				// A malformed request is ignored but still acknowledged below, so the caller is
				// released.
				if (node != null && node.mNode != null && node.mState != null) {
					node.mNode.setState(node.mState);
				}
				break;
			}

			try {
				// Releases the caller blocked in sendCommand or init.
				mSyncQueue.put(msg.what);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private class StateChanged {
		public IGPlayer.GPlayerState oldState;
		public IGPlayer.GPlayerState newState;
	}

	private class NodeStateMsg {
		public IMediaNode mNode;
		public IMediaNode.NodeState mState;

		public NodeStateMsg(IMediaNode node, IMediaNode.NodeState state) {
			mNode = node;
			mState = state;
		}
	}

	@Override
	protected void onComplete() {
		setState(IGPlayer.GPlayerState.COMPLETE);
		if (mMainHandler != null && mSyncHandler != null) {
			mSyncHandler.removeMessages(ENGINE_EVENT_SYNC);
		}
	}
}

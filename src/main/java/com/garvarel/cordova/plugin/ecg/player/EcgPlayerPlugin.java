/*
 * Exposes an ECG waveform player to JavaScript as a Cordova plugin. initialize picks a Player
 * implementation and forwards lifecycle events to it, while mPlayer, the on-screen EcgRTPlayer, is
 * set only through the onInitPlayer listener call; until then the playback commands do nothing.
 * execute maps action names to handlers, and those that change the view post their work to the UI
 * thread. putData parses sample batches on one worker thread, optionally filters them, and pushes
 * them into the shared EcgBufferdNode that mode 0 plays from. A callback stored with setCallback
 * is told when playback completes.
 */
package com.garvarel.cordova.plugin.ecg.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvarel.ecgfilter.EcgFilter;
import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.util.player.wave.ecg.EcgBufferdNode;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.crosswalk.engine.XWalkCordovaView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EcgPlayerPlugin extends CordovaPlugin implements PlayerListener{

    private Player player;
	/**
	 * Assigned only in onInitPlayer; while null, setGain, setMode, play, stop, pause, close and
	 * the resize paths ignore their calls.
	 */
	private EcgRTPlayer mPlayer;
	private CordovaWebView mWebView;

    private XWalkCordovaView mViewContainer;
    /**
     * Shared sample buffer: putData fills it on the worker thread, and setMode 0 makes it the
     * player's data source.
     */
    private EcgBufferdNode buffer;
    // Runs putData batches one at a time, in the order they arrive.
    private final ExecutorService dataExecutor = Executors.newSingleThreadExecutor();

    private int fullWidth = 0;
    private int fullHeight = 0;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        mWebView = webView;
		mViewContainer = (XWalkCordovaView) mWebView.getView();
        buffer = new EcgBufferdNode();
		// setPlayerListener runs before init, so any listener call made during init already
		// reaches this plugin.
		player = Player.getPlayer(cordova.getActivity(), cordova, webView);
		player.setPlayerListener(this);
		player.init();
	}

	@Override
	protected void pluginInitialize() {
		
	}

	@Override
	public void onStart() {
		super.onStart();
		if(player != null){
			player.onStart();
		}
	}

	@Override
	public void onResume(boolean multitasking) {
		super.onResume(multitasking);
		if(player != null){
			player.onResume();
		}
	}
	@Override
	public void onDestroy() {
		// shutdown lets queued putData batches finish but rejects new ones, so a putData after
		// this makes execute throw RejectedExecutionException.
		dataExecutor.shutdown();
	}
	@Override
	public void onReset() {
		if(player != null){
			player.onReset();
		}
	}

	@Override
	public void onPause(boolean multitasking) {
		if(player != null){
			player.onPause();
		}
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext cb) throws JSONException {
		boolean ok = true;
		if ("init".equals(action)) {
			init(args, cb);
		} else if ("show".equals(action)) {
			show(args, cb);
		} else if ("setFullscreen".equals(action)) {
			setFullscreen(args, cb);
		} else if ("resize".equals(action)) {
			resize(args, cb);
		} else if ("close".equals(action)) {
			close();
		} else if ("putData".equals(action)) {
			putData(args, cb);
		} else if ("play".equals(action)) {
			play(args, cb);
		} else if ("stop".equals(action)) {
			stop();
		} else if ("pause".equals(action)) {
			pause();
		} else if ("setMode".equals(action)) {
			setMode(args, cb);
		} else if ("setGain".equals(action)) {
			setGain(args, cb);
		} else if ("setCallback".equals(action)) {
			// Takes the same monitor as the synchronized onPlayCompleted, so the callback cannot
			// change while a completion event is being sent.
			synchronized(this){
				callback = cb;
			}
		} else if ("clearCallback".equals(action)) {
			synchronized(this){
				callback = null;
			}
		} else {
			ok = false;
		}
		return ok;
	}

	/**
	 * The arguments are parsed but unused. The reply holds xdpi and ydpi run through px2dip; for
	 * example, xdpi 320 at density 2 gives (int)(160.5) = 160.
	 */
	private void init(JSONArray args, CallbackContext cb) throws JSONException {
		getArgsObject(args);
		DisplayMetrics dm = cordova.getActivity().getResources().getDisplayMetrics();
		JSONObject ret = new JSONObject();
		JSONObject displayMetrics = new JSONObject();
		displayMetrics.put("xdpi", px2dip(cordova.getActivity(), dm.xdpi));
		displayMetrics.put("ydpi", px2dip(cordova.getActivity(), dm.ydpi));
		ret.put("displayMetrics", displayMetrics);
		cb.success(ret);
	}
	
	/**
	 * The gain is the first array element; this never answers cb.
	 */
	private void setGain(JSONArray args, CallbackContext cb) throws JSONException {
		if (mPlayer != null) {
			int gain = args.getInt(0);
			mPlayer.setGain(gain);
		}
	}

	/**
	 * Expects exactly one object whose left, top, right and bottom are edge positions in dip; a
	 * missing key makes getInt throw JSONException out of execute.
	 */
	private void resize(JSONArray args, CallbackContext cb) throws JSONException {
		JSONObject obj = getArgsObject(args);
		if (obj == null) {
			cb.error("Invalid paramters!");
			return;
		}
		int left = getInt(obj, "left");
		int top = getInt(obj, "top");
		int right = getInt(obj, "right");
		int bottom = getInt(obj, "bottom");

        cordova.getActivity().runOnUiThread(new ResizeTask(left, top, right, bottom, (byte) 0));
	}
    /**
     * Carries one layout request to the UI thread, because view layout must change there; unit 0
     * means dip, and any other value means pixels as given.
     */
    private class ResizeTask implements Runnable{
        private int left;
        private int top;
        private int right;
        private int bottom;
        private byte unit;

        public ResizeTask(int left, int top, int right, int bottom, byte unit){
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.unit = unit;
        }

        @Override
        @SuppressLint("NewApi")
        public void run() {
            resizeImpl(left, top, right, bottom, unit);
        }
    }


    private void setFullscreen(JSONArray args, CallbackContext cb) throws JSONException {
        JSONObject obj = getArgsObject(args);
        if (obj == null) {
            cb.error("Invalid paramters!");
            return;
        }
        // The key must exist, or getInt throws, but its value is not used; the task below always
        // gets a left margin of 1.
        getInt(obj, "left");
        int top = getInt(obj, "top");
        // -1 keeps the size unset in both directions (MATCH_PARENT)
        int right  =-1;
        int bottom =-1;
        // Unit 1 skips dip conversion, so top 50 gives a 50 px top margin, a 1 px left margin and
        // a MATCH_PARENT size in both directions.
        cordova.getActivity().runOnUiThread(new ResizeTask(1, top, right, bottom, (byte) 1));
    }

	/**
	 * Reads the mode and a file name as elements 0 and 1 even in mode 0, so both must be present
	 * or JSONException is thrown; modes other than 0 and 1 change nothing.
	 */
	private void setMode(JSONArray args, CallbackContext cb) throws JSONException {
		if (mPlayer != null) {
			int mode = args.getInt(0);
            String fileName = args.getString(1);
			switch (mode) {
			case 0: // real mode
				mPlayer.setDataSource(buffer);
				break;
			case 1: // file mode
                if (fileName.startsWith("file://")) {
                    fileName = fileName.replace("file://", "");
                }
                EcgV1FileSource src = new EcgV1FileSource(1, 500, fileName);
				mPlayer.setDataSource(src);
				break;
			default:
				break;
			}
		}
	}

	private void play(JSONArray args, CallbackContext cb) throws JSONException {
		// Plays only once the player has left IDLE; making it visible and starting playback both
		// happen on the UI thread.
		if (mPlayer != null && mPlayer.getState() != IGPlayer.GPlayerState.IDLE) {
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mPlayer.getVisibility() == View.INVISIBLE) {
						mPlayer.setVisibility(View.VISIBLE);
					}
					mPlayer.play();
				}
			});
		}
	}

	/**
	 * Expects one object with a data array and optional needFilter and isSample250 flags. Each
	 * batch fills one single-lead GEcgData of 500 slots, so values past the 500th are dropped.
	 */
	private void putData(final JSONArray args, final CallbackContext cb) throws JSONException {
		// Parsing and filtering run on a single worker thread, off the WebView thread.
		dataExecutor.execute(new Runnable() {
			 @Override 
			public void run() {
				GEcgData ecgData = new GEcgData(1, 500);
				try {
					JSONObject obj = getArgsObject(args);
					if (obj == null) {
						cb.error("Invalid paramters!");
						return;
					}
					// A missing or non-array data key throws JSONException, which the empty catch
					// below drops without replying to cb.
					JSONArray dataArray = obj.getJSONArray("data");
					if (dataArray == null) {
						cb.error("Invalid paramters!");
						return;
					}
					
					// Absent flags read as false, so by default samples are copied without
					// filtering.
					boolean needFilter = obj.optBoolean("needFilter");
                    boolean isSample250 = obj.optBoolean("isSample250");
                    if (needFilter) {
                        // Values are divided by this factor and offset by 4096 before filtering,
                        // then shifted back and multiplied after it. For example, 100 becomes
                        // (int)27.30 + 4096 = 4123, and 4123 maps back to (int)98.89 = 98.
                        double factor = 3.66255;
                        int[] values = new int[dataArray.length()];
                        for (int i = 0; i < dataArray.length(); i++) {
                            values[i] = (int) (dataArray.getInt(i) / factor) + 4096;
                        }
                        int[] filteredValues = EcgFilter.filterEcgData(values, isSample250);
                        for(int i = 0; i < filteredValues.length; i++){
                            filteredValues[i] = (int) ((filteredValues[i] - 4096) * factor);
                        }
                        for (int i = 0; i < filteredValues.length; i++) {
                            // The short cast wraps any value outside -32768..32767.
                            ecgData.addSample(1, (short) filteredValues[i]);
                        }
                    } else {
                        for (int i = 0; i < dataArray.length(); i++) {
                            ecgData.addSample(1, (short) dataArray.getInt(i));
                        }
                    }
					buffer.pushEcgData(ecgData, false);
				} catch (JSONException e) {
				}
			}
		});
	}

	/**
	 * With a single object argument, the player is made visible and placed at the given dip
	 * rectangle; otherwise an existing player is only made visible.
	 */
	private void show(JSONArray args, CallbackContext cb) throws JSONException {
		JSONObject obj = getArgsObject(args);
		if (obj != null) {
			int left = getInt(obj, "left");
			int top = getInt(obj, "top");
			int right = getInt(obj, "right");
			int bottom = getInt(obj, "bottom");
			cordova.getActivity().runOnUiThread(new ShowViewRunnable(left, top, right, bottom, (byte) 0));
		} else if (mPlayer != null) {
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mPlayer.getVisibility() == View.INVISIBLE) {
						mPlayer.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}

    /**
     * Runs on the UI thread, makes the player visible and lays it out; it always passes unit 0 to
     * resizeImpl, whatever unit it was given.
     */
    private class ShowViewRunnable implements Runnable{
        private int left;
        private int top;
        private int right;
        private int bottom;
        private byte unit;

        private JSONObject param;

        public ShowViewRunnable(int left, int top, int right, int bottom, byte unit){
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            
            this.unit = unit;
        }

        @Override
        @SuppressLint("NewApi")
        public void run() {
            if (mPlayer != null) {
                if (mPlayer.getVisibility() == View.INVISIBLE) {
                    mPlayer.setVisibility(View.VISIBLE);
                }
                resizeImpl(left, top, right, bottom, (byte) 0);
            }
        }
    }
    
	private void stop() {
		if (mPlayer != null) {
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mPlayer.stop();
				}
			});
		}
	}

	/**
	 * Unlike stop and close, this calls the player on the calling thread rather than posting to
	 * the UI thread.
	 */
	private void pause() {
		if (mPlayer != null) {
			mPlayer.pause();
		}
	}

	/**
	 * Stops and hides the view but keeps mPlayer, so show can make it visible again later.
	 */
	private void close() {
		if (mPlayer != null) {
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mPlayer.stop();
					mPlayer.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * Returns the only argument as an object, or null when there are zero or several arguments or
	 * that argument is not an object.
	 */
	private JSONObject getArgsObject(JSONArray args) {
		if (args.length() == 1) {
			try {
				return args.getJSONObject(0);
			} catch (JSONException e) {
			}
		}
		return null;
	}

	private int getInt(JSONObject obj, String key) throws JSONException {
		return obj.getInt(key);
	}
	
	/**
	 * Set and cleared by setCallback and clearCallback under the plugin's lock; while it is null,
	 * completion events are dropped.
	 */
	CallbackContext callback;
    @Override
    public void onInitPlayer(EcgRTPlayer player) {
        this.mPlayer = player;
    }

    @Override
	public synchronized void onPlayCompleted() {
	    if (callback != null) {
	    	try {
	    		JSONObject ret = new JSONObject();
		    	ret.put("method", "onStateChanged");
		    	ret.put("state", "completed");
	    		callback.success(ret);
	    	} catch (Exception e) {
	    		
	    	}
	    }
    }
    
    // right/bottom of -1 keep the size unset; unit 0 means the values are in dip
    public void resizeImpl(int left, int top, int right, int bottom, byte unit) {
        if (mPlayer != null) {
        	Log.e("Nony", "resize: " + left + " - " + top + " - " + right + " - " + bottom);
            // Turns the right and bottom edges into width and height, so left 10 and right 110
            // give width 100; a value of -1 is left as is.
            right = right == -1 ? right :right - left;
            bottom = bottom == -1 ? bottom : bottom - top;
            // At density 2, dip mode makes that width 200 px and left 10 a 20 px margin; other
            // units use the numbers unchanged.
            if (unit == 0) {
                bottom = dip2px(cordova.getActivity(), bottom);
                right = dip2px(cordova.getActivity(), right);
                top = dip2px(cordova.getActivity(), top);
                left = dip2px(cordova.getActivity(), left);
            }
            // FrameLayout.LayoutParams is a MarginLayoutParams, which the margin casts below rely
            // on.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(right, bottom);
            ((ViewGroup.MarginLayoutParams)params).topMargin  = top;
            ((ViewGroup.MarginLayoutParams)params).leftMargin = left;
            mPlayer.setLayoutParams(params);
			if (mPlayer.getVisibility() == View.INVISIBLE) {
				mPlayer.setVisibility(View.VISIBLE);
			}
        }
    }

    /**
     * Steps across a grid of 5 mm cells measured from xdpi and adds one pixel to each step after
     * the first. It returns one past the last grid point below width, or one past width itself
     * when a point lands exactly on it. With xdpi 254 the step is 50 px and the points are 1, 52,
     * 103 and 153, so width 120 gives 104.
     */
    public int getAutoWidth(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float mmToPix = dm.xdpi / 25.4f;
        float x = 1;
        int newX = 0;
        float preX = x;
        for ( ; (int)x < width; x += mmToPix * 5) {
            if((int)x - (int) preX == (int)(mmToPix*5) ){
                x++;
            }
            preX = x;
        }

        if ((int) x > width) {
            newX = (int) preX + 1;
        } else {
            newX = (int) x + 1;
        }

        return newX;
    }

    /**
     * Uses the same grid as getAutoWidth, also measured from xdpi. With up set, it rounds to one
     * past the first point at or above height, so with 50 px steps height 120 gives 154 with up
     * and 104 without.
     */
    public int getAutoHeight(Context context, int height, boolean up) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float mmToPix = dm.xdpi / 25.4f;
        float y = 1;
        int newY = 0;
        float preY = y;
        for ( ; (int)y < height; y += mmToPix * 5) {
            if((int)y - (int) preY == (int)(mmToPix*5) ){
                y++;
            }

            preY = y;
        }

        if (up) {
            newY = (int) y + 1;
        } else {
            if ((int) y > height) {
                newY = (int) preY + 1;
            } else {
                newY = (int) y + 1;
            }
        }

        return newY;
    }

    /**
     * Divides by density and adds 0.5 before truncating, so positive values round half up; 300 px
     * at density 2 gives 150.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Multiplies by density and rounds the same way; 10 dip at density 1.5 is (int)15.5 = 15 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}

/*
 * Runs the chat screen's bottom input bar. It swaps between a text field and a hold-to-talk record
 * button, and can open an inflated "more" panel for photo, camera and report actions. Text and
 * audio messages are built with MessageBuilder for container.toAccount and passed to
 * container.proxy.sendMessage. The record button's touch events start, flag or end recording on a
 * lazily made AudioRecorder, which reports back through the IAudioRecordCallback methods here. The
 * keyboard and the panel are shown through delayed runnables on a main-thread handler, and every
 * hide path removes them. The host should call onPause and onDestroy so that recording stops.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import java.io.File;

/**
 * 底部输入栏
 * [ ][语音][文字][图片][+]
 */
public class InputPanel implements IAudioRecordCallback {
    /**
     * 录制音频最长时间
     */
    public static final int MAX_VOICE_TIME = 60;
    //弹出动画时延时
    private static final int SHOW_LAYOUT_DELAY = 200;
    protected Container container;
    /**
     * Stays null until the first permitted press on the record button, so onPause, onDestroy and
     * isRecording check for null first.
     */
    protected AudioRecorder audioMessageHelper;
    /**
     * Bound to the main looper, so the delayed show and hide runnables touch views on the UI
     * thread.
     */
    protected Handler uiHandler;
    protected View view;
    //底部父控件
    protected LinearLayout messageActivityBottomLayout;
    //文字编辑的控件
    protected EditText messageEditText;
    //录音按钮
    protected TextView audioRecordBtn;
    //语音键盘切换
    protected FrameLayout textAudioSwitchLayout;
    //切换到语音
    protected View switchToAudioButtonInInputBar;
    //切换到文字
    protected View switchToTextButtonInInputBar;
    //图片
    protected View buttonImgMessage;
    //发送
    protected View sendMessageButtonInInputBar;
    //点击更多
    protected View moreFuntionButtonInInputBar;
    /**
     * Stays null until "more" is first pressed; after that the same inflated layout is only shown
     * or hidden.
     */
    protected View actionPanelBottomLayout;
    protected View audioAnimLayout;
    private TextView timerTip;
    private LinearLayout timerTipContainer;
    /**
     * Set by the recorder's onRecordStart callback, not by the touch, so cancel-zone feedback
     * waits until recording has really begun.
     */
    private boolean started = false; // 录音动画是否已经开始
    private boolean cancelled = false; // 是否手势touch取消发送
    private boolean touched = false; // 是否touch事件已经开始
    private View tvImageSelect;
    private View tvCamara;
    private View tvReportSelect;
    private Chronometer time;
    //标识键盘是否被弹出
    private boolean isKeyboardShowed = true;
    /**
     * One listener serves every bar and panel button, and it dispatches by comparing the clicked
     * view's identity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == switchToTextButtonInInputBar) {
                switchToTextLayout(true);
            } else if (v == sendMessageButtonInInputBar) {
                onTextMessageSendButtonPressed();
            } else if (v == switchToAudioButtonInInputBar) {
                switchToAudioLayout();
            } else if (v == buttonImgMessage) {

            } else if (v == moreFuntionButtonInInputBar) {
                toggleActionPanelLayout();
            } else if (v == tvImageSelect) {
                InputPanel.this.container.proxy.showPhoto();
            } else if (v == tvCamara) {
                InputPanel.this.container.proxy.showCamera();
            } else if (v == tvReportSelect) {
                InputPanel.this.container.proxy.selectReport();
            }
        }
    };

    /**
     * init looks up views at once, so the view passed in must already hold the bar layout.
     */
    public InputPanel(Container container, View view) {
        this.container = container;
        this.view = view;
        uiHandler = new Handler(Looper.getMainLooper());
        init();
    }

    private void init() {
        //初始化控件
        initViews();
        //初始化底部事件
        initInputBarListener();
        //文字编辑初始
        initTextEdit();
        //初始化语音点击
        initAudioRecordButton();
        // Sets the first enabled state of the send button without clearing any text; an empty
        // field leaves it disabled.
        restoreText(false);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        messageActivityBottomLayout = (LinearLayout) view.findViewById(R.id.messageActivityBottomLayout);
        messageEditText = (EditText) view.findViewById(R.id.editTextMessage);
        audioRecordBtn = (TextView) view.findViewById(R.id.audioRecord);
        textAudioSwitchLayout = (FrameLayout) view.findViewById(R.id.switchLayout);
        switchToTextButtonInInputBar = view.findViewById(R.id.buttonTextMessage);
        switchToAudioButtonInInputBar = view.findViewById(R.id.buttonAudioMessage);
        buttonImgMessage = view.findViewById(R.id.buttonImgMessage);
        sendMessageButtonInInputBar = view.findViewById(R.id.buttonSendMessage);
        moreFuntionButtonInInputBar = view.findViewById(R.id.buttonMoreFuntionInText);
        //初始化发送按钮drawable
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(container.mContext.getResources().getColorStateList
                (R.color.selector_send_enable), 4f);
        sendMessageButtonInInputBar.setBackground(roundRectDrawable);
        // 动画效果
        audioAnimLayout = view.findViewById(R.id.layoutPlayAudio);
        time = (Chronometer) view.findViewById(R.id.timer);
        timerTip = (TextView) view.findViewById(R.id.timer_tip);
        timerTipContainer = (LinearLayout) view.findViewById(R.id.timer_tip_container);
        // 语音
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(View.VISIBLE);
    }

    public void gone() {
        messageActivityBottomLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化底部事件
     */
    private void initInputBarListener() {
        switchToTextButtonInInputBar.setOnClickListener(this.clickListener);
        switchToAudioButtonInInputBar.setOnClickListener(this.clickListener);
        sendMessageButtonInInputBar.setOnClickListener(this.clickListener);
        buttonImgMessage.setOnClickListener(this.clickListener);
        moreFuntionButtonInInputBar.setOnClickListener(this.clickListener);
    }

    /**
     * 初始化文字编辑
     */
    private void initTextEdit() {
        messageEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the field returns to text mode and schedules the keyboard. Returning
                // false lets the EditText still place its cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }
                return false;
            }
        });
        messageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The send button depends on focus as well as text, so it is rechecked whenever
                // focus changes.
                messageEditText.setHint("");
                checkSendButtonEnable(messageEditText);
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(messageEditText);
            }
        });
    }

    public void onPause() {
        // Leaving the screen mid-recording ends it as cancelled, so nothing is sent.
        if (audioMessageHelper != null) {
            onEndAudioRecord(true);
        }
    }

    public void onDestroy() {
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }
    }

    public void collapse(boolean immediately) {
        // Acts only if the keyboard is flagged as shown or the panel is visible; otherwise a hide
        // would be posted for nothing.
        if (isKeyboardShowed || (actionPanelBottomLayout != null && actionPanelBottomLayout.getVisibility() == View
                .VISIBLE)) {
            hideAllInputLayout(immediately);
        }
    }

    /**
     * 语音键盘 --> 文字
     *
     * @param showInput 是否弹出软键盘
     */
    private void switchToTextLayout(boolean showInput) {
        // The panel is closed first, so it and the keyboard are never open together.
        hideActionPanelLayout();
        audioRecordBtn.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(View.VISIBLE);
        sendMessageButtonInInputBar.setVisibility(View.VISIBLE);

        // The keyboard opens 200 ms later through showTextRunnable; hideInputMethod removes that
        // pending post if the user switches away first.
        if (showInput) {
            //延时弹出软键盘
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideInputMethod();
        }
    }

    /**
     * 发送文字
     */
    private void onTextMessageSendButtonPressed() {
        IMMessage message = createTextMessage(messageEditText.getText().toString());
        // The field is cleared only when the proxy accepts the message, so unsent text stays
        // editable.
        boolean success = container.proxy.sendMessage(message);
        if (success) {
            restoreText(true);
        }
    }

    /**
     * 文字 --> 语音
     */
    private void switchToAudioLayout() {
        // Hiding the keyboard also clears its pending post, so it cannot pop up over the record
        // button.
        messageEditText.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.VISIBLE);
        sendMessageButtonInInputBar.setVisibility(View.GONE);
        hideInputMethod();
        hideActionPanelLayout();
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
    }

    /**
     * 点击更多按钮
     */
    private void toggleActionPanelLayout() {
        // A null layout means the panel was never inflated, which counts as hidden.
        if (actionPanelBottomLayout == null || actionPanelBottomLayout.getVisibility() == View.GONE) {
            //添加添加区域
            showActionPanelLayout();
        } else {
            hideActionPanelLayout();
        }
    }

    private void showActionPanelLayout() {
        addActionPanelLayout();
        // The keyboard is hidden before the panel is revealed after the delay.
        hideInputMethod();
        //隐藏发送按钮
        sendMessageButtonInInputBar.setVisibility(View.GONE);
        uiHandler.postDelayed(showMoreFuncRunnable, SHOW_LAYOUT_DELAY);
    }

    private void addActionPanelLayout() {
        if (actionPanelBottomLayout == null) {
            // Inflating into the bottom layout attaches the panel there, which is why it can then
            // be found from the root view. This happens only once.
            View.inflate(container.mContext, R.layout.layout_actions_more, messageActivityBottomLayout);
            actionPanelBottomLayout = view.findViewById(R.id.actionsLayout);
            // 选择图片
            tvImageSelect = actionPanelBottomLayout.findViewById(R.id.tv_img_select);
            tvImageSelect.setOnClickListener(clickListener);
            // 打开相机
            tvCamara = actionPanelBottomLayout.findViewById(R.id.tv_camara);
            tvCamara.setOnClickListener(clickListener);
            // 报告选择
            tvReportSelect = actionPanelBottomLayout.findViewById(R.id.tv_report);
            tvReportSelect.setOnClickListener(clickListener);
        }
    }

    private Runnable showMoreFuncRunnable = new Runnable() {
        @Override
        public void run() {
            actionPanelBottomLayout.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(messageEditText);
        }
    };

    private void hideActionPanelLayout() {
        // Removing the pending show keeps a quick open-then-close from reopening the panel after
        // it was hidden.
        uiHandler.removeCallbacks(showMoreFuncRunnable);
        if (actionPanelBottomLayout != null) {
            // The send button comes back only if the panel exists; showActionPanelLayout had
            // hidden it.
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
            actionPanelBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 构造一条文本消息
     */
    private IMMessage createTextMessage(String content) {
        return MessageBuilder.createTextMessage(container.toAccount, content);
    }

    private void hideInputMethod() {
        // Clears the flag and any pending keyboard post, so a later showInputMethod moves the
        // cursor to the end again.
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) container.mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    /**
     * 显示文本输入框
     */
    private void hideAudioLayout() {
        audioRecordBtn.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
    }

    /**
     * 显示软键盘
     */
    private void showInputMethod(EditText editText) {
        editText.requestFocus();
        // The cursor jumps to the end only when the keyboard was flagged hidden, so repeated calls
        // while it is open keep the user's cursor.
        if (!isKeyboardShowed) {
            editText.setSelection(editText.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) container.mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 清空编辑内容
     *
     * @param restoreBottomLayout 是否清空输入框
     */
    private void restoreText(boolean restoreBottomLayout) {
        if (restoreBottomLayout) {
            messageEditText.setText("");
        }
        checkSendButtonEnable(messageEditText);
    }

    /**
     * 对发送按钮是否可用作监听
     */
    private void checkSendButtonEnable(EditText editText) {
        // The text is trimmed, so spaces alone keep the button disabled; "  " becomes "". Focus is
        // needed too.
        String textMessage = editText.getText().toString().trim();
        //原文字不为空 && 可编辑
        if (!TextUtils.isEmpty(textMessage) && editText.hasFocus()) {
            sendMessageButtonInInputBar.setEnabled(true);
        } else {
            sendMessageButtonInInputBar.setEnabled(false);
        }
    }

    /**
     * Built once and reused, so posting it many times queues the same instance.
     */
    private Runnable hideAllInputLayoutRunnable;

    private void hideAllInputLayout(boolean immediately) {
        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = new Runnable() {
                @Override
                public void run() {
                    hideInputMethod();
                    hideActionPanelLayout();
                }
            };
        }
        // Unless immediate, the hide waits one double-tap timeout before it runs.
        long delayMillis = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        uiHandler.postDelayed(hideAllInputLayoutRunnable, delayMillis);
    }

    /**
     * 录音相关
     */
    private void initAudioRecordButton() {
        audioRecordBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With permission, a press starts recording. Without it, the permission is
                // requested and this press records nothing. touched stays false, so the matching
                // UP is ignored.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (new RxPermissions((Activity) container.mContext).isGranted(Manifest.permission
                            .RECORD_AUDIO)) {
                        touched = true;
                        initAudioRecord();
                        onStartAudioRecord();
                    } else {
                        new RxPermissions2((FragmentActivity) container.mContext).permissionExplain(Manifest.permission
                                .RECORD_AUDIO).subscribe(new CommonOneShotObserver<Boolean>());
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() ==
                        MotionEvent.ACTION_UP) {
                    // Ending the gesture sends the clip, or cancels it if the finger was outside
                    // the zone when lifted.
                    if (touched) {
                        touched = false;
                        boolean isCancel = isCancelled(v, event);
                        onEndAudioRecord(isCancel);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Each move rechecks the zone, and only a change of state updates the tip.
                    if (touched) {
                        touched = true;
                        // check touch zone，then additional process
                        boolean isCancel = isCancelled(v, event);
                        cancelAudioRecord(isCancel);
                    }
                }
                // Consuming every event keeps the MOVE and UP events of this gesture coming to
                // this listener.
                return true;
            }
        });
    }

    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Cancelled when the finger is left or right of the button, or more than 40 px above its
        // top. For example, with the top at y=1000, rawY 950 cancels and 970 does not. Moving
        // below the button never cancels.
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() <
                location[1] - 40) {
            return true;
        }

        return false;
    }

    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            // Created once and reused for each later recording.
            audioMessageHelper = new AudioRecorder(container.mContext, MAX_VOICE_TIME, this);
        }
    }

    private void onStartAudioRecord() {
        audioMessageHelper.startRecord();
        // The cancelled state is reset, so the first move sets the tip from a known state.
        cancelled = false;
    }

    private void onEndAudioRecord(boolean cancel) {
        // Clearing started makes stray moves after the end do nothing in cancelAudioRecord.
        started = false;
        audioMessageHelper.completeRecord(cancel);
        audioRecordBtn.setText(R.string.record_audio);
        stopAudioRecordAnim();
    }

    private void cancelAudioRecord(boolean cancel) {
        // Moves that come before the recorder reports its start are ignored.
        if (!started) {
            return;
        }

        // Only a flip between inside and outside the zone rewrites the tip.
        if (this.cancelled == cancel) {
            return;
        }

        this.cancelled = cancel;
        updateTimerTip(cancel);
    }

    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            timerTip.setText(R.string.recording_cancel_tip);
            // Both branches clear the container's background; only the text differs.
            timerTipContainer.setBackgroundResource(0);
        } else {
            timerTip.setText(R.string.recording_cancel);
            timerTipContainer.setBackgroundResource(0);
        }
    }

    private void playAudioRecordAnim() {
        audioAnimLayout.setVisibility(View.VISIBLE);
        // Setting the base to now makes the chronometer count from 0:00.
        time.setBase(SystemClock.elapsedRealtime());
        time.start();
    }

    private void stopAudioRecordAnim() {
        audioAnimLayout.setVisibility(View.GONE);
        time.stop();
        time.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile) {
        started = true;
        // started is set even if the finger has already lifted, but the recording UI is not shown
        // then.
        if (!touched) {
            return;
        }
        audioRecordBtn.setText(R.string.record_audio_end);
        updateTimerTip(false);
        playAudioRecordAnim();
    }

    @Override
    public void onRecordSuccess(File audioFile, int times) {
        IMMessage message = MessageBuilder.createAudioMessage(container.toAccount, audioFile, times);
        // Unlike text, the result of sendMessage is not checked here.
        container.proxy.sendMessage(message);
    }

    @Override
    public void onRecordFail() {

    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // The animation stops here, and the recorder is told the limit was reached along with
        // maxTime.
        stopAudioRecordAnim();
        audioMessageHelper.handleEndRecord(true, maxTime);
    }

    public boolean isRecording() {
        // Reports not recording when no recorder has been created yet.
        if (audioMessageHelper != null) {
            return audioMessageHelper.isRecording();
        }
        return false;
    }
}

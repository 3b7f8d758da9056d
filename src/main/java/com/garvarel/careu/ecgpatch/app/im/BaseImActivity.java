/*
 * Base screen for one chat session. It reads the intent extras, builds the input panel, the end
 * manager and the message list, then asks the subclass for a presenter and hands that presenter to
 * the adapter. A sent message is added to the adapter first, and an outgoing one is also passed to
 * the presenter, whose result sets the message's status. List refreshes, scroll-to-last, panel
 * dismissal and counter updates all go through one Handler, so a burst of requests becomes few UI
 * updates. Camera and gallery results come back in onActivityResult and are sent as image
 * messages.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityImBinding;
import com.garvarel.careu.ecgpatch.app.utils.CameraUtils;
import com.garvarel.careu.ecgpatch.data.dto.im.ActionAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.tbruyelle.rxpermissions2.RxPermissions2;

public abstract  class BaseImActivity<T extends BaseImPresenter>extends BaseActivity<ActivityImBinding>  implements ModuleProxy{

    /**
     * Message code for counter updates; the count travels in arg1. All four codes (0, 1, 8, 9)
     * must stay distinct, because handleMessage tells them apart only by msg.what.
     */
    protected static final int HANDLER_UPDATE_TIMES = 8;
    private static final int HANDLER_DISMISS_ACTION_VIEW = 9;

    private InputPanel inputPanel;
    protected EndManager mEndManager;

    protected T mImPresenter;

    //聊天列表容器，数据多
    private RecyclerView mMessageListView;

    //聊天数据适配器
    protected MessageAdapter messageAdapter;

    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE_REFRESH_LIST:
                    refreshList();
                    break;
                case HANDLER_MESSAGE_SELECT_LAST:
                    // The count check stops a scroll to position -1 when the list is empty.
                    if (messageAdapter.getItemCount()>0)
                        mMessageListView.scrollToPosition(messageAdapter.getItemCount()-1);
                    break;
                case HANDLER_DISMISS_ACTION_VIEW:
                    // Hides the end manager and the input panel together.
                    mEndManager.gone();
                    inputPanel.gone();
                    break;
                case HANDLER_UPDATE_TIMES:

                    // A start time of -1 means none has been recorded yet, so only the first
                    // update stamps it and later updates keep it.
                    if (mEndManager.getStartTime() == -1) {//每个对话开始 记录开始时间
                        mEndManager.setStartTime(System.currentTimeMillis());
                    }
                    // The count comes from arg1, so whoever posts this code must fill arg1.
                    int times = msg.arg1;
                    mEndManager.updateTimes(times);
                    break;
            }
        }

        private void refreshList() {
            messageAdapter.notifyDataSetChanged();
        }
    };

    private final static int HANDLER_MESSAGE_REFRESH_LIST=0;
    private final static int HANDLER_MESSAGE_SELECT_LAST=1;

    /**
     * A 100 ms delay, so several requests arriving within that window merge into one refresh.
     */
    final int TIME_DELAY_REFRESH_SELECT_LAST=100;

    protected String mSessionId;
    //存储照相是返回的照片地址
    private String mPhotoPath="";

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            // The subclass must set mSessionId here, because the Container below is built from it.
            initBundleExtra(intent);
        }
        // One Container is shared by InputPanel and EndManager, with this activity acting as their
        // ModuleProxy.
        Container container = new Container(this,mSessionId, this);
        View rootView = findViewById(android.R.id.content);

        inputPanel = new InputPanel(container,rootView);
        mEndManager = new EndManager(container,rootView);

        mMessageListView = (RecyclerView) findViewById(R.id.recycle_messages);
        mMessageListView.requestDisallowInterceptTouchEvent(true);
        mMessageListView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_divide_30);
        dividerItemDecoration.setDrawable(drawable);
        mMessageListView.addItemDecoration(dividerItemDecoration);
        mMessageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mMessageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Lifting a finger on the list collapses the input panel; returning false
                        // leaves the event to the list, so scrolling still works.
                        inputPanel.collapse(false);
                        break;
                }
                return false;
            }
        });
        mMessageListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the bottom edge moves up (for example from 1800 to 1100 px, so the list got
                // shorter), the list scrolls to the last item to keep the newest message in view.
                if (bottom < oldBottom) {
                    if (messageAdapter.getItemCount()>0)
                        selectLast();
                }

            }
        });

        // The presenter must exist before the adapter, because the adapter is constructed with it.
        mImPresenter = createPresenter();

        messageAdapter = new MessageAdapter(this,mImPresenter);
        mMessageListView.setAdapter(messageAdapter);

    }

    @Override
    public boolean sendMessage(final IMMessage msg) {
        // The message is shown and sent only when the adapter accepts it; whether or not it is
        // accepted, the method returns true.
        if (messageAdapter.addMessage(msg)) {
            refreshSelectLast();

            // Only Out messages go to the presenter; incoming and MIDDLE (action) messages are
            // only displayed.
            if (msg.getDirect() == MsgDirectionEnum.Out){

                // On success, the message emitted by the presenter is marked success; on failure,
                // the local msg is marked fail and refresh redraws the list so the new status
                // shows.
                mImPresenter.sendMessage(msg).subscribe(new CloudOneShotObserver(res -> {
                    ((IMMessage) res).setStatus(MsgStatusEnum.success);
                }, error -> {
                    msg.setStatus(MsgStatusEnum.fail);
                    refresh();
                }));

            }
        }
        return true;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_im;
    }

    @Override
    public void onReachImTimeOrCount() {

    }

    @Override
    public void showImTip() {

    }


    /**
     * Builds a centred action message with the given title and a fixed action label. Because its
     * direction is MIDDLE, sendMessage only displays it and never passes it to the presenter.
     */
    protected void sendCancelAction(String actionTitle){
        IMMessage actionIMMessage = new IMMessage();
        actionIMMessage.setTime(System.currentTimeMillis());
        actionIMMessage.setDirect(MsgDirectionEnum.MIDDLE);
        actionIMMessage.setMsgType(MsgTypeEnum.action);

        ActionAttachment actionAttachment = new ActionAttachment();
        actionAttachment.setActionTitle(actionTitle);
        actionAttachment.setAction("再次咨询");
        actionAttachment.setActionRunner(new Runnable() {
            @Override
            public void run() {

            }
        });

        actionIMMessage.setAttachment(actionAttachment);
        sendMessage(actionIMMessage);
    }


    @Override
    public void showPhoto() {
        CameraUtils.choosePhoto(this);
    }

    @Override
    public void showCamera() {
        Log.i("zero","showCamera=============");
        BaseImActivity aty = this;
        RxPermissions2 rxPermissions2 = new RxPermissions2(this);
        // Camera and storage permissions are requested together; only on a true result is the
        // camera started and its target path kept for onActivityResult.
        rxPermissions2.permissionExplain(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CommonOneShotObserver<Boolean>(isOk->{
                    if (isOk) {
                        mPhotoPath = CameraUtils.takePhoto(aty);
                        Log.i("zero","aBoolean=============" + mPhotoPath);
                    }

                }));
    }

    /**
     * 刷新
     */
    public void refreshSelectLast() {
        // Removing pending messages before posting restarts the 100 ms window. For example, three
        // calls 50 ms apart give one refresh and one scroll, 100 ms after the last call. Both
        // messages share the same delay, and the refresh is queued first, so it runs before the
        // scroll.
        handler.removeMessages(HANDLER_MESSAGE_REFRESH_LIST);
        handler.removeMessages(HANDLER_MESSAGE_SELECT_LAST);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_REFRESH_LIST, TIME_DELAY_REFRESH_SELECT_LAST);
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_SELECT_LAST, TIME_DELAY_REFRESH_SELECT_LAST);
    }

    public void refresh() {
        // If a refresh is already pending, this request is dropped; otherwise the refresh is
        // posted with no delay.
        if (handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
        handler.sendMessage(msg);
    }

    public void selectLast() {
        // Unlike refreshSelectLast, an already pending scroll is kept rather than restarted.
        if (handler.hasMessages(HANDLER_MESSAGE_SELECT_LAST)) {
            return;
        }
        handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_SELECT_LAST, TIME_DELAY_REFRESH_SELECT_LAST);
    }

    protected void dismissAction() {
        // Repeated calls while a dismissal is pending collapse into that one dismissal.
        if (handler.hasMessages(HANDLER_DISMISS_ACTION_VIEW)) {
            return;
        }
        Message msg = handler.obtainMessage(HANDLER_DISMISS_ACTION_VIEW);
        handler.sendMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // inputPanel is used without a null check, so this relies on initData having built it.
        inputPanel.onDestroy();

        if (mImPresenter!=null)
            mImPresenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inputPanel.onPause();

        if (messageAdapter!=null)
            messageAdapter.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                // 拍照返回
                case CameraUtils.REQUEST_TAKE_PHOTO:
                    Log.i("zero","拍照回调=============mPhotoPath:"+mPhotoPath);
                    // Sends the path that showCamera stored when it launched the camera.
                    sendMessage(MessageBuilder.createImageMessage(mSessionId, mPhotoPath));
                    break;

                // 相册选图返回
                case CameraUtils.REQUEST_CHOOSE_PHOTO:
                    Uri imgUri = data.getData();
                    // A result without a Uri sends nothing; otherwise CameraUtils resolves the Uri
                    // to a file path first.
                    if (imgUri!=null){
                        String imgPath = CameraUtils.getRealPathFromUri(mContext,imgUri);
                        Log.i("zero","imgPath=============" + imgPath);
                        sendMessage(MessageBuilder.createImageMessage(mSessionId, imgPath));
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called from initData only when the intent is non-null; this is where mSessionId should be
     * set.
     */
    protected abstract void initBundleExtra(Intent intent);

    /**
     * Called once from initData after the views are built; the result goes to the adapter and is
     * used again by sendMessage and onDestroy.
     */
    protected abstract T createPresenter();
}

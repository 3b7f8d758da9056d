/*
 * Runs an inquiry chat for one problem id on top of BaseImActivity, using an InquiryImPresenter
 * created for that id. createPresenter reads mProblemId, so it relies on initBundleExtra having
 * set it first. initData loads the chat history through the presenter, fills the message adapter
 * and reads the doctor and status from the JSON extra. For statuses n, a, s and v it starts the
 * end manager and the live message listener; for other statuses it dismisses the action. Closing
 * actions are sent as local MIDDLE action messages whose button reopens DescriptionillnessActivity
 * for the same doctor.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.im.BaseImActivity;
import com.garvarel.careu.ecgpatch.app.im.MessageBuilder;
import com.garvarel.careu.ecgpatch.data.dto.im.ActionAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class InquiryImActivity extends BaseImActivity<InquiryImPresenter> {

    /**
     * Intent extra key shared by startImActivity and initBundleExtra.
     */
    public static final String ARG_PROBLEM_ID = "problemId";
    private String mProblemId;
    private String mDoctorName;
    private String mDoctorCode;

    public static void startImActivity(Context context, String problemId) {
        Intent intent = new Intent(context, InquiryImActivity.class);
        intent.putExtra(ARG_PROBLEM_ID, problemId);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleExtra(Intent bundleExtra) {
        mProblemId = bundleExtra.getStringExtra(ARG_PROBLEM_ID);
        // The problem id also serves as the base activity's session id.
        mSessionId = mProblemId;
    }

    @Override
    protected InquiryImPresenter createPresenter() {

        return new InquiryImPresenter(mContext, mProblemId);
    }
    @Override
    protected void initData() {
        super.initData();

        final InquiryImActivity activity = this;
        // This listener is passed to receiverMessage only in the n/a/s/v branch below, so pushed
        // messages are handled only for those statuses.
        InquiryImPresenter.OnReceiveMessageListener onReceiveMessageListener = new InquiryImPresenter.OnReceiveMessageListener() {
            @Override
            public void onReceiveMessage(IMMessage iMMessage) {
                // -1 means no count is known. Otherwise HANDLER_UPDATE_TIMES posts the remaining count to the
                // handler.
                if(mImPresenter.getLeftInteractions()!=-1)
                {
                    Message message = handler.obtainMessage(HANDLER_UPDATE_TIMES);
                    message.arg1 = mImPresenter.getLeftInteractions();
                    handler.sendMessage(message);
                }
                // For an incoming action message, dismissAction runs before the message is passed
                // to sendMessage.
                if(iMMessage.getMsgType() == MsgTypeEnum.action)
                {
                    dismissAction();
                }
                sendMessage(iMMessage);
            }
        };
        activity.showLoading();
        mImPresenter.getMessageList().subscribe(new CloudOneShotObserver<MessageListContainer>(messageListContainer ->
        {
            activity.hideLoading();

            ArrayList<IMMessage> messages = messageListContainer.getMessages();
            if (!ListUtils.isEmpty(messages))
                activity.messageAdapter.addMessage(messages);
            // The extra is a JSON string, and each field is read only if present; a missing
            // doctorName leaves the title and mDoctorName unchanged, and the same holds for
            // doctorCode.
            JsonObject json = new Gson().fromJson(messageListContainer.getExtra(), JsonObject.class);
            if (json.has("doctorName")) {
                mDoctorName = json.get("doctorName").getAsString();
                activity.setTitle(mDoctorName);
            }
            if (json.has("doctorCode")) {
                mDoctorCode = json.get("doctorCode").getAsString();
            }
            if (json.has("status"))
            {

                final String status = json.get("status").getAsString();
                //初始化计时器
                if (TextUtils.equals("n", status)
                        || TextUtils.equals("a", status)
                        || TextUtils.equals("s", status)
                        || TextUtils.equals("v", status)
                        ) {
                    // This is the time of the first incoming message with a positive id, or -1
                    // when there is none.
                    long firstAnswerTime = getFirstAnswerTime(messages);
                    int ActualLeftInteratction = json.get("leftInteractions").getAsInt();
                    //JSON内- 剩余的问诊次数
                    if (TextUtils.equals("n", status) && ActualLeftInteratction <= 0) {
                        // For status n, a count of zero or less is replaced by 20 before it
                        // reaches the end manager and the presenter. For example, leftInteractions
                        // 0 becomes 20 while 5 stays 5; the other listed statuses keep the raw
                        // value.
                        ActualLeftInteratction = 20;
                    }
                    mEndManager.init(firstAnswerTime, ActualLeftInteratction);
                    mImPresenter.setLeftInteractions(ActualLeftInteratction);
                    // Live messages are subscribed only after the count is stored, so the first
                    // pushed message already sees a known count rather than -1.
                    mImPresenter.receiverMessage(onReceiveMessageListener);

                } else {
                    // Every other status dismisses the action, and only status c also posts the
                    // closing action with its consult-again button.
                    dismissAction();
                    if (TextUtils.equals("c", status)) {
                        sendCancelAction("问诊已结束，欢迎再次咨询！");
                    }
                }
            }
        }, e ->
        {
            activity.hideLoading();
            Toast.makeText(activity, "加载消息失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    public void onReachImTimeOrCount() {
        dismissAction();
        sendCancelAction("问诊已结束，欢迎再次咨询！");
    }

    @Override
    public void selectReport() {
        SelectEcgReportActivity.startActivity(this,SelectEcgReportActivity.TYPE_ONLINE);
    }

    /**
     * Scans in list order and returns the time of the first message that has a positive id and
     * direction In; a null or empty list, or no such message, gives -1.
     */
    private long getFirstAnswerTime(List<IMMessage> messages) {

        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); ++i) {

                if (messages.get(i).getId() > 0 && messages.get(i).getDirect() == MsgDirectionEnum.In)
                    return messages.get(i).getTime();
            }

        }
        return -1;
    }

    @Override
    public void sendCancelAction(String title) {
        // Builds a local action message centred in the chat. Its runner opens
        // DescriptionillnessActivity with whatever doctor name and code the history load set,
        // which may still be null, and then finishes this chat.
        IMMessage iMMessage = new IMMessage();
        iMMessage.setTime(System.currentTimeMillis());
        iMMessage.setDirect(MsgDirectionEnum.MIDDLE);
        iMMessage.setMsgType(MsgTypeEnum.action);
        ActionAttachment action = new ActionAttachment();
        action.setActionTitle(title);
        action.setAction("再次咨询");
        action.setActionRunner(new Runnable() {
            @Override
            public void run()
            {
                DescriptionillnessActivity.startActivity(InquiryImActivity.this,mDoctorName,mDoctorCode);
                finish();
            }
        });
        iMMessage.setAttachment(action);
        sendMessage(iMMessage);
    }
    private void sendFinishAction() {
        IMMessage iMMessage = new IMMessage();
        iMMessage.setTime(System.currentTimeMillis());
        iMMessage.setDirect(MsgDirectionEnum.MIDDLE);
        iMMessage.setMsgType(MsgTypeEnum.action);
        ActionAttachment action = new ActionAttachment();
        action.setActionTitle("问诊已结束，请您对此次服务进行评价");
        action.setAction("去评价");
        action.setActionRunner(new Runnable() {
            @Override
            public void run()
            {

            }
        });
        iMMessage.setAttachment(action);
        sendMessage(iMMessage);
    }

    @Override
    public void showImTip() {
        showTip();
    }
    private void showTip() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code TYPE_RESULT from request 1001 carries report images.
        if(resultCode==SelectEcgReportActivity.TYPE_RESULT&&requestCode==1001)
        {
            final long dataId=data.getLongExtra("diagnosisId",-1);
            final long imgDate=data.getLongExtra("diagnosisDate",-1);

            // Each returned url becomes an image message for this problem id, sent from doOnNext
            // in array order; the subscription is what runs the stream.
            Observable.fromArray(data.getStringArrayExtra("urls"))
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            sendMessage(MessageBuilder.createImageMessage(mProblemId,s));
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}

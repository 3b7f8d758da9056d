/*
 * Chat screen for a local consultation with a doctor, started either for a new consult (doctor
 * name and code) or for an existing one (consult id, name, status). initBundleExtra turns the
 * intent extras into mConsultId, mDoctorCode and mSessionId, and createPresenter hands these to
 * LocalImPresenter. initData loads the stored history when a consult id exists and otherwise posts
 * an opening tip. In both cases it registers a listener that passes incoming messages to
 * sendMessage. Picking an ECG report goes out to SelectEcgReportActivity and comes back through
 * onActivityResult as a report message.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.content.Context;
import android.content.Intent;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.im.BaseImActivity;
import com.garvarel.careu.ecgpatch.app.im.BaseImPresenter;
import com.garvarel.careu.ecgpatch.app.im.MessageBuilder;
import com.garvarel.careu.ecgpatch.app.inquiry.SelectEcgReportActivity;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.im.LocalConsultManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LocalImActivity extends BaseImActivity<LocalImPresenter> {

    // ------------ Bundle Key
    private static final String ARG_DOCTOR_NAME = "arg_doctor_name";
    private static final String ARG_DOCTOR_CODE = "arg_doctor_code";
    private static final String ARG_CONSULT = "consultId";
    private static final String ARG_CONSULT_STATUS = "arg_consult_status";

    // ------------ 启动Activity参数
    private long mConsultId;
    /**
     * Set only by the launcher that takes a doctor code; null when the screen is opened by consult
     * id.
     */
    private String mDoctorCode;

    /**
     * 启动
     */
    public static void startImActivity(Context context, String mDoctorName,
                                       String mDoctorCode) {
        // Leaves out ARG_CONSULT, so initBundleExtra reads the default -1 and the screen behaves
        // as a new consultation.
        Intent intent = new Intent(context, LocalImActivity.class);
        intent.putExtra(ARG_DOCTOR_NAME, mDoctorName);
        intent.putExtra(ARG_DOCTOR_CODE, mDoctorCode);
        context.startActivity(intent);
    }

    /**
     * 启动
     */
    public static void startImActivity(Context context, long id, String mDoctorName,
                                       int mStatus) {
        // Leaves out the doctor code, so mDoctorCode ends up null; the status only decides whether
        // updateStatus is called.
        Intent intent = new Intent(context, LocalImActivity.class);
        intent.putExtra(ARG_CONSULT, id);
        intent.putExtra(ARG_DOCTOR_NAME, mDoctorName);
        intent.putExtra(ARG_CONSULT_STATUS, mStatus);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleExtra(Intent bundle) {
        String doctorName = bundle.getStringExtra(ARG_DOCTOR_NAME);
        mDoctorCode = bundle.getStringExtra(ARG_DOCTOR_CODE);
        setTitle(doctorName);
        // The default -1 marks a new consult; mSessionId becomes its text form, e.g. "-1" or "57".
        mConsultId = bundle.getLongExtra(ARG_CONSULT, -1);
        this.mSessionId = String.valueOf(mConsultId);
        if (bundle.hasExtra(ARG_CONSULT_STATUS)) {
            int mStatus = bundle.getIntExtra(ARG_CONSULT_STATUS, -1);
            // Only status 4 triggers updateStatus; any other value, or the -1 default, leaves the
            // consult untouched.
            if (mStatus == 4)
                updateStatus(mConsultId);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // 接收消息回调
        BaseImPresenter.OnReceiveMessageListener receiveMessageListener = new BaseImPresenter.OnReceiveMessageListener() {
            @Override
            public void onReceiveMessage(final IMMessage message) {
                // Pushed messages go through the same sendMessage override as messages the user
                // sends.
                sendMessage(message);
            }
        };

        // Only a positive id has history to load; for -1 the else branch posts a local tip
        // instead.
        if (mConsultId > 0) {
            showLoading();
            mImPresenter.getMessageList().subscribe(new Observer<MessageListContainer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MessageListContainer i) {
                    ArrayList<IMMessage> messageList = i.getMessages();
                    // The adapter is skipped when the stored list is null or empty.
                    if (!ListUtils.isEmpty(messageList))
                        messageAdapter.addMessage(messageList);

                    // The container's extra is a JSON string. For example, {"consultState":3}
                    // removes the input actions and posts a closing notice, while any other state
                    // or a missing key just refreshes to the last message.
                    JsonObject jsonObject = new Gson().fromJson(i.getExtra(), JsonObject.class);
                    boolean showFinishForReport = false;
                    if (jsonObject.has("consultState")) {
                        showFinishForReport = jsonObject.get("consultState").getAsInt() == 3;
                    }
                    if (showFinishForReport) {
                        dismissAction();
                        sendCancelAction("问诊已结束，欢迎再次咨询！");
                    } else {
                        refreshSelectLast();
                    }
                }

                // Loading is hidden on both error and completion, since either one ends the
                // stream.
                @Override
                public void onError(Throwable t) {
                    hideLoading();
                    showToast("加载消息失败，请稍后重试");
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        } else {
            sendMessage(MessageBuilder.createTipMessage("您好！请先详细描述您的问题，\n专家医生会尽快为您解答，谢谢！"));
        }

        // 注册接受消息事件
        mImPresenter.receiverMessage(receiveMessageListener);
    }

    @Override
    protected LocalImPresenter createPresenter() {
        // Reads mConsultId and mDoctorCode, so the presenter gets meaningful values only if
        // initBundleExtra has already run; before that they are 0 and null.
        return new LocalImPresenter(mContext, mConsultId, mDoctorCode);
    }

    /**
     * Requests the state update through LocalConsultManager. Both the success and error callbacks
     * are empty, so the outcome is never shown to the user.
     */
    private void updateStatus(long consultId) {
        LocalConsultManager manager = new LocalConsultManager(mContext);
        manager.updateConsultState(consultId).subscribe(new CommonOneShotObserver<>(
                data -> {

                },
                errorMessage -> {

                }
        ));
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        messageAdapter.getItemCount();
        // Delegates to the base class and then reports true to every caller, whatever the base
        // did.
        super.sendMessage(message);
        return true;
    }

    @Override
    public void selectReport() {
        // Request code 1001 must match the check in onActivityResult.
        startActivityForResult(new Intent(mContext, SelectEcgReportActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's TYPE_RESULT and request code 1001 must match, and other results are
        // ignored. Missing extras fall back to -1.
        if (resultCode == SelectEcgReportActivity.TYPE_RESULT && requestCode == 1001) {
            long diagnosisId = data.getLongExtra("diagnosisId", -1);
            long diagnosisDate = data.getLongExtra("diagnosisDate", -1);
            // The report message is tagged with mSessionId, the consult id as text.
            sendMessage(MessageBuilder.createReportMessage(mSessionId, diagnosisId, diagnosisDate));
        }
    }
}

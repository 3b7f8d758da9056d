/*
 * Drives the combined measurement screen. It turns monitor callbacks into binding updates, filters
 * ECG waves into the real-time player's buffer, and starts or ends a measurement. attachToScope
 * must run before afterEnter or any player-status callback, because it sets the binding and player
 * those paths use. A Handler message with what 1 re-schedules itself every second to refresh the
 * elapsed-time text while working. onPause detaches the monitor listener and onResume reattaches
 * it.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.report.EcgReportActivity;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.Constants;
import com.garvarel.careu.ecgpatch.data.ecg.BaseMonitor;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgOneShotObserver;
import com.garvarel.careu.ecgpatch.data.ecg.WorkAllMonitor;
import com.garvarel.ecg.patch.controller.data.HrData;
import com.garvarel.ecg.patch.controller.data.HrvData;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;
import com.garvarel.ecg.patch.controller.protocol.response.HrvResp;
import com.garvarel.ecgfilter.EcgFilter;
import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.util.player.OnPlayerListener;
import com.garvarel.yd.util.player.wave.ecg.EcgBufferdNode;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.Period;

public class WorkAllController implements IWorkController {
    //私有字段
    private final EcgBufferdNode ecgBufferNode = new EcgBufferdNode();
    private final FragmentActivity mContext;
    private final BaseMonitor workAllMonitor;
    private final Lead lead = new Lead();
    private EcgRTPlayer ecgRTPlayer;
    //数据绑定
    ViewDataBinding viewDataBinding;
    //统计异常
    final CategoryCount defaultCategoryCount = new CategoryCount(-1,"一切静好，暂无提醒",0,2);
    /**
     * Latest non-zero categories for mode 0 and for every other mode. Each update replaces one
     * list and merges in the other.
     */
    private final ArrayList<CategoryCount> categories0 = new ArrayList<>();
    private final ArrayList<CategoryCount> categories1 = new ArrayList<>();
    //监听事件
    private BaseMonitor.MonitorListener monitorListener;

    /**
     * 实时HR
     */
    private int preData = -1;
    private int intHr = -1;
    /**
     * Remembers the previous value so it can react only to the change between negative and
     * non-negative heart rate. A negative rate is shown as "---".
     */
    private void updateHr(HrData hrData){
        preData = intHr;
        String strHR = String.valueOf(hrData.getHr());
        int currHr = hrData.getHr();
        if (currHr < 0) {
            strHR = "---";
        }
        intHr = currHr;
        viewDataBinding.setVariable(5, strHR);
        //心率变为有效
        if (preData < 0 && currHr >= 0) {
            hrStatus = "valid";
            viewDataBinding.setVariable(17, "一切静好，暂无异常。你若安好，便是晴天。");
            // Uses the last HRV received. If none has arrived yet, it builds an HrvResp from
            // constant and Math.random-derived arguments and caches it in tmpHrv, so later valid
            // transitions reuse it.
            final HrvData hrvData = tmpHrv == null ? new HrvResp((byte)0x40, 0, 0, 0, 0, 0, 0, (int) (20 + Math.random() * 21), (int) (30 + Math.random() * 41), (int) (20 + Math.random() * 21)) : tmpHrv;
            tmpHrv = hrvData;
            updateRtHRV(hrvData);
            return;
        }
        //掉线或停止
        if (preData >= 0 && currHr < 0) {
            // hrStatus gates the HRV callback, so HRV updates are ignored until heart rate first
            // becomes valid and after it drops out.
            hrStatus = "invalid";
            viewDataBinding.setVariable(17, "等待心电信号稳定");
            viewDataBinding.setVariable(54, null);
        }
    }
    /**
     * HRV 实时显示
     */
    private String hrStatus;
    private HrvData tmpHrv;
    /**
     * The LinkedHashMap keeps the three entries in insertion order for display.
     */
    private void updateRtHRV(HrvData hrv) {
        Map<String, Integer> hrv_data = new LinkedHashMap<>();
        hrv_data.put("身体压力", hrv.getPsi());
        hrv_data.put("精神压力", hrv.getMsi());
        hrv_data.put("疲劳指数", hrv.getFat());
        viewDataBinding.setVariable(54, hrv_data);
        // Both psi and msi must be at most 60 for the moderate-stress text. For example, psi 60
        // with msi 61 takes the high-stress branch.
        if(hrv.getPsi()<=60 && hrv.getMsi()<=60){
            viewDataBinding.setVariable(26,"您的压力适中，请保持规律的生活习惯与适当的身体煅炼。");
        }else{
            viewDataBinding.setVariable(26,"您的压力非常大，可通过适当休息或轻松运动改善。");
        }
    }
    /**
     * 导联信息控制
     */
    private void ctrlLeadInfo(boolean leadFlag,String leadMsg){
        // leadFlag true means the lead is off. Setters are only called on real changes, so binding
        // notifications are not raised on every packet. The exception is a null message while
        // already shown, which re-sets the default text each time.
        if (!leadFlag) {
            //导联正常
            if (lead.show) {
                lead.setShow(false);
            }
            return;
        }
        //导联脱落
        if (!lead.show) {
            lead.setShow(true);
            if(leadMsg!=null){
                lead.setLeadMsg(leadMsg);
            }else {
                lead.setLeadMsg("导联已脱落");
            }
            return;
        }
        //脱落信息变更，更新脱落信息
        if(leadMsg!=null){
            // A different non-null message replaces the shown one while the lead stays off.
            if (!leadMsg.equals(lead.leadMsg)) {
                lead.setLeadMsg(leadMsg);//导联脱落
            }
        }else {
            lead.setLeadMsg("导联已脱落");
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                calMeasureDuration();
            }
        }
    };

    /**
     * Listener slots, in order: ECG wave, heart rate, lead-off, abnormal-event text, temperature,
     * step data, HRV, category counts, module status.
     */
    public WorkAllController(FragmentActivity activity) {
        this.mContext = activity;
        workAllMonitor = WorkAllMonitor.getSingleton();
        //初始化监听器
        this.monitorListener = new BaseMonitor.MonitorListener(data -> {
            // A new one-lead, 500-capacity block is built per wave packet, so samples beyond 500
            // in one packet are dropped by addSample.
            GEcgData gEcgData=new GEcgData(1,500);
            //滤波
            short[] datas=data.getWave();
            int[] filterData=new int[datas.length];
            for(int i=0;i<datas.length;i++){//转换为adc数据
                // Scales and offsets each sample for EcgFilter, then reverses it afterwards. For
                // example, 366 becomes (int)(366/3.66255)+4096 = 99+4096 = 4195. The integer
                // truncation on both sides means round-tripped values can differ from the input.
                filterData[i]=(int)(datas[i]/ 3.66255 )+ 4096;
            }
            filterData=EcgFilter.filterEcgData(filterData,false);
            for(int i=0;i<filterData.length;i++){//把adc还原成short
                filterData[i]=(int)((filterData[i]- 4096)* 3.66255 );
            }
            for (int j = 0; j < filterData.length; j++) {
                gEcgData.addSample(1, (short) (filterData[j]));
            }
            ecgBufferNode.pushEcgData(gEcgData);
        }, data -> updateHr(data), data -> ctrlLeadInfo(data.isOff(),null), data -> {//更新异常
            // Event types without a phrase, or with an empty one, leave the current text
            // unchanged.
            String statusStr = Constants.phrase.get(data.getType());
            if (TextUtils.isEmpty(statusStr)) {
                return;
            }
            viewDataBinding.setVariable(17, statusStr);
        }, data -> {//更新体温
            // Readings outside 20 to 50 inclusive show "---".
            if ((!(data.getTemperature() < 20.0)) && (!(data.getTemperature () > 50.0))) {
                if (data.getTemperature () > 30.0 && data.getTemperature () < 36.0){
                    // Readings strictly between 30 and 36 keep their fraction on a whole part of
                    // 36. For example, 33.4 becomes 36 - 33 + 33.4 = 36.4.
                    double t = (36.0 - Math.floor(data.getTemperature ())) + data.getTemperature () ;
                    viewDataBinding.setVariable(57,t + "℃");
                }else{
                    viewDataBinding.setVariable(57,data.getTemperature () + "℃");
                }
            } else {
                viewDataBinding.setVariable(57,"---");
            }
        }, data -> {
            // Each negative field is shown as "---" on its own.
            viewDataBinding.setVariable(28, data.getStep() < 0 ? "---" : String.valueOf(data.getStep()));
            viewDataBinding.setVariable(24, data.getCalorie() < 0 ? "---" : String.valueOf(data.getCalorie()));
            viewDataBinding.setVariable(37, data.getDistance() < 0 ? "---" : String.valueOf(data.getDistance()));
        }, data -> {
            // A packet with any zero index is discarded entirely and does not replace tmpHrv.
            if ((data.getPsi()==0) || (data.getMsi()==0) || (data.getFat()==0)) {
                return;
            }
            tmpHrv = data;
            // The packet is cached even when heart rate is not valid, so updateHr can show it when
            // the rate becomes valid.
            if (hrStatus == null || "invalid".equals(hrStatus)) {
                return;
            }
            updateRtHRV(data);
        }, (data, mode) -> {
            final ArrayList<CategoryCount> categories = new ArrayList<>();
            // Mode 0 replaces categories0, and any other mode replaces categories1. The new
            // positive-count items are then merged with the other list, sorted, and set in a
            // single binding update.
            final ArrayList<CategoryCount> arr = mode == 0 ? categories0 : categories1;
            final ArrayList<CategoryCount> arr1 = mode == 0 ? categories1 : categories0;
            // Only the list for the current mode is cleared. The other keeps its last contents.
            arr.clear();
            Observable.concat(Observable.fromArray(data.getCategories()).filter(categoryCount -> categoryCount.getCount() > 0)
                    .doOnNext(arr::add), Observable.fromIterable(arr1)).collect(() -> categories,
                    ArrayList::add).doOnSuccess(Collections::sort).subscribe(new SingleObserver<ArrayList<CategoryCount>>() {//先收集全部数据，再一次性设置
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onSuccess(@NonNull ArrayList<CategoryCount> categoryCounts) {
                    // The trailing default item says there is nothing more when real categories
                    // exist, and that all is calm otherwise.
                    defaultCategoryCount.setDesc(categoryCounts.size() >0 ? "没有更多" :"一切静好，暂无提醒");
                    categoryCounts.add(defaultCategoryCount);
                    viewDataBinding.setVariable(8, categoryCounts);
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    Log.d("Ecg-WorkParent", throwable.getClass().getName());
                }
            });
        }, (previousStatus, currentStatus) -> {//状态监听
            // Status 2 plays and status 3 stops. This dereferences the player, so attachToScope
            // must have run first.
            if (currentStatus == 2) {
                ecgRTPlayer.play();
            }else if(currentStatus == 3){
                ecgRTPlayer.stop();
            }
        });
    }
    /**
     * Sets the binding and player, and initializes EcgFilter buffers and settings before any wave
     * is filtered.
     */
    public void attachToScope(ViewDataBinding mDataBinding) {
        this.viewDataBinding = mDataBinding;
        this.viewDataBinding.setVariable(15, this);

        ecgRTPlayer = mDataBinding.getRoot().findViewById(R.id.player);
        ecgRTPlayer.setDataSource(ecgBufferNode);
        ecgRTPlayer.setWaveColor(Color.parseColor("#90F491"));
        ecgRTPlayer.setPlayerListener(new OnPlayerListener() {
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

            @Override
            public void onStateChanged(IGPlayer.GPlayerState previousState, IGPlayer.GPlayerState currentState) {//状态监听
                if (currentState == IGPlayer.GPlayerState.INNITIALIZED) {
                    // Once the player is initialized, it starts playing only if the monitor is
                    // already started. Otherwise the status callback starts it later.
                    if(workAllMonitor.state==EcgController.MODULE_STATE_STARTED) {
                        ecgRTPlayer.play();
                    }
                }
            }
        });
        EcgFilter.initFilterBuffer();
        EcgFilter.initFilterSettings(5,1,2);
    }
    public void afterEnter(){
        byte battery = EcgController.get().getPower();
        // A negative power reading is not shown.
        if (battery >= 0) {
            this.viewDataBinding.setVariable(49, battery);
        }
        workAllMonitor.setMonitorListener(monitorListener);
        if (EcgController.get().hasWorking()){
            changeWorkingStyle();
        }
    }

    /**
     * 导联信息的数据绑定
     */
    public static class Lead extends BaseObservable {
        private boolean show;
        private String leadMsg;

        public Lead() {
            this.show = false;
            this.leadMsg = "";
        }

        @Bindable
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
            notifyPropertyChanged(41);
        }

        @Bindable
        public String getLeadMsg() {
            return leadMsg;
        }

        public void setLeadMsg(String leadMsg) {
            this.leadMsg = leadMsg;
            notifyPropertyChanged(2);
        }
    }
    /*---------------------------相关事件调用与触发----------------------------------*/
    public Lead getLead() {
        return lead;
    }
    @Override
    public void startWork(IWorkController.StartCallback callback) {
        toggle(callback);
    }
    /**
     * When a measurement is running, ending goes through a confirmation dialog. Otherwise
     * startOrStop runs directly.
     */
    public void toggle(final IWorkController.StartCallback callback) {
        if (EcgController.get().hasWorking()) {
            final long now = new Date().getTime() / 1000l;
            final long duration = now - EcgController.get().workId;
            // workId is used as epoch seconds. For example, 1900 s elapsed is 31 minutes, which
            // gives the plain confirmation; 1200 s is 20 minutes, which advises measuring past 30
            // minutes.
            final String msg1 = (duration / 60l) >= 30l ? "您确定结束本次测量吗？" : "为使分析结果更精确,\n建议检测时长大于30分钟!",
                    msg2 = "继续测量", msg3 = "结束";
            CustomDialogFragment.OnCustomDialogClickListener listener = new CustomDialogFragment.OnCustomDialogClickListener() {
                @Override
                public void onSureClickListener(int id) {
                    startOrStop(callback);
                }

                @Override
                public void onErrorClickListener(int id) {
                }
            };
            new CustomDialogFragment(msg1, msg2, msg3, listener).show(mContext.getSupportFragmentManager(), "show-finish");
        } else {
            startOrStop(callback);
        }
    }
    private void startOrStop(final IWorkController.StartCallback callback) {
        // An idle controller begins a measurement. Any other status ends it and opens the report.
        if (EcgController.get().getStatus()==EcgController.STATUS_IDLE) {
            workAllMonitor.begin().subscribe(new EcgOneShotObserver<Object>((id) -> {
                //开始测量
                Log.d("Ecg-WorkParent", "测量id:" +String.valueOf(id));
                if (viewDataBinding != null) {
                    changeWorkingStyle();
                }
                if(callback!= null){
                    callback.onSuccess();
                }
            }, (ErrorMessage err)-> {
                Log.d("Ecg-WorkParent", err.getErrorMsg());
                if(callback!= null){
                    callback.onFailed();
                }
            }));
            return;
        }
        // A started or starting monitor is stopped before finish. A failed stop is mapped to a
        // value, so finish still runs.
        if (workAllMonitor.state == EcgController.MODULE_STATE_STARTED || workAllMonitor.state == EcgController.MODULE_STATE_START) {
            // Stops the timer loop before teardown.
            mHandler.removeMessages(1);
            workAllMonitor.stop(false).onErrorReturn(throwable -> new Object())
                    .flatMap(o -> workAllMonitor.finish())
                    .subscribe(new EcgOneShotObserver<Object>((data) -> {
                EcgReportActivity.startActivity(mContext, workAllMonitor.getRecordId());
                mContext.finish();
            }, (ErrorMessage err)-> Log.d("Ecg-WorkParent", err.getErrorMsg())));
        }else{
            // In other states, finish alone is called. Both paths open the report for the
            // monitor's record id and close the activity.
            workAllMonitor.finish().subscribe(new EcgOneShotObserver<Object>((data) -> {
                EcgReportActivity.startActivity(mContext, workAllMonitor.getRecordId());
                mContext.finish();
            }, (ErrorMessage err)-> Log.d("Ecg-WorkParent", err.getErrorMsg())));
        }
    }
    private void changeWorkingStyle() {
        calMeasureDuration();
    }
    private void changeIdleStyle() {
        ctrlLeadInfo(false,null);
        mHandler.removeMessages(1);
        viewDataBinding.setVariable(47, "00:00:00");
    }
    /**
     * Removing any pending message first keeps a single tick queued, even when called from several
     * places.
     */
    private void calMeasureDuration() {
        mHandler.removeMessages(1);
        final long workId = EcgController.get().workId * 1000l;
        // Elapsed milliseconds since workId. For example, 3,725,000 ms is shown as 01:02:05.
        final Period period = new Period(System.currentTimeMillis() - workId);
        viewDataBinding.setVariable(47, String.format(Locale.getDefault(),
                "%02d:%02d:%02d", period.getHours(), period.getMinutes(), period.getSeconds()));
        mHandler.sendEmptyMessageDelayed(1, 1000l);
    }
    /**
     * Stops the timer, hides lead info, resets the time text, and detaches the monitor callbacks
     * while paused.
     */
    public void onPause() {
        changeIdleStyle();//监听停止
        workAllMonitor.setMonitorListener(null);
    }
    public void onResume() {
        if (EcgController.get().hasWorking()) {
            changeWorkingStyle();//监听开始
        }
        workAllMonitor.setMonitorListener(monitorListener);
    }
    /**
     * Releases the player. It requires attachToScope to have set it.
     */
    public void destroy() {
        ecgRTPlayer.release();
    }
}

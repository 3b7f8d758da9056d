/*
 * Loads the user's survey diagnosis list each time the screen resumes and turns each entry into an
 * EcgInterpretBean carrying a time range, a duration text and month/day headings. The list is
 * handed to EcgInterpretPresenter, which the layout binding receives on both success and error.
 * The request subscribes on the io scheduler and delivers on the main thread, showing the loading
 * indicator on subscribe and hiding it on either outcome. Every subscription is kept in a
 * CompositeDisposable that onDestroy disposes, so no callback touches the binding afterwards.
 */
package com.garvarel.careu.ecgpatch.app.record;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudErrorInfo;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgInterpret2Binding;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EcgInterpretActivity2 extends BaseActivity<ActivityEcgInterpret2Binding> {
    private EcgInterpretPresenter mPresenter;
    /**
     * Collects every request's disposable; since onResume issues a new request each time, several
     * may be held until onDestroy disposes them all together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initData() {
        mPresenter = new EcgInterpretPresenter(this);
        getTitleView().setText("心电报告");
        // The title starts fully transparent; the presenter's onScrollChange raises its alpha as
        // the content scrolls.
        getTitleView().setAlpha(0.f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once at creation means coming back to this screen reloads
        // the list and its statuses.
        request();
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    private void request() {
        new SurveyManager(mContext).getSurveyList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<EcgReportListBean>((EcgReportListBean data) -> {
                    hideLoading();
                    // On a null or empty list the presenter is given an empty list, and the
                    // binding below is still refreshed.
                    if(!ListUtils.isEmpty(data.getSurveysDiagnosisY())) {
                        List<EcgInterpretBean> datas = new ArrayList<>();
                        for (int i = 0; i < data.getSurveysDiagnosisY().size(); i++) {
                            EcgReportListBean.SurveysDiagnosisBean diagnosisBean = data.getSurveysDiagnosisY().get(i);
                            EcgInterpretBean interpretBean = new EcgInterpretBean();
                            interpretBean.setStatus(diagnosisBean.getDiaState());
                            interpretBean.setDiagnosisBean(diagnosisBean);
                            DateTime dateTime = new DateTime(diagnosisBean.getSurveyDate());
                            // The survey date is epoch milliseconds and the duration is in
                            // seconds, hence the times 1000. For example, a start of 10:00:00 and
                            // a duration of 90 give "10:00:00 - 10:01:30" plus a line with
                            // DateUtils' text for 90000 ms.
                            interpretBean.setTime(dateTime.toString("HH:mm:ss") + " - " + new DateTime(diagnosisBean.getSurveyDate() + diagnosisBean.getDuration()* 1000).toString("HH:mm:ss") + "\n时长:" + DateUtils.getDistanceTime(diagnosisBean.getDuration() * 1000));
                            interpretBean.setDate(dateTime.toString("yyyy年MM月"));
                            interpretBean.setDay(dateTime.toString("dd日"));
                            // Each entry is compared only with the one just before it. Matching
                            // year and month clears the month heading, and a matching day also
                            // clears the day heading. For dates on the 3rd, the 3rd and the 5th of
                            // one month, the second entry hides both headings and the third hides
                            // only the month. Grouping therefore depends on the server's order.
                            if(i > 0) {
                                if(new DateTime(data.getSurveysDiagnosisY().get(i - 1).getSurveyDate()).getYear() == dateTime.getYear()) {
                                    if(new DateTime(data.getSurveysDiagnosisY().get(i - 1).getSurveyDate()).getMonthOfYear() == dateTime.getMonthOfYear()) {
                                        interpretBean.setShowYear(false);
                                        if(new DateTime(data.getSurveysDiagnosisY().get(i - 1).getSurveyDate()).getDayOfMonth() == dateTime.getDayOfMonth()) {
                                            interpretBean.setShowDay(false);
                                        }
                                    }
                                }
                            }
                            datas.add(interpretBean);
                        }
                        mPresenter.setDatas(datas);
                    } else {
                        mPresenter.setDatas(new ArrayList<>());
                    }
                    // The success path always clears the no-network flag and rebinds the
                    // presenter, so the list shows even when it is empty.
                    viewBinding.setIsNotNetWork(false);
                    viewBinding.setPresenter(mPresenter);
                }, (ErrorMessage data) -> {
                    hideLoading();
                    // Only the network error's code shows the no-network view. Any other error
                    // shows the normal view.
                    if(CloudErrorInfo.Network.code.equals(data.getErrorCode())) {
                        viewBinding.setIsNotNetWork(true);
                    }else {
                        viewBinding.setIsNotNetWork(false);
                    }
                    viewBinding.setPresenter(mPresenter);
                }) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposables.add(d);
                        showLoading();
                    }
                });
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_ecg_interpret2;
    }

    @Override
    protected int setToolBarAndStatusBarColor() {
        return R.color.color_record_list_bg2;
    }
}

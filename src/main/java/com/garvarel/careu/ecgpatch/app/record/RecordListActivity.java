/*
 * Shows a paged, pull-to-refresh list of ECG survey records: interpretation submissions when type
 * is 0, diagnosis reports when it is 1. initData wires the refresh layout, adapter and click
 * handling, then requestNet fetches a page on an IO thread and maps each SurveysDiagnosisBean into
 * an EcgInterpretBean on the main thread. The refresh listener and the response handler share the
 * paging state times, page and lastDataLength. times is the cursor sent to SurveyManager, and page
 * only decides whether a response replaces or extends the list. Tapping a row shows a waiting
 * dialog, opens the PDF report, or starts DescriptionillnessTwoActivity, depending on type and
 * status.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityRecordListBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.DescriptionillnessTwoActivity;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.report.EcgReportPDFActivity;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecordListActivity extends BaseActivity<ActivityRecordListBinding> implements View.OnClickListener {
    /**
     * The adapter is built on this same list instance, and requestNet changes interpretData in
     * place before calling notifyDataSetChanged, so the field must never be reassigned to a new
     * list.
     */
    private EcgInterpretAdapter interAdapter;
    private List<EcgInterpretBean> interpretData;
    private View empty;
    /**
     * These follow Calendar's zero-based month numbering, and initTime sets them from the current
     * date.
     */
    private int year;
    private int month;
    private int day;

    private int currentYear;
    private int currentMonth;
    private int currentDay;
    // 0 为解读记录，1为诊断报告
    private int type;

    /**
     * type travels as an Intent extra and is read back in initData.
     */
    public static void startActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, RecordListActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        interpretData = new ArrayList<>();
        initTime();
        // Without the extra, type stays 0 and the interpretation list is shown.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (type == 1) {
            setTitle("心电报告");
        } else {
            setTitle("提交心电解读");
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A page shorter than pageLength means nothing more is available; for example, 7
                // rows against a page length of 10 ends paging.
                if (lastDataLength < pageLength) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The last row's survey date becomes the cursor for the next request, and raising
                // page keeps onNext from clearing the list; this needs at least two rows.
                if (interpretData.size() > 1) {
                    page = page + 1;
                    times = interpretData.get(interpretData.size() - 1).getLongTime();
                    requestNet();
                }
                // This is called at once, before the asynchronous request returns.
                viewBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page 1 makes onNext replace the rows, and a null times asks for the first page
                // again.
                page = 1;
                times = null;
                requestNet();
                viewBinding.refreshLayout.finishRefresh();
            }
        });
        interAdapter = new EcgInterpretAdapter(interpretData);
        viewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleView.setAdapter(interAdapter);
        interAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // In the report list, status 1 shows a waiting dialog with the submission time and
                // status 2 opens the PDF; a null diagnosis bean or any other status ignores the
                // tap.
                if (type == 1) {
                    if (interpretData.get(position).getDiagnosisBean() != null) {
                        if (interpretData.get(position).getStatus() == 1) {
                            String time = DateUtils.timeToStr(interpretData.get(position).getDiagnosisBean().getDiagnosisDate(), "yyyy/MM/dd HH:mm:ss");
                            // If the date cannot be formatted, the dialog title is left blank
                            // instead of showing an incomplete sentence.
                            if (!TextUtils.isEmpty(time)) {
                                time = "您于" + time + "提交申请";
                            } else {
                                time = "";
                            }
                            WaitReportDialogFragment waitReportDialogFragment = new WaitReportDialogFragment(time, "我们会在2个工作日内给出报告\n请耐心等待哟~");
                            waitReportDialogFragment.show(getSupportFragmentManager(), WaitReportDialogFragment.class.getName());
                        } else if (interpretData.get(position).getStatus() == 2) {
                            EcgReportPDFActivity.startActivity(mContext, interpretData.get(position).getDiagnosisBean().getDiagnosisReport(), interpretData.get(position).getTime());
                        }
                    }
                } else if (type == 0) {
                    // In the interpretation list, the row's survey id and duration are passed on,
                    // and finish removes this screen so back navigation does not return to it.
                    DescriptionillnessTwoActivity.startActivity(mContext, interpretData.get(position).getDiagnosisBean().getSurveyId(), interpretData.get(position).getDiagnosisBean().getDuration(), "", 1);
                    finish();
                }
            }
        });
        requestNet();
    }

    /**
     * Calendar.MONTH is zero-based, which is why the header adds 1: a month value of 2 is shown as
     * 3月. The chained assignment sets both day and currentDay to today.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        day = currentDay = calendar.get(Calendar.DATE);

        year = currentYear;
        month = currentMonth;
        viewBinding.setTime(year + "年" + (month + 1) + "月");
    }

    private void getDateByTime(Long times) {
        year = DateUtils.getCalendar(times, Calendar.YEAR);
        month = DateUtils.getCalendar(times, Calendar.MONTH);
        day = DateUtils.getCalendar(times, Calendar.DATE);
    }

    private Long times = null;
    private int page = 1;
    private int pageLength = 10;
    private int lastDataLength = 10;
    private Disposable requestDisposable;

    /**
     * Each call opens a new subscription and keeps only the newest Disposable for onDestroy. Work
     * runs on Schedulers.io, and results arrive on the main thread, so the list and the views are
     * only touched there.
     */
    private void requestNet() {
        showLoading();
        new SurveyManager(mContext).getSurveyList(type, times, pageLength).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EcgReportListBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                requestDisposable = d;
            }

            @Override
            public void onNext(EcgReportListBean response) {
                // This pairs with the showLoading call at the top of requestNet.
                hideLoading();
                // page 1 means a first load or a refresh, so old rows are replaced; later pages
                // append.
                if (page == 1) {
                    interpretData.clear();
                }
                if (response != null) {
                    // Type 0 reads the N list and marks every row status 0; any other type reads
                    // the Y list and takes each status from getDiaState, which the click handler
                    // depends on.
                    if (type == 0) {
                        List<EcgReportListBean.SurveysDiagnosisBean> surveysBean = response.getSurveysDiagnosisN();
                        // An empty page sets lastDataLength to 0.
                        lastDataLength = surveysBean != null ? surveysBean.size() : 0;
                        if (surveysBean != null && surveysBean.size() > 0) {
                            for (EcgReportListBean.SurveysDiagnosisBean bean : surveysBean) {
                                EcgInterpretBean i_bean = new EcgInterpretBean();
                                i_bean.setStatus(0);
                                i_bean.setDiagnosisBean(bean);
                                // longTime is kept as the cursor that onLoadMore sends as times.
                                i_bean.setLongTime(bean.getSurveyDate());
                                i_bean.setTitle(DateUtils.timeToStr(bean.getSurveyDate(), "yyyy/MM/dd") + " - 每日全检");
                                // duration is multiplied by 1000 before it is added to surveyDate,
                                // so a 3600 duration starting at 08:00:00 gives 08:00:00 ~
                                // 09:00:00, and getDistanceTime receives 3,600,000.
                                i_bean.setTime(DateUtils.timeToStr(bean.getSurveyDate(), "HH:mm:ss") + " ~ " + DateUtils.timeToStr(bean.getSurveyDate() + bean.getDuration() * 1000, "HH:mm:ss") + "    (" + DateUtils.getDistanceTime(bean.getDuration() * 1000) + ")");
                                interpretData.add(i_bean);
                            }
                        }
                    } else {
                        List<EcgReportListBean.SurveysDiagnosisBean> surveysBean = response.getSurveysDiagnosisY();
                        lastDataLength = surveysBean != null ? surveysBean.size() : 0;
                        if (surveysBean != null && surveysBean.size() > 0) {
                            for (EcgReportListBean.SurveysDiagnosisBean bean : surveysBean) {
                                EcgInterpretBean i_bean = new EcgInterpretBean();
                                i_bean.setStatus(bean.getDiaState());
                                i_bean.setDiagnosisBean(bean);
                                i_bean.setLongTime(bean.getSurveyDate());
                                i_bean.setTitle(DateUtils.timeToStr(bean.getSurveyDate(), "yyyy/MM/dd") + " - 每日全检");
                                // This matches the type 0 row format, except that the spacing
                                // before the bracket is shorter.
                                i_bean.setTime(DateUtils.timeToStr(bean.getSurveyDate(), "HH:mm:ss") + " ~ " + DateUtils.timeToStr(bean.getSurveyDate() + bean.getDuration() * 1000, "HH:mm:ss") + " (" + DateUtils.getDistanceTime(bean.getDuration() * 1000) + ")");
                                interpretData.add(i_bean);
                            }
                        }
                    }
                    interAdapter.notifyDataSetChanged();
                }

                // This check runs even when the response is null, so an empty first page shows the
                // placeholder text chosen by type.
                if (interpretData.size() == 0) {
                    if (type == 1) {
                        showEmpty("您还没有心电报告", R.drawable.ic_empty_ecg);
                    } else {
                        showEmpty("您还未提交心电解读", R.drawable.ic_empty_ecg);
                    }
                } else {
                    showContentView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // No error message is shown: existing rows stay visible, and an empty list shows
                // the same placeholder as an empty response.
                hideLoading();
                if (interpretData.size() == 0) {
                    if (type == 1) {
                        showEmpty("您还没有心电报告", R.drawable.ic_empty_ecg);
                    } else {
                        showEmpty("您还未提交心电解读", R.drawable.ic_empty_ecg);
                    }
                } else {
                    showContentView();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending callback from touching views after the activity is gone; only
        // the latest request's Disposable is held.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_record_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setToolBarAndStatusBarColor() {
        return R.color.color_record_list_bg2;
    }

}

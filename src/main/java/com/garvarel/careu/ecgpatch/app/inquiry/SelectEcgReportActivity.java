/*
 * Lets the user pick one ECG report and returns it to the calling screen through setResult with
 * result code TYPE_RESULT. Reports come from searchDiagnosis, paged by a time cursor: refresh
 * clears the cursor, load-more sets it from the last listed report, and page only decides whether
 * an answer replaces the list or extends it. The launch type decides what a tap does. TYPE_LOCAL
 * returns the report's id and date at once. TYPE_ONLINE first downloads the report file, turns it
 * into a list of strings through FileUtils, and returns those as urls together with the id, date
 * and duration.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivitySelectEcgReportBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.utils.FileUtils;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * 选择报告
 */
public class SelectEcgReportActivity extends BaseActivity<ActivitySelectEcgReportBinding> {

    /**
     * TYPE_LOCAL and TYPE_ONLINE are launch modes passed in the "type" extra. TYPE_RESULT is
     * instead the result code that every returned Intent carries.
     */
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_ONLINE = 2;
    public static final int TYPE_RESULT = 4;

    private List<SurveyDiagnosesBean> data;
    private SelectEcgReportAdapter reportAdapter;
    /**
     * Cursor passed to searchDiagnosis; null asks for the first page.
     */
    private Long time = null;
    private int page = 1;
    private int lastLen = 0;
    private int pageLens = 10;
    /**
     * Defaults to TYPE_LOCAL when the launcher passes no type. Any value other than TYPE_LOCAL or
     * TYPE_ONLINE makes row taps do nothing.
     */
    private int type = TYPE_LOCAL;

    /**
     * Needs an Activity because the result comes back through startActivityForResult with request
     * code 1001. The caller's onActivityResult sees result code TYPE_RESULT, not RESULT_OK.
     */
    public static void startActivity(Activity context, int type) {
        Intent intent = new Intent(context, SelectEcgReportActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        setTitle("选择心电报告");

        data = new ArrayList<>();
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", TYPE_LOCAL);
        }
        reportAdapter = new SelectEcgReportAdapter(data);
        viewBinding.reportRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.reportRecycler.setAdapter(reportAdapter);
        reportAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Local mode returns only the id and date of the tapped row and closes without any
                // network call.
                if (type == TYPE_LOCAL) {
                    String filename = "" + SelectEcgReportActivity.this.data.get(position).getDiagnosisId();
                    Intent intent = new Intent();
                    intent.putExtra("diagnosisId", SelectEcgReportActivity.this.data.get(position).getDiagnosisId());
                    intent.putExtra("diagnosisDate", SelectEcgReportActivity.this.data.get(position).getDiagnosisDate());
                    setResult(TYPE_RESULT, intent);
                    finish();
                } else if (type == TYPE_ONLINE) {
                    // Online mode needs the report address. A null or empty address shows a toast
                    // and keeps the screen open.
                    if (!TextUtils.isEmpty(data.get(position).getDiagnosisReport())) {
                        requestDownloadFile(data.get(position).getDiagnosisReport(), position);
                    } else {
                        showToast("文件地址为空");
                    }
                }
            }
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing both page and time restarts from the first page and makes the answer
                // replace the list.
                page = 1;
                time = null;
                requestData();
                viewBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // An answer shorter than pageLens ends paging: with 10 per page, an answer of 7
                // reports means there are no more. lastLen is 0 until the first answer arrives.
                if (lastLen < pageLens) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Load-more advances only when more than one report is listed. The indicator
                    // closes at once, and showLoading covers the request.
                    if (data.size() > 1) {
                        page++;
                        // The next page is the reports older than the last one listed.
                        time = data.get(data.size() - 1).getDiagnosisDate();
                        requestData();
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        showLoading();
        new InquiryManager(mContext).searchDiagnosis(time).subscribe(new CommonOneShotObserver<List<SurveyDiagnosesBean>>(new Consumer<List<SurveyDiagnosesBean>>() {
            @Override
            public void accept(List<SurveyDiagnosesBean> data) throws Exception {
                hideLoading();
                // A null answer counts as zero reports for the full-page check on the next
                // load-more.
                lastLen = data != null ? data.size() : 0;
                if (page == 1) {
                    SelectEcgReportActivity.this.data.clear();
                }
                SelectEcgReportActivity.this.data.addAll(data);
                reportAdapter.notifyDataSetChanged();
                if (SelectEcgReportActivity.this.data.size() == 0){
                    // The empty placeholder appears only when the whole accumulated list is empty,
                    // not when a later page comes back empty.
                    showEmpty("您还没有心电报告",R.drawable.ic_empty_ecg);
                } else {
                    showContentView();
                }
            }
        }, new Consumer<ErrorMessage>() {
            @Override
            public void accept(ErrorMessage error) throws Exception {
                // Any failure shows the message and then the empty placeholder, whatever was
                // already listed.
                hideLoading();
                showToast(error.getErrorMsg());
                showEmpty("您还没有心电报告",R.drawable.ic_empty_ecg);
            }
        }));
    }

    private void requestDownloadFile(String url, final int position) {
        showLoading();
        new InquiryManager(mContext).downloadFile(url).subscribe(new CommonOneShotObserver<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                // The body's length and stream go to FileUtils.downloadFile, which produces the
                // file. pdfToBitmap then turns that file into the strings returned as urls. Both
                // steps run inside this callback, before hideLoading.
                long length = body.contentLength();
                File file = FileUtils.downloadFile((Activity) mContext, body.byteStream(), length);
                List<String> dataList = FileUtils.pdfToBitmap((Activity) mContext, file);
                hideLoading();
                // When the conversion yields no strings, loading is hidden and the screen stays
                // open with no result and no message.
                if (dataList.size() > 0) {
                    String[] urls = dataList.toArray(new String[dataList.size()]);
                    Intent intent = new Intent();
                    intent.putExtra("urls", urls);
                    intent.putExtra("diagnosisId", data.get(position).getDiagnosisId());
                    intent.putExtra("diagnosisDate", data.get(position).getDiagnosisDate());
                    // Duration is scaled by 1000 into a long, the same scaling the adapter applies
                    // before formatting, so 90 becomes 90000. The long multiplier keeps large
                    // values from overflowing int.
                    intent.putExtra("diagnosisDuration",data.get(position).getDuration()*1000L);
                    setResult(TYPE_RESULT, intent);
                    finish();
                }
            }
        }, new Consumer<ErrorMessage>() {
            @Override
            public void accept(ErrorMessage errorMessage) throws Exception {
                // Errors that reach this consumer only show a toast, and the list and screen stay
                // as they were.
                hideLoading();
                showToast("文件下载失败");
            }
        }));

    }

    private void uploadFile(List<File> imgFile, final int position) {
        showLoading();
        new InquiryManager(mContext).uploadFile(imgFile).subscribe(new CommonOneShotObserver<List<String>>(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> data) throws Exception {
                hideLoading();
                if (data != null && data.size() > 0) {
                    String[] urls = data.toArray(new String[data.size()]);
                    Intent intent = new Intent();
                    intent.putExtra("urls", urls);
                    intent.putExtra("diagnosisId", SelectEcgReportActivity.this.data.get(position).getDiagnosisId());
                    intent.putExtra("diagnosisDate", SelectEcgReportActivity.this.data.get(position).getDiagnosisDate());
                    setResult(TYPE_RESULT, intent);
                    finish();
                }
            }
        }, new Consumer<ErrorMessage>() {
            @Override
            public void accept(ErrorMessage error) throws Exception {
                hideLoading();
                showToast("图片上传失败：" + error.getErrorMsg());
            }
        }));

    }

    @Override
    public int layoutResId() {
        return R.layout.activity_select_ecg_report;
    }
}

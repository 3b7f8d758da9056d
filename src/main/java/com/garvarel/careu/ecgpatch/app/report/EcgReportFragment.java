/*
 * Builds the ECG summary for one record whose id arrives in the fragment arguments. initData wires
 * the share and detail buttons, then runs one RxJava chain that reads the record, its average
 * heart rate, its HRV values and its analysis result in turn. Each step writes into the single
 * ecgReport field before asking for the next. The final map step uses the heart rate and duration
 * stored earlier to flag out-of-range values, and the finished report is bound on the main thread.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgReportBinding;
import com.garvarel.careu.ecgpatch.app.utils.FileUtils;
import com.garvarel.careu.ecgpatch.app.widget.ShareScreenShotDialogFragment;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResult;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EcgReportFragment extends BaseFragment<FragmentEcgReportBinding> {
    /**
     * Shared by the click handlers and by every step of the load chain; it is filled step by step,
     * so later steps rely on values that earlier steps stored.
     */
    private final EcgReport ecgReport = new EcgReport();
    private long recordId;
    private RecordManager mRecordManager;

    /**
     * Argument key read in initData; a caller must put a long under it, because getArguments() is
     * used without a null check.
     */
    public static final String REPORT_ID = "reportId";


    @Override
    public int layoutResId() {
        return R.layout.fragment_ecg_report;
    }

    @Override
    protected void initData() {
        viewBinding.icShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken at click time, so it shows whatever the binding holds then,
                // including an unbound report if loading has not finished.
                Bitmap bitmap = FileUtils.getScrollViewBitmap(viewBinding.scrollView);
                ShareScreenShotDialogFragment shareDlgFragment = new ShareScreenShotDialogFragment(bitmap);
                shareDlgFragment.addOnShareListener(new ShareScreenShotDialogFragment.OnShareListener() {
                    @Override
                    public void onClickShareErrorListener() {

                    }

                    @Override
                    public void onClickShareSuccessListener() {

                    }
                }).show(getFragmentManager(), "");
            }
        });
        viewBinding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is only set once the record step of the chain has run; before that, or
                // if loading fails, it keeps whatever EcgReport starts with.
                if (ecgReport.isLocalIsSynced()) {
                    EcgReportDetailsActivity.startActivity(mContext, recordId);
                } else {
                    Toast.makeText(mContext, "请等待数据传输完成再查看", Toast.LENGTH_LONG).show();
                }
            }
        });

        mRecordManager = new RecordManager(mContext);

        recordId = getArguments().getLong(REPORT_ID);
        // Steps run strictly in sequence: each flatMap starts the next query only after the
        // previous one has emitted, and all four queries use the same recordId.
        mRecordManager.getRecord(recordId)
                .flatMap(new Function<Record, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Record record) throws Exception {
                        ecgReport.setDuration(record.getDuration());
                        // Stored states become booleans by comparing with 1, so any other stored
                        // value counts as false.
                        ecgReport.setEcgUploaded(record.getRemoteState() == 1);
                        ecgReport.setLocalIsSynced(record.getLocalIsSynced() == 1);
                        ecgReport.setRemoteId(record.getRemoteId());
                        return mRecordManager.getAvgHr(recordId);
                    }
                }).flatMap(new Function<Integer, ObservableSource<Hrv>>() {
            @Override
            public ObservableSource<Hrv> apply(Integer heartRate) throws Exception {
                ecgReport.setHeartRate(heartRate);
                return mRecordManager.getAvgHrV(recordId);
            }
        }).flatMap(new Function<Hrv, ObservableSource<AnalysisResult>>() {
            @Override
            public ObservableSource<AnalysisResult> apply(@NonNull Hrv hrv) throws Exception {
                // Double-brace initialisation creates an anonymous HashMap subclass holding three
                // labelled entries taken from the HRV psi, msi and fat values.
                ecgReport.setStress(new HashMap<String, Integer>() {{
                    put("身体压力", hrv.getPsi());
                    put("精神压力", hrv.getMsi());
                    put("疲劳指数", hrv.getFat());
                }});
                return mRecordManager.getAnalysisResult(recordId);
            }
        }).map(new Function<AnalysisResult, EcgReport>() {
            @Override
            public EcgReport apply(@NonNull AnalysisResult analysisResult) throws Exception {
                int heartRate = ecgReport.getHeartRate();
                boolean isAllNormal = true;
                // A heart rate of 0 fails both tests, so a missing average flags nothing; 1 to 59
                // sets -1, above 100 sets 1, and 60 to 100 leaves the value untouched. Example: 55
                // gives setMeaHrAnalysis(-1) and isAllNormal false.
                if (heartRate > 0 && heartRate < 60) {
                    analysisResult.setMeaHrAnalysis(-1);
                    isAllNormal = false;
                } else if (heartRate > 100) {
                    analysisResult.setMeaHrAnalysis(1);
                    isAllNormal = false;
                }
                ecgReport.setAnalysisResult(analysisResult);
                long duration = ecgReport.getDuration();
                HashMap<AnalysisResultUtil.AnalysisResult, Integer> analysisMap = analysisResult.getAnalysis();
                // weighted count of ventricular events; more than one per minute is abnormal
                int ventricularCount = 0;
                // Absent keys are skipped, so a map without any of the three entries gives a count
                // of 0.
                if (analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult3) != null) {
                    ventricularCount += analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult3);
                }
                if (analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult4) != null) {
                    ventricularCount += analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult4) * 2;
                }
                if (analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult5) != null) {
                    ventricularCount += analysisMap.get(AnalysisResultUtil.AnalysisResult.AnalysisResult5);
                }
                // The limit comes from integer division. With duration 300 the limit is 5, so
                // Result3 = 2 plus Result4 = 1 (doubled) gives 4 and stays normal. Any duration
                // under 60 makes the limit 0, so a single event sets the flag.
                if (ventricularCount > duration / 60L) {
                    analysisResult.setVentricularCount(true);
                    isAllNormal = false;
                }
                // isAllNormal is false if either the heart-rate test or the ventricular test
                // fired.
                ecgReport.setNormal(isAllNormal);
                return ecgReport;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonOneShotObserver<>(new Consumer<EcgReport>() {
                    @Override
                    public void accept(EcgReport ecgReport) {
                        viewBinding.setEcgReport(ecgReport);
                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage errorMessage) {
                        Log.d("EcgReportFragment", errorMessage.getErrorMsg());
                    }
                }));
    }
}

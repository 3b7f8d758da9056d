/*
 * Shows a landscape ECG replay for one recording, identified by the remote id passed in the
 * intent. A PlayEngine feeds waveform data to the EcgReView on demand, keyed by an offset the view
 * supplies. One RxJava chain loads the heart-rate series, the record's start time and duration,
 * the posture list and the temperature series, pushing each into the same view as it arrives. The
 * chain's disposable is kept so onDestroy can stop it, and the return button finishes the
 * activity.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportLandscapeBinding;
import com.garvarel.careu.ecgpatch.app.player.Infos;
import com.garvarel.careu.ecgpatch.app.player.PlayEngine;
import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;
import com.garvarel.careu.ecgpatch.app.widget.EcgReView;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrs;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Postures;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class EcgReportLandscapeActivity extends BaseActivity<ActivityEcgReportLandscapeBinding> {
    private static final String REMOTE_ID = "remote_id";
    private long remoteId = 0l;
    private PlayEngine playEngine;
    private Disposable reportDisposable;

    /**
     * Launching without this extra leaves remoteId at 0 through getLongExtra's default.
     */
    public static void startActivity(Context context, long remoteId) {
        Intent intent = new Intent(context, EcgReportLandscapeActivity.class);
        intent.putExtra(REMOTE_ID, remoteId);
        context.startActivity(intent);
    }


    @Override
    public int layoutResId() {
        return R.layout.activity_ecg_report_landscape;
    }

    @Override
    public void initData() {
        setViewMarginTop(20);
        if (getIntent() != null) {
            remoteId = getIntent().getLongExtra(REMOTE_ID, 0l);
            // The same width value, screen width minus 40 dp, is passed to PlayEngine, getHrs and
            // getTemps.
            playEngine = new PlayEngine(mContext, remoteId, DensityUtil.getWidth(this) - DensityUtil.dip2px(mContext, 40));
            // The view pulls waveform data through this callback, so playEngine must exist before
            // the view asks; when the intent is null, neither the engine nor the listener is set
            // up.
            viewBinding.ecgReview.addOnEcgDataListener(new EcgReView.OnEcgDataListener() {
                @Override
                public List<Infos> getEcgByOffset(int offset) {
                    return playEngine.play(offset);
                }
            });
        }

        // When the intent was null, this chain still runs with remoteId 0.
        RecordManager recordManager = new RecordManager(mContext);
        // Each doOnNext hands its result to the view, and the following flatMap then starts the
        // next query. The four loads therefore run one after another, and an error in any of them
        // ends the chain before the rest run.
        recordManager.getHrs(remoteId, DensityUtil.getWidth(this) - DensityUtil.dip2px(mContext, 40)).doOnNext(new Consumer<Hrs>() {
            @Override
            public void accept(Hrs hrs) throws Exception {
                viewBinding.ecgReview.setHeartRateList(hrs.mhrs);
            }
        }).flatMap(new Function<Hrs, ObservableSource<Record>>() {
            @Override
            public ObservableSource<Record> apply(Hrs hrs) throws Exception {
                return recordManager.getRecord(remoteId);
            }
        }).doOnNext(new Consumer<Record>() {
            @Override
            public void accept(Record record) throws Exception {
                viewBinding.ecgReview.setStartTime(record.getStartTime());
                viewBinding.ecgReview.setDuration((int) record.getDuration());
            }
        }).flatMap(new Function<Record, ObservableSource<Postures>>() {
            @Override
            public ObservableSource<Postures> apply(Record record) throws Exception {
                return recordManager.getPostures(remoteId);
            }
        }).doOnNext(new Consumer<Postures>() {
            @Override
            public void accept(Postures postures) throws Exception {
                viewBinding.ecgReview.setStatusList(postures.getPostures());
            }
        }).flatMap(new Function<Postures, ObservableSource<List<Float>>>() {
            @Override
            public ObservableSource<List<Float>> apply(Postures postures) throws Exception {
                return recordManager.getTemps(remoteId, DensityUtil.getWidth(EcgReportLandscapeActivity.this) - DensityUtil.dip2px(EcgReportLandscapeActivity.this.mContext, 40));
            }
        }).doOnNext(new Consumer<List<Float>>() {
            @Override
            public void accept(List<Float> floats) throws Exception {
                viewBinding.ecgReview.setTempList(floats);
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                reportDisposable = disposable;
            }
        }).subscribe(new CommonOneShotObserver<>(new Consumer<List<Float>>() {
            @Override
            public void accept(List<Float> floats) {
            }
        }, new Consumer<ErrorMessage>() {
            @Override
            public void accept(ErrorMessage errorMessage) {
                Log.d("EcgReportDetailsActivit", errorMessage.getErrorMsg());
            }
        }));

        viewBinding.returnLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the remaining doOnNext steps from touching the
        // view after the activity is torn down.
        if (reportDisposable != null && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Gathers one data source per chunk of a record and turns a chosen source into frames resampled by
 * an EcgSampleFilter scaled to the screen's vertical density. Patch types 10 and above read files
 * named G, the record id, an underscore and a chunk number from EcgWrite's directory as 30-unit
 * chunks, filling gaps with empty RealtimeFileDs entries. Lower patch types build one
 * CordovaFileDs per EcgWaveFile returned by RecordManager. The constructor also resets EcgFilter's
 * static buffer and settings.
 */
package com.garvarel.careu.ecgpatch.app.player;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil;
import com.garvarel.careu.ecgpatch.data.dto.ecg.EcgWaveFile;
import com.garvarel.careu.ecgpatch.data.realtime.write.EcgWrite;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.ecgfilter.EcgFilter;
import com.garvarel.yd.util.player.wave.ecg.EcgSampleFilter;
import com.garvarel.yd.util.player.wave.ecg.HqEcgCalculator;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MultiDs {

    /**
     * Only the branch for patch type 10 and above reads this value: it makes ceil(duration / 30)
     * slots, so 95 gives 4.
     */
    private final int duration;
    private final EcgSampleFilter mSample;
    private final List<IFileDs> mFileDs = new ArrayList<>();
    private final long mRecordId;

    public MultiDs(Context context, long recordId, int duration, int patchType) {
        this.mRecordId = recordId;
        this.duration = duration;
        initDataSources(context, patchType);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // transform frequency
        HqEcgCalculator reCalculator = new HqEcgCalculator(metrics.ydpi, 10.0F);
        mSample = new EcgSampleFilter(patchType >= 10 ? 500 : 250, reCalculator);

        EcgFilter.initFilterBuffer();
        EcgFilter.initFilterSettings(5, 1, 2);
    }

    private void initDataSources(Context context, int patchType) {
        if (patchType >= 10) {
            // This chain has no scheduler, so fromArray emits on the calling thread and this
            // branch has filled mFileDs before the constructor returns.
            Observable.fromArray(EcgWrite.EcgFile.sEcgDir.listFiles())
                    .filter(file -> {
                        final String name = file.getName();
                        return name.startsWith("G" + mRecordId + "_");
                    })
                    .collect(SparseArray<IFileDs>::new, (ds, file) -> {
                        final String name = file.getName();
                        // The chunk number is the text between the first underscore and the first
                        // dot, so G12_3.dat gives 3. A name that does not parse ends the chain in
                        // onError, which only logs, leaving mFileDs empty.
                        final int occurrence = Integer.parseInt(name.substring(name.indexOf("_") + 1, name.indexOf(".")));
                        ds.put(occurrence, new RealtimeFileDs(name, new IFileDs.Meta(0, occurrence * 30, (occurrence + 1) * 30, 30, "")));
                    })
                    .subscribe(new SingleObserver<SparseArray<IFileDs>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull SparseArray<IFileDs> ds) {
                            // Slots 0 to sum - 1 take the file with that number. A missing number
                            // gets a RealtimeFileDs with a null name and secs 0, and files
                            // numbered sum or higher are left out.
                            int sum = (int) Math.ceil(duration / 30d);
                            for (int i = 0; i < sum; i++) {
                                IFileDs fileDs = ds.get(i);
                                if (fileDs == null) {
                                    fileDs = new RealtimeFileDs(null, new IFileDs.Meta(0, i * 30, (i + 1) * 30, 0, ""));
                                }
                                mFileDs.add(fileDs);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.d("Ecg-MultiDs", "实时心电数据组织失败");
                        }
                    });
        } else {
            RecordManager recordManager = new RecordManager(context);
            recordManager.getEcgsByRecordId(mRecordId)
                    .subscribe(new CommonOneShotObserver<>(ecgList -> {
                        for (int i = 0; i < ecgList.size(); i++) {
                            EcgWaveFile ecgWaveFile = ecgList.get(i);
                            int startTime = i * ecgWaveFile.getInterval();
                            int endTime = (i + 1) * ecgWaveFile.getInterval();
                            // A chunk that would run past the record's end, compared in
                            // milliseconds, is cut short. For a record starting at 0 with duration
                            // 100, the fourth file at dataTime 90000 with interval 30 gets start
                            // 90 and end 100 instead of 120.
                            if ((ecgWaveFile.getDataTime() + (ecgWaveFile.getInterval() * 1000)) > (ecgWaveFile.getStartTime() + (ecgWaveFile.getDuration() * 1000L))) {
                                endTime = (int) ((ecgWaveFile.getStartTime() + (ecgWaveFile.getDuration() * 1000L)) - ecgWaveFile.getDataTime()) / 1000 + startTime;
                            }
                            mFileDs.add(new CordovaFileDs(ecgWaveFile.getDataUri(), new IFileDs.Meta(ecgWaveFile.getDataTime(), startTime, endTime, (endTime - startTime), AnalysisResultUtil.toAnalysisResultText(ecgWaveFile.getAutoAnalysis()))));
                        }
                    }));
        }
    }

    public List<IFileDs> getCordovaFileDs() {
        return mFileDs;
    }

    public short[][] loadFrame(int ds) {
        short[][] frames = mFileDs.get(ds).getFrames();
        if (frames != null) {
            for (int i = 0; i < frames.length; i++) {
                short[] frame = frames[i];
                // Each frame is replaced in place by the sampler's output; a null from getFrames
                // is returned unchanged.
                frames[i] = mSample.sample(frame, null).data;
            }
        }
        return frames;
    }
}

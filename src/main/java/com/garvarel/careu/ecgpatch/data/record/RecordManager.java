/*
 * Reads and writes ECG monitoring records in the local database reached through the inherited
 * mAppDatabase, and turns stored rows into display objects. Most queries wrap a DAO Single or
 * Observable, map entity rows to DTOs and return an Observable that runs when the caller
 * subscribes. Record lists and the realtime query also work out an upload percentage from wave
 * counts. Record lists also get a normal flag from the average heart rate and weighted abnormal
 * counts, so they share getAvgHr and getAnalysisResult. Writes run in order: addRecord inserts a
 * zero-length record, and updateRecord later saves its totals, fills in missing wave rows and
 * starts an upload.
 */
package com.garvarel.careu.ecgpatch.data.record;

import android.content.Context;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResult;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil;
import com.garvarel.careu.ecgpatch.data.dto.ecg.EcgWaveFile;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrs;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrvs;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Postures;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Temp;
import com.garvarel.careu.ecgpatch.data.realtime.write.EcgWrite;
import com.garvarel.careu.ecgpatch.storage.dao.HrvDao;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.careu.ecgpatch.storage.entity.Posture;
import com.garvarel.careu.ecgpatch.storage.entity.Wave;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public class RecordManager extends BaseManager {

    public RecordManager(Context context) {
        super(context);
    }

    /**
     * Filters by the static UserManager.sUserId, so the result depends on whichever id that field
     * holds when this is called.
     */
    public Observable<Record> getLastUnSyncRecord(String deviceId) {
        return mAppDatabase.recordDao().getLastUnSyncRecord(UserManager.sUserId, deviceId)
                .map(Record::convertFromDB).toObservable();
    }

    public Observable<ArrayList<Record>> getRecordsByMonth(int year, int month){
        return getRecordsByMonth(year, month, false);
    }

    /**
     * The range runs from 00:00:00 on day 1 to 23:59:59 on the month's last day, in the default
     * time zone, so month 2 of a leap year ends on day 29. The month must be 1 to 12, or Joda-Time
     * throws right away, before anything subscribes.
     */
    public Observable<ArrayList<Record>> getRecordsByMonth(int year, int month, boolean filterShortRecord){
        final DateTime startTime = new DateTime(year, month, 1, 0, 0, 0);
        final DateTime endTime = startTime.dayOfMonth().withMaximumValue().secondOfDay().withMaximumValue();

        return getRecordsImpl(startTime.getMillis(), endTime.getMillis(), filterShortRecord);
    }

    /**
     * Same as the month query, but for one day, from midnight to the day's last second.
     */
    public Observable<ArrayList<Record>> getRecordsByDay(int year, int month, int day, boolean filterShortRecord){
        final DateTime startTime = new DateTime(year, month, day, 0, 0, 0);
        final DateTime endTime = startTime.secondOfDay().withMaximumValue();

        return getRecordsImpl(startTime.getMillis(), endTime.getMillis(), filterShortRecord);
    }

    /**
     * Streams the user's records in the range one at a time on the io scheduler. It marks short
     * records and may drop them, converts each to a Record, and adds an upload percentage and a
     * normal flag. The results are gathered into one ArrayList that is emitted once. A record with
     * no positive duration is passed on without either value set. A record whose average heart
     * rate is out of range gets a percent but no normal flag.
     */
    private Observable<ArrayList<Record>> getRecordsImpl(long startTime, long endTime, boolean filterShortRecord){
        return mAppDatabase.recordDao().getAllRecordByTime(UserManager.sUserId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(new Predicate<com.garvarel.careu.ecgpatch.storage.entity.Record>() {
                    // Keeps state between calls of this filter instance. Once the first record has
                    // passed, any later record with a null or non-positive duration is set to -1.
                    // So only the first record, in DAO order, can keep a 0 or null.
                    boolean has = false;
                    @Override
                    public boolean test(@NonNull com.garvarel.careu.ecgpatch.storage.entity.Record record) throws Exception {
                        if ((record.duration == null || record.duration <= 0) && has) {
                            record.duration = -1L;
                        }
                        has = true;
                        return true;
                    }
                })
                .filter(record -> (!filterShortRecord) || (record.duration >= 1800) || (record.duration == 0)) // 过滤时长不足1800秒的记录
                .map(Record::convertFromDB)
                .flatMap(record -> {
                    // A record with no positive duration gets no percent and no normal flag, and
                    // is passed on as is.
                    if(record.getDuration() <= 0) return Observable.just(record);

                    return mAppDatabase.waveDao().getEcgCountByRecordId(record.getRecordId()).toObservable()
                            .map(percent -> {
                                // Checking totalCount here also keeps the divisions below from
                                // dividing by zero.
                                if (record.getRemoteState() == 1 || percent.totalCount == 0) record.setPercent(100);
                                else {
                                    // This return ends only this map step. The heart-rate and
                                    // normal check below still runs for the record.
                                    if (record.getMode() < 10 && record.getLocalIsSynced() == 1) {
                                        record.setPercent(90);
                                        return record;
                                    }
                                    // Uses integer arithmetic. Take 120 waves: with mode 10 or
                                    // more and 60 uploaded, 60*100/120 = 50. With mode below 10
                                    // and 30 unsynced, 30*100/120 = 25 and 25*80/100 = 20, so
                                    // 90-20 = 70. The second formula stays between 10 and 90.
                                    if (record.getMode() >= 10) // 按已上传比例计算
                                        record.setPercent(percent.uploadedCount * 100 / percent.totalCount);
                                    else // 按本地未同步比例计算，最高90%
                                        record.setPercent(90 - percent.unsyncedCount * 100 / percent.totalCount * 80 / 100);
                                }

                                return record;
                            })
                            .flatMap(percentRecord -> getAvgHr(percentRecord.getRecordId()).flatMap(avgHr -> {
                                // An average from 1 to 59, or above 100, returns the record
                                // without setting normal. An average of 0, the -1 that getAvgHr
                                // gives on error, and 60 to 100 all go on to the abnormal-count
                                // check.
                                if ((avgHr > 0 && avgHr < 60) || avgHr > 100) return Observable.just(percentRecord);

                                return getAnalysisResult(percentRecord.getRecordId()).map(analysisResult -> {
                                    long duration = percentRecord.getDuration(); // second
                                    HashMap<AnalysisResultUtil.AnalysisResult, Integer> analysis = analysisResult.getAnalysis();
                                    // Weighted sum in which AnalysisResult4 counts twice. For
                                    // example, 3600 seconds allows 60: counts of 10, 20 and 5 give
                                    // 10+40+5 = 55, so the record is normal. But 31 of
                                    // AnalysisResult4 alone gives 62, so it is not.
                                    int abnormalCount = 0;
                                    if (analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult3) != null)
                                        abnormalCount += analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult3);
                                    if (analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult4) != null)
                                        abnormalCount += analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult4) * 2;
                                    if (analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult5) != null)
                                        abnormalCount += analysis.get(AnalysisResultUtil.AnalysisResult.AnalysisResult5);

                                    // 平均每分钟的加权异常数不超过1个即为正常
                                    percentRecord.setNormal(abnormalCount <= duration / 60);

                                    return percentRecord;
                                });
                            }));
                })
                .collect(ArrayList<Record>::new, ArrayList::add)
                .toObservable();
    }

    /**
     * Unlike the list queries, no user filter is applied, and percent and normal are left unset.
     */
    public Observable<Record> getRecord(long recordId) {
        return mAppDatabase.recordDao().getRecordById(recordId)
                .map(Record::convertFromDB).toObservable();
    }

    /**
     * An error from the average query becomes -1 instead of ending the stream. This keeps
     * getRecordsImpl's chain going for that record.
     */
    public Observable<Integer> getAvgHr(long recordId){
        return mAppDatabase.hrDao().getAvgHr(recordId)
                .map(avgHr -> avgHr.hr)
                .onErrorReturn(e -> -1)
                .toObservable();
    }

    /**
     * Loads the record, then builds the heart-rate series. With mode below 10 the stored series is
     * used as is; otherwise about width averaged points are computed. The average, maximum and
     * minimum are then read one after another into the same Hrs, so a failure in any of these
     * queries fails the whole result.
     */
    public Observable<Hrs> getHrs(final long recordId, final int width){
        return mAppDatabase.recordDao().getRecordById(recordId)
                .flatMap(record -> {
                    if (record.mode < 10) {
                        return mAppDatabase.hrDao().getHrsByRecord(recordId);
                    }else {
                        return Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                                long duration = record.duration;
                                long recordStartTime = record.startTime;
                                // Seconds covered by each point, rounded up so the point count
                                // never exceeds width. For example, duration 1000 with width 300
                                // gives 4, and the loop runs 250 times over 4000 ms windows from
                                // the record start. Each window is a synchronous DAO call inside
                                // subscribe. A duration of 0 emits an empty list.
                                int averageNum = (int) Math.ceil(duration * 1.0 / width);
                                long startTimeOffset = 0;

                                for(long i = recordStartTime; startTimeOffset < duration; i += 1000 * averageNum, startTimeOffset+=averageNum){
                                    int hr = mAppDatabase.hrDao().getRangeAvgHr(record.recordId, i, i + 1000 * averageNum).hr;
                                    emitter.onNext(hr);
                                }

                                emitter.onComplete();
                            }
                        })
                        .collect(ArrayList<Integer>::new, ArrayList::add);
                    }
                })
                .map(Hrs::new)
                .flatMap(hrs -> mAppDatabase.hrDao().getAvgHr(recordId).map(avgHrClass -> {
                    hrs.meaHr = avgHrClass.hr;
                    return hrs;
                }))
                .flatMap(hrs -> mAppDatabase.hrDao().getMaxHr(recordId).map(maxHrClass -> {
                    hrs.maxHr = maxHrClass.hr;
                    return hrs;
                }))
                .flatMap(hrs -> mAppDatabase.hrDao().getMinHr(recordId).map(minHrClass -> {
                    hrs.minHr = minHrClass.hr;
                    return hrs;
                }))
                .toObservable();
    }

    public Observable<Postures> getPostures(final long recordId) {
        // Created once per call and shared by the steps below. Its own list is the collect target.
        // That list is then replaced by the filtered list, and the same object is emitted.
        final Postures postures = new Postures();

        return mAppDatabase.postureDaoDao().getPosturesByRecord(recordId).flatMapObservable(Observable::fromIterable)
                .collect(new Callable<List<Postures.Posture>>() {
                    @Override
                    public List<Postures.Posture> call() throws Exception {
                        return postures.getPostures();
                    }
                }, new BiConsumer<List<Postures.Posture>, Posture>() {
                    @Override
                    public void accept(List<Postures.Posture> posturesList, Posture posture) throws Exception {
                        int pose = posture.pose;
                        // A posture's position is the sum of its two stored offsets.
                        long secOffset = posture.offset + posture.secOffset;

                        posturesList.add(new Postures.Posture(pose, secOffset));
                    }
                })
                .doOnSuccess(posturesList -> {
                    // 只保留时间递增的姿态数据，去掉重复项
                    List<Postures.Posture> resList = new ArrayList<>();
                    // If the first posture starts after 0, a pose-0 entry at offset 0 is put in
                    // front, so the series begins at the start.
                    if (!ListUtils.isEmpty(posturesList) && (posturesList.get(0).secOffset > 0)) {
                            resList.add(new Postures.Posture(0, 0));
                        }
                        // Keeps only entries later than the last one kept. For example, offsets 5,
                        // 5, 3, 8 give the leading 0, then 5 and 8.
                        for ( Postures.Posture posture : posturesList) {
                            if (resList.size() == 0 || (resList.get(resList.size() - 1).secOffset < posture.secOffset))
                                resList.add(posture);
                        }
                        postures.setPostures(resList);
                    })
                .map(posturesList -> postures)
                .toObservable();
    }

    public Observable<Hrv> getAvgHrV(long recordId) {
        return mAppDatabase.hrvDao().getAvgHrv(recordId)
                .map(avgHrvList -> {
                    // Only the last row of the list is used. An empty list, or a last row without
                    // sdnn, yields Hrv(3) instead of failing.
                    HrvDao.AvgHrv result = !ListUtils.isEmpty(avgHrvList) ? avgHrvList.get(avgHrvList.size() - 1) : null;
                    Hrv hrv;
                    if (result != null && result.sdnn != null) {
                        hrv = new Hrv(result.msi, result.fat, result.psi, result);
                        hrv.setHrvState(1);
                    } else {
                        hrv = new Hrv(3);
                    }

                    return hrv;
                }).toObservable();
    }

    /**
     * 获取心率变异
     *
     * @param recordId 查询记录id
     * @return 心率变异实体类
     */
    public Observable<Hrvs> getHrvs(final long recordId) {

        return mAppDatabase.hrvDao().getHRVsWithRecordId(recordId)
                .map(hrvClassList -> {
                    // Three parallel arrays, one per field, indexed like the row list. An empty
                    // list gives three empty arrays.
                    int[] psis = new int[hrvClassList.size()];
                    int[] msis = new int[hrvClassList.size()];
                    int[] fats = new int[hrvClassList.size()];

                    for (int i = 0; i < hrvClassList.size(); i++) {
                        psis[i] = hrvClassList.get(i).psi;
                        msis[i] = hrvClassList.get(i).msi;
                        fats[i] = hrvClassList.get(i).fat;
                    }

                    // 对原始数据进行取样
                    psis = sampleHRV(psis);
                    msis = sampleHRV(msis);
                    fats = sampleHRV(fats);

                    // The constructor takes msis, fats, psis in that order, not the order in which
                    // the arrays are built.
                    return new Hrvs(msis, fats, psis);
                })
                .toObservable();
    }

    /**
     * 根据原始数据进行采样
     */
    public int[] sampleHRV(int[] arr) {
        // Up to 50 values are returned as the same array. Longer input is shrunk by group size: 51
        // to 100 values use 2, up to 200 use 4, up to 300 use 6, and more use 8. For example, 120
        // values become 30, and 301 values become 38.
        if (arr.length <= 50) return arr;

        if (arr.length <= 100) return groupAverage(arr, 2);

        if (arr.length <= 200) return groupAverage(arr, 4);

        if (arr.length <= 300) return groupAverage(arr, 6);

        return groupAverage(arr, 8);
    }

    /**
     * 对原始数据进行每n组取均值
     */
    public int[] groupAverage(int[] arr, int n) {
        // Walks the array in consecutive groups of n and emits each group's mean. For example, [1,
        // 2, 3, 4, 5] with n = 2 gives 1, 3, 5. An empty array gives an empty result. n must be at
        // least 1, or the division throws.
        List<Integer> result = new ArrayList<>();

        int i = 0;
        while (i < arr.length){
            int sum = 0;
            int j = 0;
            while (j < n) {
                if (i == arr.length) {
                    // A short last group is averaged over its real size, because n becomes the
                    // count read so far. This happens only once the array is used up, so the
                    // changed n is never used for another group.
                    n = j;
                    break;
                }

                sum += arr[i++];
                j++;
            }

            // Integer division, which truncates toward zero.
            result.add(sum / n);
        }

        int[] resultArrays = new int[result.size()];
        for(int k = 0; k < result.size(); k++){
            resultArrays[k] = result.get(k);
        }

        return resultArrays;
    }

    public Observable<AnalysisResult> getAnalysisResult(long recordId) {
        // Turns each abnormal-count row into one map entry, chosen by statType. Codes not listed
        // are ignored, and a repeated statType keeps the last row's count. Only types 6, 7 and 8
        // feed the weighted sum in getRecordsImpl.
        return mAppDatabase.abnormalDao().getAbnormalCountByRecordSingle(recordId)
                .map(abnormalList -> {
                    AnalysisResult result = new AnalysisResult();

                    if (!ListUtils.isEmpty(abnormalList)) {
                        HashMap<AnalysisResultUtil.AnalysisResult, Integer> map = result.getAnalysis();
                        for (AbnormalCount abnormal : abnormalList) {
                            switch (abnormal.statType) {
                                case 2:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult6, abnormal.statNum);
                                    break;
                                case 4:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult7, abnormal.statNum);
                                    break;
                                case 5:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult11, abnormal.statNum);
                                    break;
                                case 6:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult5, abnormal.statNum);
                                    break;
                                case 7:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult3, abnormal.statNum);
                                    break;
                                case 8:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult4, abnormal.statNum);
                                    break;
                                case 9:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult8, abnormal.statNum);
                                    break;
                                case 10:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult1, abnormal.statNum);
                                    break;
                                case 11:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult2, abnormal.statNum);
                                    break;
                                case 27:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult10, abnormal.statNum);
                                    break;
                                case 29:
                                    map.put(AnalysisResultUtil.AnalysisResult.AnalysisResult9, abnormal.statNum);
                                    break;
                            }
                        }
                    }

                    return result;
                })
                .toObservable();
    }

    public Observable<Temp> getTemp(final long recordId, long duration, long startTime){
        // For records longer than 1200 seconds, the statistics use only readings from 1,200,000 ms
        // after the start; shorter records use every reading. The arithmetic treats duration as
        // seconds and startTime as milliseconds.
        if ( duration > 1200){
            return mAppDatabase.tempDao().getMeaTempAfterNode(recordId, startTime + 1200 * 1000)
                    .map(meaTemp -> {
                        Temp temp = new Temp();

                        // Each value is rounded half up to one decimal from its exact binary
                        // value. For example, 36.47 becomes 36.5 and 36.44 becomes 36.4.
                        temp.setMax(new BigDecimal(meaTemp.maxTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        temp.setMea(new BigDecimal(meaTemp.meaTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        temp.setMin(new BigDecimal(meaTemp.minTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());

                        return temp;
                    })
                    .toObservable();
        }else {
            return mAppDatabase.tempDao().getMeaTemp(recordId)
                    .map(meaTemp -> {
                        Temp temp = new Temp();

                        temp.setMax(new BigDecimal(meaTemp.maxTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        temp.setMea(new BigDecimal(meaTemp.meaTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        temp.setMin(new BigDecimal(meaTemp.minTemperature).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());

                        return temp;
                    })
                    .toObservable();
        }
    }

    public Observable<List<Float>> getTemps(final long recordId, final int length) {
        return mAppDatabase.recordDao().getRecordById(recordId)
                .flatMap(record -> {
                    if (record.mode < 10) {
                        return mAppDatabase.tempDao().getTempsByRecord(recordId);
                    }else {
                        return Observable.create(new ObservableOnSubscribe<Float>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Float> emitter) throws Exception {
                                // Same windowing as getHrs, with length as the target point count.
                                // For example, duration 600 with length 200 gives 3-second windows
                                // and 200 points.
                                long duration = record.duration;
                                long recordStartTime = record.startTime;
                                int averageNum = (int) Math.ceil(duration * 1.0 / length); // 向上取整，每个采样点覆盖averageNum秒
                                long startTimeOffset = 0;
                                recordStartTime += 1000 * 2; // 记录开始前两秒不计算测温数据

                                // The 2-second shift moves every window but not the number of
                                // windows, so the last window ends 2 s after the record's
                                // duration.
                                for(long i = recordStartTime; startTimeOffset < duration; i += 1000 * averageNum, startTimeOffset += averageNum){
                                    float temp = mAppDatabase.tempDao().getRangeAvgTemp(record.recordId, i, i + 1000 * averageNum).t;
                                    emitter.onNext(temp);
                                }

                                emitter.onComplete();
                            }
                        })
                        .collect(ArrayList<Float>::new, ArrayList::add);
                    }
                })
                .toObservable();
    }

    public Observable<Record> getRealtimePercent(long recordId) {
        return getRecord(recordId).flatMap(record -> {
            // Like the percent step in getRecordsImpl, but with no mode check and no normal flag.
            // Records not synced locally range from 10 to 90, and locally synced ones from 90 to
            // 100.
            if(record.getDuration() <= 0) return Observable.just(record);

            return mAppDatabase.waveDao().getEcgCountByRecordId(record.getRecordId()).toObservable()
                    .map(ecgCount -> {
                        if (record.getRemoteState() == 1 || ecgCount.totalCount == 0) record.setPercent(100);
                        else {
                            if (record.getLocalIsSynced() == 1) {
                                // For example, with 60 of 120 uploaded, 60*100/120 = 50 and
                                // 50*10/100 = 5, giving 95.
                                record.setPercent(90 + ecgCount.uploadedCount * 100 / ecgCount.totalCount * 10 / 100);
                            } else record.setPercent(90 - ecgCount.unsyncedCount * 100 / ecgCount.totalCount * 80 / 100);
                        }

                        return record;
                    });
        });
    }

    /**
     * Converts every wave row of the record with Convert.convertFromDB and emits them as one list.
     * No rows give an empty list.
     */
    public Observable<ArrayList<EcgWaveFile>> getEcgsByRecordId(long recordId) {
        return mAppDatabase.waveDao().getEcgsByRecordId(recordId)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(Convert::convertFromDB)
                .collect(ArrayList<EcgWaveFile>::new, ArrayList::add)
                .toObservable();
    }

    /**
     * Inserts directly, on the calling thread, a row with duration 0 and both sync flags at 0. A
     * duration of 0 is the value the short-record filter in getRecordsImpl keeps. updateRecord
     * later fills in the totals.
     */
    public void addRecord(long recordId, long startTime, String userId, int courseType, String macAddr, double hwVer) {
        com.garvarel.careu.ecgpatch.storage.entity.Record record = new com.garvarel.careu.ecgpatch.storage.entity.Record();
        record.recordId = recordId;
        record.startTime = startTime;
        record.userId = userId;
        record.mode = courseType;
        record.devId = macAddr;
        record.devCoreVer = hwVer;
        record.localIsSynced = 0;
        record.duration = 0L;
        record.remoteState = 0;

        mAppDatabase.recordDao().insertRecord(record);
    }

    // 补齐记录缺失的本地波形条目
    private void perfectRealtimeEcgWave(long recordId, long duration, int courseType) {
        // One wave slot per 30 seconds, rounded up. For example, 95 seconds give 4 slots, numbered
        // 0 to 3.
        int totalWaves = (int) Math.ceil(duration / 30.0);
        final Wave[] perfectEcgWaves = new Wave[totalWaves];

        mAppDatabase.waveDao().getEcgItemsByRecordId(recordId)
                .doOnSuccess(waves -> { // 按序号放入已有波形，缺失的位置留空
                    for (Wave wave : waves) {
                        // Each stored wave's no is used as its slot index, so it must be below
                        // totalWaves. If two rows share a no, the later one wins.
                        perfectEcgWaves[wave.no] = wave;
                    }
                })
                .subscribe(new SingleObserver<List<Wave>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Wave> ecgWaves) {
                        // Runs after doOnSuccess has filled the slots, so every null left here is
                        // a wave with no stored row.
                        for (int i = 0; i < perfectEcgWaves.length; i++) {
                            Wave wave = perfectEcgWaves[i];
                            if (wave == null) {
                                Wave dummy = new Wave();
                                // Placeholder ids step by 30 from recordId, and detectDate is that
                                // id times 1000.
                                dummy.id = recordId + i * 30;
                                dummy.no = i;
                                dummy.recordId = recordId;
                                dummy.mode = courseType;
                                // 补齐的占位波形直接标记为已同步
                                dummy.syncedState = 1;
                                dummy.dataState = 0;
                                dummy.detectDate = dummy.id * 1000L;
                                dummy.userId = UserManager.sUserId;
                                mAppDatabase.waveDao().insertEcgData(dummy);
                            } else {
                                File ecgFile = new File(EcgWrite.EcgFile.sEcgDir, wave.dataUri);
                                if (ecgFile.exists()) {
                                    // An existing wave whose file is on disk gets waveLength set
                                    // to the file's bytes / 1000, truncated, so 7500 bytes give 7.
                                    // If the file is missing, the row is left unchanged.
                                    wave.waveLength = ecgFile.length() / 1000;
                                    mAppDatabase.waveDao().updateEcgData(wave);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Loads the record, then in this order saves its totals with localIsSynced set to 1, fills in
     * missing wave rows, and starts an upload. If the lookup fails, it ends quietly with nothing
     * saved or uploaded.
     */
    public void updateRecord(long recordId, long duration, int surveyInterval, int totalBeat, int abnormalBeat) {
        mAppDatabase.recordDao().getRecordById(recordId)
                .subscribe(new SingleObserver<com.garvarel.careu.ecgpatch.storage.entity.Record>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull com.garvarel.careu.ecgpatch.storage.entity.Record record) {
                        record.duration = duration;
                        record.surveyInterval = surveyInterval;
                        record.totalBeat = totalBeat;
                        record.abnormalBeat = abnormalBeat;
                        record.localIsSynced = 1;
                        mAppDatabase.recordDao().updateRecord(record);
                        // The placeholder waves take their mode from the stored record, not from a
                        // parameter.
                        perfectRealtimeEcgWave(recordId, duration, record.mode);
                        new UploadManager(mContext).upload(record.recordId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }
}

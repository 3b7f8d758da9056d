/*
 * Uploads one locally stored ECG recording to the cloud and records its progress in the local
 * database. upload and autoUpload load a Record and route it by remoteState: 308 goes straight to
 * uploadEcgs, anything else goes to uploadSurvey, which builds and creates the survey remotely and
 * then calls uploadEcgs. uploadEcgs sends each unsent wave file, marks each sent wave, and calls
 * finishSurvey once every wave has gone. A static flag shared by all instances keeps a second
 * upload from starting while one is running. The subscriber writes the Record back to the database
 * after each step.
 */
package com.garvarel.careu.ecgpatch.data.record;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.error.CommonException;
import com.garvarel.android.common.util.service.CloudErrorInfo;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.UploadApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.realtime.write.EcgWrite;
import com.garvarel.careu.ecgpatch.dto.UploadEcg;
import com.garvarel.careu.ecgpatch.dto.UploadEcgFileRes;
import com.garvarel.careu.ecgpatch.storage.dao.HrDao;
import com.garvarel.careu.ecgpatch.storage.dao.TempDao;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.careu.ecgpatch.storage.entity.FailureEcgFile;
import com.garvarel.careu.ecgpatch.storage.entity.Hrv;
import com.garvarel.careu.ecgpatch.storage.entity.Pedometer;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.careu.ecgpatch.storage.entity.Wave;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Okio;
import okio.Source;

import org.joda.time.DateTime;

public class UploadManager extends BaseManager {

    /**
     * Static, so every UploadManager instance shares one flag and only one upload chain runs at a
     * time. It is volatile because it is set on the caller's thread and cleared from the io
     * scheduler's terminal callbacks.
     */
    private static volatile boolean sUpload = false;

    public UploadManager(Context context) {
        super(context);
    }

    /**
     * Uploads the record with the given id and returns at once. The work runs on Schedulers.io(),
     * and the result only reaches the database through onNext.
     */
    public void upload(long recordId) {
        if (sUpload) {
            return;
        }
        // Set before subscribing, so a second call made while this chain is still in flight
        // returns at the check above.
        sUpload = true;
        mAppDatabase.recordDao().getRecordById(recordId)
                .toObservable()
                .flatMap(record -> {
                    // 308: survey already created remotely, only ECG files remain
                    if (record.remoteState == 308) {
                        return uploadEcgs(record);
                    } else {
                        return uploadSurvey(record);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Record>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Record record) {
                        // Writes back the remoteState, remoteId and finish values that the chain
                        // changed. A later run uses remoteState to decide where to resume.
                        mAppDatabase.recordDao().updateRecord(record);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks clear the flag. If either one skipped it, every
                        // later upload or autoUpload call would return early for the rest of the
                        // process.
                        sUpload = false;
                    }

                    @Override
                    public void onComplete() {
                        sUpload = false;
                    }
                });
    }

    /**
     * Same flow as upload, but it picks the most recent record that has not been uploaded for
     * UserManager.sUserId instead of taking an id.
     */
    public void autoUpload() {
        if (sUpload) {
            return;
        }
        mAppDatabase.recordDao().getLastUnUploadRecord(UserManager.sUserId)
                .toObservable()
                .flatMap(record -> {
                    if (record.remoteState == 308) {
                        return uploadEcgs(record);
                    } else {
                        return uploadSurvey(record);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Record>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // In RxJava 2, onSubscribe is called synchronously during subscribe() on
                        // the caller's thread, even with subscribeOn. The flag is therefore raised
                        // before this method returns.
                        sUpload = true;
                    }

                    @Override
                    public void onNext(Record record) {
                        mAppDatabase.recordDao().updateRecord(record);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sUpload = false;
                    }

                    @Override
                    public void onComplete() {
                        sUpload = false;
                    }
                });
    }

    /**
     * Builds the survey payload in stages, creates the survey remotely, persists the returned id
     * with state 308, then hands the record on to uploadEcgs.
     */
    private Observable<Record> uploadSurvey(Record record) {
        // One mutable map passes through every doOnNext step in order. Each step adds its own key,
        // and the finished map becomes the single survey element sent to createSurvey.
        return Observable.just(new HashMap<String, Object>())
                .doOnNext(map -> {
                    JsonObject custSurvey = new JsonObject();
                    custSurvey.addProperty("surveyDate", record.startTime);
                    custSurvey.addProperty("abnormalHbNum", record.abnormalBeat);
                    custSurvey.addProperty("deviceId", record.devId);
                    custSurvey.addProperty("duration", record.duration);
                    custSurvey.addProperty("hbNum", record.totalBeat);
                    custSurvey.addProperty("surveyType", record.mode);
                    custSurvey.addProperty("surveyInterval", record.surveyInterval);
                    map.put("custSurvey", custSurvey);
                })
                .doOnNext(map -> {
                    List<JsonObject> hrList = new ArrayList<>();
                    // Walks the recording in 30-second windows starting at startTime. For example,
                    // a duration of 95 s gives windows at +0, +30, +60 and +90 s. That is four
                    // queries, and the last one spans past the end of the recording.
                    Long startPoint = record.startTime;
                    while (startPoint < (record.startTime + record.duration * 1000L)) {
                        HrDao.HrClass hrClass = mAppDatabase.hrDao().getRangeAvgHr(record.recordId, startPoint, startPoint + 30 * 1000);
                        // A window is sent only when its average is above zero, so gaps leave no
                        // entry in the list.
                        if (hrClass.hr > 0) {
                            JsonObject hr = new JsonObject();
                            hr.addProperty("meanHr", hrClass.hr);
                            hr.addProperty("detectDate", startPoint);
                            hrList.add(hr);
                        }
                        startPoint += 30 * 1000;
                    }
                    map.put("hrList", hrList);
                })
                .doOnNext(map -> {
                    List<JsonObject> tempList = new ArrayList<>();
                    Long startPoint = record.startTime;
                    // Same 30-second windowing as the heart-rate list, applied to temperature
                    // averages.
                    while (startPoint < (record.startTime + record.duration * 1000L)) {
                        TempDao.OnlyTempClass onlyTempClass = mAppDatabase.tempDao().getRangeAvgTemp(record.recordId, startPoint, startPoint + 30 * 1000);
                        if (onlyTempClass.t > 0) {
                            JsonObject temp = new JsonObject();
                            temp.addProperty("temperature", onlyTempClass.t);
                            temp.addProperty("detectDate", startPoint);
                            tempList.add(temp);
                        }
                        startPoint += 30 * 1000;
                    }
                    map.put("temperatureList", tempList);
                })
                .doOnNext(map -> {
                    List<Hrv> datas = mAppDatabase.hrvDao().getAllHrvByRecord(record.recordId);
                    // The hrvList key is left out entirely when there are no rows, rather than
                    // being sent as an empty list.
                    if (!ListUtils.isEmpty(datas)) {
                        List<Object> result = new ArrayList<>(datas.size());
                        for (Hrv data : datas) {
                            result.add(Convert.convertFromDB(data));
                        }
                        map.put("hrvList", result);
                    }
                })
                .doOnNext(map -> {
                    // Same rule as hrvList: surveyStatList is added only when abnormal-count rows
                    // exist.
                    List<AbnormalCount> datas = mAppDatabase.abnormalDao().getAllByRecord(record.recordId);
                    if (!ListUtils.isEmpty(datas)) {
                        List<Object> result = new ArrayList<>(datas.size());
                        for (AbnormalCount data : datas) {
                            result.add(Convert.convertFromDB(data));
                        }
                        map.put("surveyStatList", result);
                    }
                })
                .doOnNext(map -> {
                    // Only the last pedometer row for the record is sent, wrapped in a one-element
                    // list. When there is no row, pedometerList is omitted.
                    Pedometer data = mAppDatabase.pedometerDao().getLastPedometerByRecord(record.recordId);
                    if (data != null) {
                        List<JsonObject> result = new ArrayList<>(1);
                        JsonObject pedometer = new JsonObject();
                        pedometer.addProperty("steps", data.step);
                        pedometer.addProperty("calorie", data.calorie);
                        pedometer.addProperty("distance", data.distance);
                        result.add(pedometer);
                        map.put("pedometerList", result);
                    }
                })
                .flatMap(surveyDto -> {
                    // createSurvey takes a list, so the single survey map is wrapped, and only the
                    // first element of the response list is used.
                    List<Map<String, Object>> list = new ArrayList<>();
                    list.add(surveyDto);
                    return mApiBaseManager.getInterface(UploadApi.class).createSurvey(list)
                            .flatMap(new ResultMapper<>())
                            .flatMap(responses -> Observable.just(responses.get(0)))
                            .map(response -> {
                                // Persisted here, before any ECG upload starts. If the wave
                                // uploads fail or the app stops, the next run sees 308 and resumes
                                // at uploadEcgs instead of creating a second survey.
                                record.remoteState = 308;
                                record.remoteId = response.getSurveyId();
                                mAppDatabase.recordDao().updateRecord(record);
                                return record;
                            });
                })
                .flatMap(record1 -> {
                    return uploadEcgs(record1);
                });
    }

    /**
     * Sends every unsent wave of the record and then, if all succeeded, calls finishSurvey. The
     * record's mode chooses the path: below 10 uses the URI-based path with ecgVer 1, otherwise
     * the directory-based path with ecgVer 2. Both paths end by emitting the record with updated
     * remoteState and finish.
     */
    private Observable<Record> uploadEcgs(final Record record) {
        if (record.mode < 10) {
            return mAppDatabase.waveDao().getUnUploadEcg(record.recordId)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .flatMap(wave -> {
                        UploadEcg upload = new UploadEcg();
                        Uri uri = Uri.parse(wave.dataUri);
                        upload.setDetectDate(wave.detectDate);
                        upload.setAnalyzeResult(wave.analyzeResult);
                        upload.setWaveLength(wave.waveLength);
                        upload.setSurveyId(record.remoteId);
                        upload.setSurveyType(wave.mode);
                        upload.setEcgVer(1);
                        upload.setFilename(uri.getLastPathSegment());
                        // This runs outside the inner onErrorReturn. A URI with no path throws
                        // here and ends the whole chain in the subscriber's onError, rather than
                        // becoming a failed-wave placeholder.
                        upload.setEcgFiles(new File(Objects.requireNonNull(uri.getPath())));
                        Map<String, RequestBody> map = new HashMap<>();
                        // detectDate is formatted by Joda in the default time zone. The other
                        // parts are sent with a null media type.
                        map.put("detectDate", RequestBody.create(MediaType.parse("text/plain"),new DateTime(upload.getDetectDate()).toString("yyyy-MM-dd HH:mm:ss")));
                        map.put("analyzeResult", RequestBody.create(null, String.valueOf(upload.getAnalyzeResult())));
                        map.put("surveyId", RequestBody.create(null, String.valueOf(upload.getSurveyId())));
                        map.put("waveLength", RequestBody.create(null, String.valueOf(upload.getWaveLength())));
                        map.put("surveyType", RequestBody.create(null, String.valueOf(upload.getSurveyType())));
                        map.put("ecgVer", RequestBody.create(null, String.valueOf(upload.getEcgVer())));
                        return mApiBaseManager.getInterface(UploadApi.class).createEcg(map, MultipartBody.Part.createFormData(
                                "ecgFiles", upload.getFilename(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), upload.getEcgFiles())
                        ))
                                .flatMap(new ResultMapper<>())
                                .map(realtimeResponse -> wave)
                                .doOnNext(wave1 -> {
                                    // Marks the wave row as sent, so that only waves that were
                                    // actually accepted are flagged in the database.
                                    wave1.dataState = 1;
                                    mAppDatabase.waveDao().updateEcgData(wave1);
                                })
                                .onErrorReturn(throwable -> {
                                    // a negative id marks a failed upload
                                    Wave wave1 = new Wave();
                                    wave1.id = -1L;
                                    return wave1;
                                });
                    })
                    .collect((Callable<ArrayList<Wave>>) ArrayList::new, ArrayList::add)
                    .map(waves -> {
                        boolean hasException = false;
                        for (Wave wave : waves) {
                            Log.d("UploadManager","wave.id:"+wave.id);
                            // A single placeholder id of -1 is enough to stop the scan and treat
                            // the whole batch as failed.
                            if (wave.id < 0) {
                                hasException = true;
                                break;
                            }
                        }
                        // Moves to 1 only when every wave succeeded. Otherwise the state stays at
                        // 308, so the next run retries the unsent waves.
                        record.remoteState = hasException ? record.remoteState : 1;
                        // With no unsent waves, the record is marked finished directly, and the
                        // finishSurvey call below is skipped.
                        if (ListUtils.isEmpty(waves)) {
                            record.finish = 1;
                        }
                        return record;
                    })
                    .flatMapObservable(record1 -> {
                        // Closes the survey remotely only when the wave uploads just completed
                        // (state 1) and the record is not already finished.
                        if (record1.finish != 1 && record1.remoteState == 1) {
                            return mApiBaseManager.getInterface(UploadApi.class).finishSurvey(record1.remoteId)
                                    .flatMap(responseCommonResult -> {
                                        if (responseCommonResult.isSuccess()) {
                                            return Observable.just(new Object());
                                        } else {
                                            // This exception is caught by the onErrorReturn below,
                                            // so a rejected finish never reaches the subscriber's
                                            // onError.
                                            throw new CommonException(CloudErrorInfo.Bz.getErrorMessage(responseCommonResult.getErrorCode(), responseCommonResult.getErrorDesc()));
                                        }
                                    })
                                    .map(o -> {
                                        record1.finish = 1;
                                        return record1;
                                    })
                                    .onErrorReturn(throwable -> record1);

                        } else {
                            return Observable.just(record1);
                        }
                    });
        } else {
            // Directory-based path. Files are resolved under EcgWrite.EcgFile.sEcgDir, each wave's
            // length is derived from its sequence number, and failures are stored as
            // FailureEcgFile rows rather than only leaving the wave unsent.
            return mAppDatabase.waveDao().getUnUploadEcg(record.recordId)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .map(wave -> {
                        EcgUploadDto dto = new EcgUploadDto();
                        dto.setWaveId(wave.id);
                        // An empty dataUri uses the shared sEcgEmpty file and a generated name.
                        // For example, recordId 12 and wave.no 3 give "G12_3.ecg".
                        dto.setFile(TextUtils.isEmpty(wave.dataUri) ? EcgWrite.EcgFile.sEcgEmpty : new File(EcgWrite.EcgFile.sEcgDir, wave.dataUri));
                        dto.setFileName(TextUtils.isEmpty(wave.dataUri) ? ("G" + record.recordId + "_" + wave.no + ".ecg") : wave.dataUri);
                        dto.setSurveyId(String.valueOf(record.remoteId));
                        dto.setDetectDate(new DateTime(wave.detectDate).toString("yyyy-MM-dd HH:mm:ss"));
                        dto.setEcgVer(String.valueOf(2));
                        dto.setSurveyType(String.valueOf(record.mode));
                        // Waves 0 to totalLength-2 are 30 s long and the last wave takes the
                        // remainder. With a duration of 95 s, totalLength is ceil(3.17) = 4: waves
                        // 0 to 2 get 30, wave 3 gets 95 - 90 = 5, and a stray wave 4 would get
                        // -25.
                        int totalLength = (int) Math.ceil(record.duration / 30d);
                        if (wave.no < totalLength - 1) {
                            dto.setWaveLength(30);
                        } else {
                            dto.setWaveLength((int) (record.duration - wave.no * 30));
                        }
                        return dto;
                    })
                    .flatMap(dto -> {
                        // A zero or negative length (for example wave 3 of a 90 s recording) is
                        // marked done locally and never sent to the server.
                        if (dto.getWaveLength() <= 0) {
                            mAppDatabase.waveDao().updateEcgDataById(dto.getWaveId());
                            UploadEcgFileRes ecgFileUrl = new UploadEcgFileRes();
                            // Any non-empty ecgDataUrl keeps this skipped wave from being counted
                            // as a failure in the check further down.
                            ecgFileUrl.setEcgDataUrl("dto.getWaveLength <= 0");
                            return io.reactivex.Observable.just(ecgFileUrl);
                        } else {
                            Map<String, RequestBody> map = new HashMap<>();
                            map.put("detectDate", RequestBody.create(MediaType.parse("text/plain"), dto.getDetectDate()));
                            map.put("surveyId", RequestBody.create(null, dto.getSurveyId()));
                            map.put("waveLength", RequestBody.create(null, String.valueOf(dto.getWaveLength())));
                            map.put("surveyType", RequestBody.create(null, dto.getSurveyType()));
                            map.put("ecgVer", RequestBody.create(null, dto.getEcgVer()));
                            RequestBody ecgRequest = null;
                            // truncate or zero-pad the file to the expected byte length
                            int expectLength = 2 * 500 * dto.getWaveLength();
                            // The expected size is 1000 bytes per second of waveLength, so a 30 s
                            // wave expects 30000 bytes and a 5 s wave 5000. The file is sent as-is
                            // only when its length matches exactly.
                            if (expectLength == dto.getFile().length()) {
                                ecgRequest = RequestBody.create(MediaType.parse("application/octet-stream"), dto.getFile());
                            } else if (expectLength < dto.getFile().length()) {
                                Source source = Okio.source(dto.getFile());
                                // Reads exactly expectLength bytes and drops the rest of the
                                // longer file.
                                byte[] bytes = Okio.buffer(source).readByteArray(expectLength);
                                source.close();
                                ecgRequest = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                            } else if (expectLength > dto.getFile().length()) {
                                Source source = Okio.source(dto.getFile());
                                byte[] short_bytes = Okio.buffer(source).readByteArray();
                                source.close();
                                // The new array starts as all zeros, so copying the shorter file
                                // to its front leaves zero bytes padding the tail up to
                                // expectLength. The Okio reads here run outside onErrorReturn, so
                                // an IO error ends the whole chain.
                                byte[] ecg_bytes = new byte[expectLength];
                                System.arraycopy(short_bytes, 0, ecg_bytes, 0, short_bytes.length);
                                ecgRequest = RequestBody.create(MediaType.parse("application/octet-stream"), ecg_bytes);
                            }
                            return mApiBaseManager.getInterface(UploadApi.class).createEcg(map, MultipartBody.Part.createFormData(
                                    "ecgFiles", dto.getFileName(), ecgRequest
                            ))
                                    .flatMap(new ResultMapper<>())
                                    .doOnNext(response -> {
                                        // The wave is marked uploaded only after ResultMapper
                                        // passes the response. Errors skip this and fall to the
                                        // placeholder below.
                                        mAppDatabase.waveDao().updateEcgDataById(dto.getWaveId());
                                    })
                                    .onErrorReturn(throwable -> {
                                        // The placeholder never sets ecgDataUrl, which is how the
                                        // collector below recognises it as a failure. Identity
                                        // comparison with sEcgEmpty tells whether a real file was
                                        // behind the wave.
                                        UploadEcgFileRes uploadEcgFileRes = new UploadEcgFileRes();
                                        uploadEcgFileRes.setLocalFileName(dto.getFileName());
                                        uploadEcgFileRes.setEmpty(dto.getFile() == EcgWrite.EcgFile.sEcgEmpty);
                                        return uploadEcgFileRes;
                                    });
                        }
                    })
                    .collect((Callable<ArrayList<UploadEcgFileRes>>) ArrayList::new, ArrayList::add)
                    .toObservable()
                    .map(ecgFileUrls -> {
                        List<FailureEcgFile> failureEcgFiles = new ArrayList<>();
                        for (UploadEcgFileRes ecgFileUrl : ecgFileUrls) {
                            // Any result with an empty ecgDataUrl is recorded as a failure. That
                            // covers every error placeholder, and also any success response whose
                            // ecgDataUrl is empty.
                            if (TextUtils.isEmpty(ecgFileUrl.getEcgDataUrl())) {
                                FailureEcgFile failureEcgFile = new FailureEcgFile();
                                failureEcgFile.fileName = ecgFileUrl.getLocalFileName();
                                failureEcgFile.recordId = record.recordId;
                                // realFile is 0 when the failed wave used the shared empty file
                                // and 1 when it had its own file on disk.
                                failureEcgFile.realFile = ecgFileUrl.getEmpty() ? 0 : 1;
                                failureEcgFile.ecgVer = String.valueOf(2);
                                failureEcgFiles.add(failureEcgFile);
                            }
                        }
                        if (!failureEcgFiles.isEmpty()) {
                            // Failed files are inserted as one batch, and only when there is at
                            // least one.
                            mAppDatabase.failureEcgFileDao().insetFailureEcgFile(failureEcgFiles);
                        }
                        // As in the other path, state 1 requires zero failures. Otherwise the
                        // previous state, normally 308, is kept.
                        record.remoteState = failureEcgFiles.isEmpty() ? 1 : record.remoteState;
                        if (ListUtils.isEmpty(ecgFileUrls)) {
                            record.finish = 1;
                        }
                        return record;
                    })
                    .flatMap(record1 -> {
                        // Same finish rule and error handling as the mode-below-10 path:
                        // finishSurvey runs only at state 1 when not yet finished, and its errors
                        // are swallowed.
                        if (record1.finish != 1 && record1.remoteState == 1) {
                            return mApiBaseManager.getInterface(UploadApi.class).finishSurvey(record1.remoteId)
                                    .flatMap(responseCommonResult -> {
                                        if (responseCommonResult.isSuccess()) {
                                            return Observable.just(new Object());
                                        } else {
                                            throw new CommonException(CloudErrorInfo.Bz.getErrorMessage(responseCommonResult.getErrorCode(), responseCommonResult.getErrorDesc()));
                                        }
                                    })
                                    .map(o -> {
                                        record1.finish = 1;
                                        return record1;
                                    })
                                    .onErrorReturn(throwable -> record1);
                        } else {
                            return io.reactivex.Observable.just(record1);
                        }
                    });
        }
    }

    /**
     * Per-wave values for the directory-based path, computed in one map step and then used in the
     * next to build the multipart form. Every form value is kept as a String except waveLength,
     * which is checked before sending. file may be the shared sEcgEmpty instance, and the failure
     * handler relies on comparing against it by identity.
     */
    static class EcgUploadDto {
        private long waveId;
        private String surveyId;
        private String detectDate;
        private String surveyType;
        private String ecgVer;
        /**
         * Seconds of ECG this wave should carry. It sets the expected byte size and can be zero or
         * negative for a wave beyond the recording's end.
         */
        private int waveLength;
        private File file;
        /**
         * Multipart filename for the ecgFiles part, and also the name stored in a FailureEcgFile
         * when the upload fails.
         */
        private String fileName;

        public long getWaveId() {
            return waveId;
        }

        public void setWaveId(long waveId) {
            this.waveId = waveId;
        }

        public String getDetectDate() {
            return detectDate;
        }

        public void setDetectDate(String detectDate) {
            this.detectDate = detectDate;
        }

        public String getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(String surveyId) {
            this.surveyId = surveyId;
        }

        public int getWaveLength() {
            return waveLength;
        }

        public void setWaveLength(int waveLength) {
            this.waveLength = waveLength;
        }

        public String getSurveyType() {
            return surveyType;
        }

        public void setSurveyType(String surveyType) {
            this.surveyType = surveyType;
        }

        public String getEcgVer() {
            return ecgVer;
        }

        public void setEcgVer(String ecgVer) {
            this.ecgVer = ecgVer;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}

/*
 * Declares the Retrofit endpoints for uploading measurements: a multipart ECG file with its form
 * fields, a batch of survey records, a live JSON upload, and a call that closes a survey by id.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.UploadEcgFileRes;
import com.garvarel.careu.ecgpatch.dto.UploadSurveyResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 上传接口
 */
public interface UploadApi {

    /**
     * Each map entry becomes a named form part next to the single file part, so the field names
     * must be the ones the server expects.
     */
    @Multipart
    @POST("/ghc-consumer-api/api/ecg/manage/create")
    Observable<RespCommon<UploadEcgFileRes>> createEcg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * The list of maps is turned into a JSON array by the configured converter, and the reply
     * holds one UploadSurveyResult list.
     */
    @POST("/ghc-consumer-api/api/survey/manage/create")
    Observable<RespCommon<List<UploadSurveyResult>>> createSurvey(@Body List<Map<String, Object>> list);

    /**
     * 实时上传
     */
    @POST("/ghc-consumer-api/api/ecg/manage/constant")
    Observable<RespCommon<Object>> realtimeUpload(@Body JsonObject body);

    /**
     * @param surveyId 数据Id
     */
    @PUT("/ghc-consumer-api/api/survey/manage/survey.finish")
    Observable<RespCommon<Object>> finishSurvey(@Query("surveyId") long surveyId);

}

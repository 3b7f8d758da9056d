/*
 * Declares the Retrofit endpoints for measurement surveys: a paged survey list, diagnosis state
 * looked up for one survey or a batch of survey ids, a diagnosis request, and marking a diagnosis
 * as read.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.DiagnosisSurveyResult;
import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface SurveyApi {

    /**
     * All three parameters are boxed, and Retrofit drops any that are null from the URL.
     */
    @GET("/ghc-consumer-api/api/survey/manage/surveys")
    Observable<RespCommon<EcgReportListBean>> getSurveyList(@Query("searchTime") Long searchTime, @Query("selectType") Integer selectType, @Query("length") Integer length);

    /**
     * The ids are sent as the request body, and the reply holds a list of DiagnosisSurveyResult.
     */
    @POST("/ghc-consumer-api/api/diagnoses.states")
    Observable<RespCommon<List<DiagnosisSurveyResult>>> diagnosisSurveyIds(@Body List<Long> list);

    @GET("/ghc-consumer-api/api/diagnosis.surveyId")
    Observable<RespCommon<DiagnosisSurveyResult>> diagnosisSurveyId(@Query("surveyId") long surveyId);

    /**
     * The argument named surveyId is sent under the diagnosisId query name.
     */
    @PUT("/ghc-consumer-api/api/diagnosis")
    Observable<RespCommon<Object>> diagnosis(@Query("diagnosisId") long surveyId);

    @PUT("/ghc-consumer-api/api/diagnosis.isRead")
    Observable<RespCommon<Object>> diagnosisRead(@Query("surveyId") long surveyId);

}

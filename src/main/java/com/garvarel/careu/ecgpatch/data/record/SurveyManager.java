/*
 * Calls the survey endpoints. Each method gets the SurveyApi interface from the inherited
 * mApiBaseManager and returns its Observable. Every method except diagnosis passes the response
 * through ResultMapper in a flatMap, so callers get the mapped payload type rather than the raw
 * response.
 */
package com.garvarel.careu.ecgpatch.data.record;

import android.content.Context;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.SurveyApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.dto.DiagnosisSurveyResult;
import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;

import io.reactivex.Observable;

import java.util.List;

public class SurveyManager extends BaseManager {

    public SurveyManager(Context context) {
        super(context);
    }

    public Observable<EcgReportListBean> getSurveyList(final int page) {
        // Uses no reportId and a page size of 1000.
        return getSurveyList(page, null, 1000);
    }

    public Observable<EcgReportListBean> getSurveyList(final int page, Long reportId, int pageSize) {
        return mApiBaseManager.getInterface(SurveyApi.class)
                .getSurveyList(reportId, page, pageSize)
                .flatMap(new ResultMapper<>());
    }

    public Observable<List<DiagnosisSurveyResult>> diagnosisSurveyIds(List<Long> surveyIds) {
        return mApiBaseManager.getInterface(SurveyApi.class)
                .diagnosisSurveyIds(surveyIds)
                .flatMap(new ResultMapper<>());
    }

    public Observable<DiagnosisSurveyResult> diagnosisSurveyId(long surveyId) {
        return mApiBaseManager.getInterface(SurveyApi.class)
                .diagnosisSurveyId(surveyId)
                .flatMap(new ResultMapper<>());
    }

    public Observable<Object> diagnosisRead(long surveyId) {
        return mApiBaseManager.getInterface(SurveyApi.class)
                .diagnosisRead(surveyId)
                .flatMap(new ResultMapper<>());
    }

    public Observable<RespCommon<Object>> diagnosis(long surveyId) {
        // Returns the raw RespCommon without ResultMapper, so the caller must read its contents.
        return mApiBaseManager.getInterface(SurveyApi.class).diagnosis(surveyId);
    }
}

/*
 * Retrofit interface for app versions, firmware, CMS pages and feedback. Each call returns an
 * RxJava Observable of the RespCommon envelope. Every path begins with a slash, so Retrofit
 * resolves it against the host of the base URL and drops any path that the base URL has.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.data.dto.FirmwareModel;
import com.garvarel.careu.ecgpatch.dto.CMSAgreementBean;
import com.garvarel.careu.ecgpatch.dto.FeedbackCreateResultBean;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordResultBean;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedback;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedbackHeader;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedbackSearchBean;
import com.garvarel.careu.ecgpatch.dto.UpdateVersion;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * App versions, firmware, the CMS pages (agreement, help) and feedback.
 */
public interface AppApi {

    /**
     * The version goes as a query parameter.
     */
    @GET("/ghc-consumer-api/api/app/manage/version")
    Observable<RespCommon<UpdateVersion>> updateVersion(@Query("version") String version);

    /**
     * All three values go in the query string, and Retrofit leaves out any that is null.
     */
    @GET("/ghc-consumer-api/api/firmware/manage/version")
    Observable<RespCommon<FirmwareModel>> firmwareUpdate(@Query("userCode") String userCode, @Query("systemVersion") String systemVersion, @Query("deviceCode") String deviceCode);

    /**
     * The header object is sent as a JSON body through the Gson converter.
     */
    @POST("/ghc-consumer-api/api/feedback/manage/create")
    Observable<RespCommon<FeedbackCreateResultBean>> feedbackCreate(@Body HelpAndFeedbackHeader header);

    /**
     * The pictures of a feedback just created, all under the part name "feedbackFiles".
     */
    @Multipart
    @POST("/ghc-consumer-api/api/feedback/manage/upload")
    Observable<RespCommon<Object>> uploadFeedbackPic(@Query("feedbackId") String feedbackId, @Query("feedbackDataId") String feedbackDataId, @Part List<MultipartBody.Part> files);

    /**
     * Pages of the user's feedback, newest first, after the feedbackId cursor (empty for the first
     * page).
     */
    @GET("/ghc-consumer-api/api/feedback/manage/records")
    Observable<RespCommon<List<FeedbackRecordBean>>> feedbackRecord(@Query("feedbackId") String feedbackId, @Query("feedbackState") String feedbackState, @Query("pageSize") String pageSize);

    /**
     * feedbackState is an int here but a String in feedbackRecord; either way it ends up as query
     * text.
     */
    @GET("/ghc-consumer-api/api/feedback/manage/record.details")
    Observable<RespCommon<List<FeedbackRecordResultBean>>> feedbackRecordDetails(@Query("feedbackId") String feedbackId, @Query("feedbackState") int feedbackState);

    /**
     * The help page is chosen by modelCode.
     */
    @GET("/ghc-consumer-api/api/cms/manage/help")
    Observable<RespCommon<HelpAndFeedback>> helpAndFeedback(@Query("modelCode") String modelCode);

    /**
     * pageIndex picks a page of the keyword's matches within modelCode.
     */
    @GET("/ghc-consumer-api/api/cms/manage/help.search")
    Observable<RespCommon<HelpAndFeedbackSearchBean>> searchFeedback(@Query("modelCode") String modelCode, @Query("pageIndex") int pageIndex, @Query("keyword") String keyword);

    /**
     * The agreement page is chosen by modelCode, the same key the help calls use.
     */
    @GET("/ghc-consumer-api/api/cms/manage/agreement")
    Observable<RespCommon<CMSAgreementBean>> cmsAgreement(@Query("modelCode") String modelCode);

}

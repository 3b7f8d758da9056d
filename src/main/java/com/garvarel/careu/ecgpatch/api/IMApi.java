/*
 * Retrofit interface for the consult endpoints: springRain paths for online doctors and their
 * problems, inter paths for the ECG questionnaire, custConsult paths for the hospital's consults,
 * and shared file paths. Every call but two answers a RespCommon envelope as an RxJava Observable;
 * downloadFile and updateConsultState answer without the envelope. Lists page either by cursors
 * (lastId, updateTime, dataId) or by page numbers, depending on the endpoint.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.ConsultDataListBean;
import com.garvarel.careu.ecgpatch.dto.ConsultInfoBean;
import com.garvarel.careu.ecgpatch.dto.ConsultUploadDataBean;
import com.garvarel.careu.ecgpatch.dto.ConsultUploadResultBean;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;
import com.garvarel.careu.ecgpatch.dto.DoctorListBean;
import com.garvarel.careu.ecgpatch.dto.EcgQuestionBean;
import com.garvarel.careu.ecgpatch.dto.InquiryAllBean;
import com.garvarel.careu.ecgpatch.dto.LocalConsult;
import com.garvarel.careu.ecgpatch.dto.LocalDoctorBean;
import com.garvarel.careu.ecgpatch.dto.QuestionBean;
import com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto;
import com.garvarel.careu.ecgpatch.dto.SpringRainMessageList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Online doctors and their consults (problems, messages, questionnaires), and the hospital's own
 * doctors and consults ("custConsult").
 */
public interface IMApi {

    /**
     * sortType "1" lists only the doctors the user follows.
     */
    @GET("/ghc-consumer-api/api/springRain/doctors")
    Observable<RespCommon<DoctorListBean>> onLineDoctorList(@Query("type") String type, @Query("ab") String ab, @Query("departmentName") String departmentName,
                                                            @Query("purchase") Integer purchase, @Query("hospital") String hospital, @Query("doctorName") String doctorName,
                                                            @Query("page") int page, @Query("sortType") String sortType);

    /**
     * Doctors are keyed by doctorCode, the same key that the follow and unfollow calls take.
     */
    @GET("/ghc-consumer-api/api/springRain/doctor")
    Observable<RespCommon<SpringRainDoctorDto>> getDoctorDetail(@Query("doctorCode") String doctorCode);

    /**
     * This is a PUT with the code in the query and no body. Its result is typed Object, so Gson
     * parses whatever comes back into maps, lists or primitives.
     */
    @PUT("/ghc-consumer-api/api/springRain/doctor.attention")
    Observable<RespCommon<Object>> attentionDoctor(@Query("doctorCode") String doctorCode);

    /**
     * This mirrors attentionDoctor on its own path.
     */
    @PUT("/ghc-consumer-api/api/springRain/doctor.unAttention")
    Observable<RespCommon<Object>> unAttentionDoctor(@Query("doctorCode") String doctorCode);

    /**
     * The boxed Integer parameters may be null, and Retrofit then leaves them out of the query.
     */
    @GET("/ghc-consumer-api/api/springRain/problems")
    Observable<RespCommon<InquiryAllBean>> getInterrogationList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("status") Integer status);

    /**
     * Files for a question; the urls come back in the order of the parts.
     */
    @Multipart
    @POST("/ghc-consumer-api/api/file/manage/upload")
    Observable<RespCommon<List<String>>> uploadFile(@Query("fileType") int fileType, @Part List<MultipartBody.Part> files);

    /**
     * The urls are sent as a JSON array in the request body.
     */
    @POST("/ghc-consumer-api/api/file/manage/delete")
    Observable<RespCommon<Object>> deleteFile(@Body List<String> urls);

    /**
     * The whole file is read before it is handed on, so the body stays readable after the call
     * ends.
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Opens a consult with a doctor and the order that pays for it.
     */
    @POST("/ghc-consumer-api/api/springRain/problem")
    Observable<RespCommon<QuestionBean>> creatQuestion(@Body DescripIllnessBean bean);

    /**
     * lastId is a cursor; when it is null it is left out of the query.
     */
    @GET("/ghc-consumer-api/api/springRain/problem.messages")
    Observable<RespCommon<SpringRainMessageList>> getInquiryMessageList(@Query("problemId") String problemId, @Query("lastId") Long lastId);

    /**
     * Text fields go in the part map under their names. The audio and image parts may each be
     * null, and Retrofit then skips that part.
     */
    @Multipart
    @POST("/ghc-consumer-api/api/springRain/problem.message")
    Observable<RespCommon<Object>> inquiryMessageSend(@Query("problemId") String problemId, @PartMap Map<String, RequestBody> params,
                                                      @Part MultipartBody.Part contentAudio, @Part MultipartBody.Part contentImg);

    /**
     * The questionnaire sent before an ECG interpretation.
     */
    @GET("/ghc-consumer-api/api/inter/manage/question")
    Observable<RespCommon<DescripIllnessBean>> getQuestion(@Query("interId") String interId);

    /**
     * POST creates the questionnaire at the same path that getQuestion reads, with the bean as a
     * JSON body.
     */
    @POST("/ghc-consumer-api/api/inter/manage/question")
    Observable<RespCommon<EcgQuestionBean>> postQuestion(@Body DescripIllnessBean bean);

    /**
     * PUT sends the edited bean to that same path.
     */
    @PUT("/ghc-consumer-api/api/inter/manage/question")
    Observable<RespCommon<EcgQuestionBean>> updateQuestion(@Body DescripIllnessBean bean);

    /**
     * Takes no parameters and returns the whole list at once.
     */
    @GET("/ghc-consumer-api/api/custConsult/doctors")
    Observable<RespCommon<List<LocalDoctorBean>>> getLocalDoctorList();

    /**
     * Consults updated before the updateTime cursor (null for the newest).
     */
    @GET("/ghc-consumer-api/api/custConsult/consults")
    Observable<RespCommon<List<ConsultInfoBean>>> getLocalConsultInfoList(@Query("updateTime") Long updateTime, @Query("length") int length);

    /**
     * Answers the bare server reply, not an envelope.
     */
    @PUT("/ghc-consumer-api/api/custConsult/consult.finish")
    Observable<Object> updateConsultState(@Query("consultId") long consultId);

    /**
     * Returns the whole consult by id, whereas getPartLocalMessageList fetches only later
     * messages.
     */
    @GET("/ghc-consumer-api/api/custConsult/consult")
    Observable<RespCommon<LocalConsult>> getLocalMessageList(@Query("consultId") long consultId);

    /**
     * The messages of a consult after dataId.
     */
    @GET("/ghc-consumer-api/api/custConsult/consult.data")
    Observable<RespCommon<List<ConsultDataListBean>>> getPartLocalMessageList(@Query("consultId") long consultId, @Query("dataId") long dataId);

    /**
     * Both overloads use the same endpoint. This one sends no diagnosisId, and the other leaves it
     * out whenever it is null.
     */
    @POST("/ghc-consumer-api/api/custConsult/consult.send")
    Observable<RespCommon<ConsultUploadResultBean>> localMessageSend(@Query("consultType") int consultType, @Query("operatorType") int operatorType, @Body ConsultUploadDataBean bean);

    /**
     * The same with an ECG diagnosis attached.
     */
    @POST("/ghc-consumer-api/api/custConsult/consult.send")
    Observable<RespCommon<ConsultUploadResultBean>> localMessageSend(@Query("consultType") int consultType, @Query("operatorType") int operatorType, @Query("diagnosisId") Long diagnosisId, @Body ConsultUploadDataBean bean);

    /**
     * dataType 2 is an image, 3 audio (duration in seconds).
     */
    @Multipart
    @POST("/ghc-consumer-api/api/custConsult/consult.file")
    Observable<RespCommon<ConsultUploadResultBean>> uploadFileByLocalIm(@Query("consultId") long consultId, @Query("dataDate") long dataDate, @Query("dataType") int dataType,
                                                                        @Query("audioTime") int audioTime, @Part MultipartBody.Part consultFile);

}

/*
 * Declares the Retrofit endpoints for accounts: registration, SMS code check, login and logoff,
 * password retrieval, profile updates, avatar upload and device info reporting. Each returns an
 * RxJava Observable wrapped in RespCommon, and the request is sent only when someone subscribes.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.CMSAgreementBean;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccountBean;
import com.garvarel.careu.ecgpatch.dto.PhoneInfoBean;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.garvarel.careu.ecgpatch.dto.UserBean;
import com.garvarel.careu.ecgpatch.dto.VerifyBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {

    @POST("/ghc-consumer-api/api/consumer/register")
    Observable<RespCommon<UserBean>> register(@Body GarvarelAccountBean userBean);

    @POST("/ghc-consumer-api/api/verify/message/verify")
    Observable<RespCommon<Object>> verifyCode(@Body VerifyBean verifyBean);

    /**
     * This posts to the same path as update below; this one sends a typed RegisterUpdateUser body
     * and update sends a free-form JsonObject.
     */
    @POST("/ghc-consumer-api/api/person/manage/update")
    Observable<RespCommon<Object>> registerUpdateUser(@Body RegisterUpdateUser user);

    /**
     * The avatar goes as one multipart file part, and the reply is read as a raw JsonObject.
     */
    @Multipart
    @POST("/ghc-consumer-api/api/person/manage/uploadHeadPic")
    Observable<RespCommon<JsonObject>> uploadHeadPic(@Part MultipartBody.Part file);

    @POST("/ghc-consumer-api/api/person/manage/update")
    Observable<RespCommon<Object>> update(@Body JsonObject account);

    /**
     * Login and register both take the same GarvarelAccountBean but call different paths.
     */
    @POST("/ghc-consumer-api/api/consumer/login")
    Observable<RespCommon<UserBean>> login(@Body GarvarelAccountBean userBean);

    /**
     * The method is named loginOff but posts to the logOff path with a JSON body.
     */
    @POST("/ghc-consumer-api/api/person/manage/logOff")
    Observable<RespCommon<Object>> loginOff(@Body JsonObject account);

    /**
     * 手机信息
     */
    @POST("/ghc-consumer-api/api/userPhone/phoneInfo")
    Observable<RespCommon<CMSAgreementBean>> phoneInfo(@Body PhoneInfoBean info);

    /**
     * Takes the same GarvarelAccountBean body as login and register.
     */
    @POST("/ghc-consumer-api/api/consumer/retrieve")
    Observable<RespCommon<Object>> retrievePassword(@Body GarvarelAccountBean account);

}

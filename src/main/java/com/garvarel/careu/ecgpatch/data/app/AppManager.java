/*
 * Wraps the app-level server endpoints in AppApi: version check, feedback and its file upload,
 * help questions, feedback records, agreement text and firmware lookup. Each method takes the
 * AppApi proxy from the inherited mApiBaseManager, calls one endpoint and passes the reply through
 * flatMap with a ResultMapper, so callers subscribe to the mapped result type. The only shared
 * state is that inherited API manager, which carries any token and user code set elsewhere. Two
 * methods do more than forward arguments: the feedback upload builds multipart parts from local
 * file paths, and the firmware lookup copies the reply into a FirmwareModel.
 */
package com.garvarel.careu.ecgpatch.data.app;

import android.content.Context;

import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.AppApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppManager extends BaseManager {

    /**
     * The context goes to BaseManager, which provides the mApiBaseManager used by every request in
     * this class.
     */
    public AppManager(Context context) {
        super(context);
    }

    public Observable<UpdateVersion> updateVersion(String version) {
        // The version string is sent as given; no comparison with the installed version happens
        // here.
        return mApiBaseManager.getInterface(AppApi.class).updateVersion(version).flatMap(new ResultMapper<>());
    }

    //意见反馈
    public Observable<FeedbackCreateResultBean> feedbackCreate(HelpAndFeedbackHeader bean) {
        // The header bean is sent unchanged as the request payload.
        return mApiBaseManager.getInterface(AppApi.class).feedbackCreate(bean)
                .flatMap(new ResultMapper<>());
    }

    //意见反馈文件上传
    public Observable<Object> uploadFeedbackPic(String token, String userCode, List<String> picStringUrls) {
        // The FORM type makes the builder produce a multipart/form-data body, which is then split
        // into separate parts for the API call.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path becomes one part, in list order. An empty list adds no parts, and OkHttp's
        // build() throws IllegalStateException for a body with no parts, so the error is raised
        // here rather than through the returned Observable.
        for (String item : picStringUrls) {
            File file = new File(item);
            // Each file part is labelled with the media type multipart/form-data. The file is only
            // read when the request body is written, so a missing file surfaces as a request
            // error, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file shares the form field name "feedbackFiles"; only the file's own name,
            // without its directory, is sent as the filename.
            builder.addFormDataPart("feedbackFiles", file.getName(), requestBody);
        }
        // Only the parts are handed to the API call, so the builder's boundary and type are
        // discarded and the API layer forms the final body.
        List<MultipartBody.Part> parts = builder.build().parts();
        return mApiBaseManager.getInterface(AppApi.class).uploadFeedbackPic(token, userCode, parts)
                .flatMap(new ResultMapper<>());
    }

    //帮助与反馈(常见问题)
    public Observable<HelpAndFeedback> helpAndFeedback() {
        // The "commonProblem" category is fixed, so this always fetches the common-problem list.
        return mApiBaseManager.getInterface(AppApi.class).helpAndFeedback("commonProblem")
                .flatMap(new ResultMapper<>());
    }

    //意见反馈搜索
    public Observable<HelpAndFeedbackSearchBean> searchFeedback(String keyword) {
        // The same fixed "commonProblem" category is used, together with the constant 1 and the
        // caller's keyword.
        return mApiBaseManager.getInterface(AppApi.class).searchFeedback("commonProblem", 1, keyword)
                .flatMap(new ResultMapper<>());
    }

    //我的意见, 反馈记录
    public Observable<List<FeedbackRecordBean>> FeedbackRecord(String token, String userCode, String pageSize) {
        // The page size is sent as a String, exactly as the caller supplies it.
        return mApiBaseManager.getInterface(AppApi.class).feedbackRecord(token, userCode, pageSize)
                .flatMap(new ResultMapper<>());
    }

    //我的意见, 反馈记录详情
    public Observable<List<FeedbackRecordResultBean>> feedbackRecordDetails(String userCode, int id) {
        // The record id goes out as an int together with the user code; the reply is a list of
        // result beans.
        return mApiBaseManager.getInterface(AppApi.class).feedbackRecordDetails(userCode, id)
                .flatMap(new ResultMapper<>());
    }

    //协议条款信息查询
    public Observable<CMSAgreementBean> cmsAgreement() {
        // The agreement key "careuRegisterAgreement" is fixed, so this returns only that
        // agreement.
        return mApiBaseManager.getInterface(AppApi.class).cmsAgreement("careuRegisterAgreement")
                .flatMap(new ResultMapper<>());
    }

    /**
     * After ResultMapper, the reply's three optional sections, getCc2640, getK24diff and getK24,
     * are each copied field by field into a FirmwareModel.FirmwareModelBean. A section that is
     * null stays null in the model, so callers must null-check each one. The constructor arguments
     * run in the order fileName, size, name, version, releaseNote, key, url, md5, rely, step.
     * Changing that order would silently swap values between fields.
     */
    public Observable<FirmwareModel> firmwareUpdate(String userCode, String systemVersion, String deviceCode) {
        return mApiBaseManager.getInterface(AppApi.class).firmwareUpdate(userCode, systemVersion, deviceCode)
                .flatMap(new ResultMapper<>())
                .map(firmwareUpdate -> new FirmwareModel(
                        firmwareUpdate.getCc2640() != null ? new FirmwareModel.FirmwareModelBean(
                                firmwareUpdate.getCc2640().getFileName(),
                                firmwareUpdate.getCc2640().getSize(),
                                firmwareUpdate.getCc2640().getName(),
                                firmwareUpdate.getCc2640().getVersion(),
                                firmwareUpdate.getCc2640().getReleaseNote(),
                                firmwareUpdate.getCc2640().getKey(),
                                firmwareUpdate.getCc2640().getUrl(),
                                firmwareUpdate.getCc2640().getMd5(),
                                firmwareUpdate.getCc2640().getRely(),
                                firmwareUpdate.getCc2640().getStep()) : null,
                        firmwareUpdate.getK24diff() != null ? new FirmwareModel.FirmwareModelBean(
                                firmwareUpdate.getK24diff().getFileName(),
                                firmwareUpdate.getK24diff().getSize(),
                                firmwareUpdate.getK24diff().getName(),
                                firmwareUpdate.getK24diff().getVersion(),
                                firmwareUpdate.getK24diff().getReleaseNote(),
                                firmwareUpdate.getK24diff().getKey(),
                                firmwareUpdate.getK24diff().getUrl(),
                                firmwareUpdate.getK24diff().getMd5(),
                                firmwareUpdate.getK24diff().getRely(),
                                firmwareUpdate.getK24diff().getStep()) : null,
                        firmwareUpdate.getK24() != null ? new FirmwareModel.FirmwareModelBean(
                                firmwareUpdate.getK24().getFileName(),
                                firmwareUpdate.getK24().getSize(),
                                firmwareUpdate.getK24().getName(),
                                firmwareUpdate.getK24().getVersion(),
                                firmwareUpdate.getK24().getReleaseNote(),
                                firmwareUpdate.getK24().getKey(),
                                firmwareUpdate.getK24().getUrl(),
                                firmwareUpdate.getK24().getMd5(),
                                firmwareUpdate.getK24().getRely(),
                                firmwareUpdate.getK24().getStep()) : null
                ));
    }

}

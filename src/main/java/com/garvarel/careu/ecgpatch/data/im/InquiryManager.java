/*
 * Data layer for online doctor consultation, wrapping the IMApi and EcgApi endpoints and the local
 * search-history table and converting server DTOs into the app's data objects. Most network
 * methods follow one chain: call the endpoint, unwrap the response with ResultMapper, map to a
 * data object, subscribe on the io scheduler and deliver on the Android main thread.
 * getMessageList, sendMessage, getQuestion and postQuestion leave out the scheduler steps, so they
 * run on whichever thread the caller subscribes on. getDoctorDetails chains two requests to add
 * the id of an ongoing consultation to a doctor's details.
 */
package com.garvarel.careu.ecgpatch.data.im;

import android.content.Context;
import android.text.TextUtils;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.EcgApi;
import com.garvarel.careu.ecgpatch.api.IMApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList;
import com.garvarel.careu.ecgpatch.data.dto.QuestionBean;
import com.garvarel.careu.ecgpatch.data.dto.Search;
import com.garvarel.careu.ecgpatch.data.dto.SpringRainDoctorDto;
import com.garvarel.careu.ecgpatch.data.dto.im.AudioAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.ImageAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgAttachment;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;
import com.garvarel.careu.ecgpatch.dto.DoctorListBean;
import com.garvarel.careu.ecgpatch.dto.EcgQuestionBean;
import com.garvarel.careu.ecgpatch.dto.InquiryAllBean;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.dto.OrderDetailsBean;
import com.garvarel.careu.ecgpatch.dto.SpringRainMessageList;
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class InquiryManager extends BaseManager {

    public InquiryManager(Context context) {
        super(context);
    }

    /**
     * Synchronous database read on the calling thread, converted through Convert.
     */
    public Search getSearchByName(String name) {
        return Convert.convertFromDB(mAppDatabase.searchDao().getSearchByName(name));
    }

    /**
     * Matches stored searches with the DAO's like query and converts each entity in list order; no
     * matches give an empty list.
     */
    public Observable<List<Search>> getSearchLikeByName(String name) {
        return mAppDatabase.searchDao().getSearchLikeByName(name).toObservable()
                .map(new Function<List<com.garvarel.careu.ecgpatch.storage.entity.Search>, List<Search>>() {
                    @Override
                    public List<Search> apply(List<com.garvarel.careu.ecgpatch.storage.entity.Search> list) throws Exception {
                        List<Search> searchList = new ArrayList<>();
                        for (com.garvarel.careu.ecgpatch.storage.entity.Search search : list) {
                            searchList.add(Convert.convertFromDB(search));
                        }
                        return searchList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteAll() {
        mAppDatabase.searchDao().deleteAllSearch();
    }

    /**
     * Only id and name are copied into the new entity before it is stored.
     */
    public void insert(Search search) {
        com.garvarel.careu.ecgpatch.storage.entity.Search search1 = new com.garvarel.careu.ecgpatch.storage.entity.Search();
        search1.id = search.getId();
        search1.name = search.getName();
        mAppDatabase.searchDao().addSearch(search1);
    }

    public Observable<List<DoctorInfo>> onLineDoctorList(String departmentName, Integer purchase, String hospitalm, String doctorName, String sortType) {
        // The fixed leading arguments and the value 1 are sent unchanged on every call; only
        // department, purchase, hospital, doctor name and sort type vary.
        return mApiBaseManager.getInterface(IMApi.class).onLineDoctorList("3", "ab", departmentName, purchase, hospitalm, doctorName, 1, sortType)
                .flatMap(new ResultMapper<DoctorListBean>())
                .map(new Function<DoctorListBean, List<DoctorListBean.DoctorsBean>>() {
                    @Override
                    public List<DoctorListBean.DoctorsBean> apply(DoctorListBean doctorListBean) throws Exception {
                        return doctorListBean == null ? null : doctorListBean.getDoctors();
                    }
                }).map(new Function<List<DoctorListBean.DoctorsBean>, List<DoctorInfo>>() {
                    @Override
                    public List<DoctorInfo> apply(List<DoctorListBean.DoctorsBean> list) throws Exception {
                        List<DoctorInfo> doctorInfoList = new ArrayList<>();
                        // Copies each doctor field by field, one DoctorInfo per entry in list
                        // order; the doctor's title is stored as teachName, and every other field
                        // keeps its name.
                        for (DoctorListBean.DoctorsBean doctorsBean : list) {
                            DoctorInfo doctorInfo = new DoctorInfo();
                            doctorInfo.setClinicName(doctorsBean.getClinicName());
                            doctorInfo.setConsulted(doctorsBean.isConsulted());
                            doctorInfo.setDoctorCode(doctorsBean.getDoctorCode());
                            doctorInfo.setFamousDoctor(doctorsBean.isFamousDoctor());
                            doctorInfo.setFollow(doctorsBean.isFollow());
                            doctorInfo.setGoodAt(doctorsBean.getGoodAt());
                            doctorInfo.setHospitalName(doctorsBean.getHospitalName());
                            doctorInfo.setImage(doctorsBean.getImage());
                            doctorInfo.setName(doctorsBean.getName());
                            doctorInfo.setPrice(doctorsBean.getPrice());
                            doctorInfo.setPurchaseNum(doctorsBean.getPurchaseNum());
                            doctorInfo.setTeachName(doctorsBean.getTitle());
                            doctorInfoList.add(doctorInfo);
                        }
                        return doctorInfoList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取医生详情，并带上与该医生进行中问诊的问题ID
     */
    public Observable<SpringRainDoctorDto> getDoctorDetails(final String doctorCode) {
        // After the detail request, scans up to 100 consultations (page 0, status 0) for ones with
        // this doctor whose problem status is n, a, s or v. Each match overwrites problemId, so
        // with several matches the last one in list order wins, and with none problemId stays
        // unset. Any failure in this second request still emits the doctor, so the call fails only
        // when the detail request does.
        IMApi imApi = mApiBaseManager.getInterface(IMApi.class);
        return imApi.getDoctorDetail(doctorCode)
                .flatMap(new ResultMapper<com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto>())
                .map(new Function<com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto, SpringRainDoctorDto>() {
                    @Override
                    public SpringRainDoctorDto apply(com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto springRainDoctorDto) throws Exception {
                        // Wraps the API dto in the data-layer SpringRainDoctorDto through its
                        // constructor.
                        return new SpringRainDoctorDto(springRainDoctorDto);
                    }
                })
                .flatMap(springRainDoctorDto -> imApi.getInterrogationList(0, 100, 0)
                        .flatMap(new ResultMapper<InquiryAllBean>())
                        .flatMap(inquiryAllBean ->
                                Observable.fromIterable(inquiryAllBean.getProblems())
                                        .filter(problemsBean -> {
                                            String status = problemsBean.getProblem().getStatus();
                                            boolean lb = TextUtils.equals("n", status)
                                                    || TextUtils.equals("a", status)
                                                    || TextUtils.equals("s", status)
                                                    || TextUtils.equals("v", status);
                                            return lb && TextUtils.equals(problemsBean.getDoctor().getDoctorCode(), doctorCode);
                                        }).
                                        doOnNext(problemsBean -> {
                                            String problemId = String.valueOf(problemsBean.getProblem().getId());
                                            springRainDoctorDto.setProblemId(problemId);
                                        })
                                        .collect(ArrayList<InquiryAllBean.ProblemsBean>::new, ArrayList::add)
                                        .flatMapObservable(problemsBeans -> Observable.just(springRainDoctorDto))
                                        .onErrorReturn(throwable -> springRainDoctorDto)
                        )
                        .onErrorReturn(throwable -> springRainDoctorDto)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    public Observable<Object> attention(String doctorCode, boolean lb) {
        IMApi imApi = mApiBaseManager.getInterface(IMApi.class);
        // Starting from just(lb) moves the follow or unfollow choice into the stream: true calls
        // attentionDoctor, false calls unAttentionDoctor, and both are unwrapped by the same
        // ResultMapper.
        return Observable.just(lb)
                .flatMap(new Function<Boolean, Observable<RespCommon<Object>>>() {
                    @Override
                    public Observable<RespCommon<Object>> apply(Boolean aBoolean) {
                        return aBoolean ? imApi.attentionDoctor(doctorCode) : imApi.unAttentionDoctor(doctorCode);
                    }
                })
                .flatMap(new ResultMapper<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 上传问诊附件
     */
    public Observable<List<String>> uploadFile(List<File> images) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each file becomes one form part named files, in list order, under its own file name.
        for (File file : images) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            requestBody.addFormDataPart("files", file.getName(), requestFile);
        }
        // build() is used only to pull out the parts list; OkHttp throws IllegalStateException
        // here when images is empty, synchronously, before any Observable is returned.
        List<MultipartBody.Part> list = requestBody.build().parts();
        return mApiBaseManager.getInterface(IMApi.class).uploadFile(3, list)
                .flatMap(new ResultMapper<List<String>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除问诊附件
     */
    public Observable<Object> deleteFile(List<String> urls) {
        // Deletes the attachments named by the given URLs in a single request; the unwrapped
        // result is passed on as an untyped Object.
        return mApiBaseManager.getInterface(IMApi.class).deleteFile(urls)
                .flatMap(new ResultMapper<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies only amount, interId, orderCode and orderInfo from the API bean into the data-layer
     * QuestionBean.
     */
    public Observable<QuestionBean> createQuestion(DescripIllnessBean descripIllnessBean) {
        return mApiBaseManager.getInterface(IMApi.class).creatQuestion(descripIllnessBean)
                .flatMap(new ResultMapper<com.garvarel.careu.ecgpatch.dto.QuestionBean>())
                .map(new Function<com.garvarel.careu.ecgpatch.dto.QuestionBean, QuestionBean>() {
                    @Override
                    public QuestionBean apply(com.garvarel.careu.ecgpatch.dto.QuestionBean questionBean) throws Exception {
                        QuestionBean bean = new QuestionBean();
                        bean.setAmount(questionBean.getAmount());
                        bean.setInterId(questionBean.getInterId());
                        bean.setOrderCode(questionBean.getOrderCode());
                        bean.setOrderInfo(questionBean.getOrderInfo());
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<SurveyDiagnosesBean>> searchDiagnosis(Long diseaseId) {
        // The two leading numbers are fixed request arguments; only the disease id varies.
        return mApiBaseManager.getInterface(EcgApi.class).searchDiagnosis(2, 10, diseaseId)
                .flatMap(new ResultMapper<List<SurveyDiagnosesBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Returns the raw ResponseBody without ResultMapper; the subscriber reads and closes it.
        return mApiBaseManager.getInterface(IMApi.class).downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<InquiryRecordList>> getInterrogationList(Integer pageNo, Integer pageSize, Integer status) {
        return mApiBaseManager.getInterface(IMApi.class).getInterrogationList(pageNo, pageSize, status)
                .flatMap(new ResultMapper<InquiryAllBean>())
                .map(new Function<InquiryAllBean, List<InquiryRecordList>>() {
                    @Override
                    public List<InquiryRecordList> apply(InquiryAllBean inquiryAllBean) throws Exception {
                        List<InquiryRecordList> list = new ArrayList<>();
                        // A null body and a null or empty problem list both give an empty list
                        // rather than an error.
                        if (inquiryAllBean == null) {
                            return list;
                        }
                        List<InquiryAllBean.ProblemsBean> problemsBeanList = inquiryAllBean.getProblems();
                        if (problemsBeanList == null || problemsBeanList.size() <= 0) {
                            return list;
                        }
                        for (InquiryAllBean.ProblemsBean problemsBean : problemsBeanList) {
                            InquiryAllBean.ProblemsBean.ProblemBean problemBean = problemsBean.getProblem();
                            InquiryAllBean.ProblemsBean.DoctorBean doctorBean = problemsBean.getDoctor();
                            InquiryRecordList bean = new InquiryRecordList();
                            // A missing problem or doctor part leaves its fields unset instead of
                            // dropping the record, so the output always has one entry per problem.
                            if (problemBean != null) {
                                bean.setProblemId(problemBean.getId());
                                bean.setpId(problemBean.getpId());
                                bean.setProblemCreateTime(problemBean.getCreatedTime());
                                bean.setProblemDetails(problemBean.getTitle());
                                bean.setProblemStatus(problemBean.getStatus());
                            }
                            if (doctorBean != null) {
                                // The doctor's clinic name goes into clientName and the title into
                                // teachName.
                                bean.setClientName(doctorBean.getClinicName());
                                bean.setTeachName(doctorBean.getTitle());
                                bean.setDoctorImage(doctorBean.getImage());
                                bean.setDoctorName(doctorBean.getName());
                                bean.setHospitalName(doctorBean.getHospitalName());
                            }
                            list.add(bean);
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MessageListContainer> getMessageList(String problemId) {
        // Captured because inside the anonymous Function, this refers to the Function, and the
        // conversion needs the manager's context.
        final InquiryManager source = this;
        return mApiBaseManager.getInterface(IMApi.class)
                .getInquiryMessageList(problemId, null)
                .flatMap(new ResultMapper<SpringRainMessageList>())
                .flatMap(new Function<SpringRainMessageList, ObservableSource<MessageListContainer>>() {
                    @Override
                    public ObservableSource<MessageListContainer> apply(SpringRainMessageList messageList) throws Exception {
                        // Converts every message in server order and collects them into one list,
                        // so the container is built once, after the whole page.
                        return Observable.fromIterable(messageList.getContent())
                                .map(content -> Convert.convertFromApi(source.mContext, content))
                                .collect(new Callable<ArrayList<IMMessage>>() {
                                    @Override
                                    public ArrayList<IMMessage> call() throws Exception {
                                        return new ArrayList<IMMessage>();
                                    }
                                }, new BiConsumer<ArrayList<IMMessage>, IMMessage>() {
                                    @Override
                                    public void accept(ArrayList<IMMessage> imMessages, IMMessage imMessage) throws Exception {
                                        imMessages.add(imMessage);
                                    }
                                })
                                .map(collection -> {
                                    // Copies the doctor's name and code onto the problem before it
                                    // is serialized, so the JSON carries them; this changes the
                                    // received problem object itself.
                                    SpringRainMessageList detail = messageList;
                                    detail.getProblem().setDoctorName(detail.getDoctor().getName());
                                    detail.getProblem().setDoctorCode(detail.getDoctor().getDoctorCode());
                                    return new MessageListContainer(
                                            collection
                                            , new Gson().toJson(messageList.getProblem()));
                                })
                                .toObservable();
                    }
                });
    }

    public Observable<String> getOrderProblemId(String orderId) {
        // Fetches the order details and keeps only the problem id they carry.
        return mApiBaseManager.getInterface(EcgApi.class).getOrderDetails(orderId)
                .flatMap(new ResultMapper<OrderDetailsBean>())
                .map(new Function<OrderDetailsBean, String>() {
                    @Override
                    public String apply(OrderDetailsBean orderDetailsBean) throws Exception {
                        return orderDetailsBean.getProblemId();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<QuestionBean> getOrder(Long doctorId, Byte needDetail, String startTime, String endTime
            , Byte orderStatus, Long purchaseType) {
        // Copies only orderInfo and orderCode; amount and interId stay unset in the returned bean.
        return mApiBaseManager.getInterface(EcgApi.class).getOrder(doctorId, needDetail, startTime, endTime, orderStatus, purchaseType)
                .flatMap(new ResultMapper<Order>())
                .map(new Function<Order, QuestionBean>() {
                    @Override
                    public QuestionBean apply(Order order) throws Exception {
                        QuestionBean questionBean = new QuestionBean();
                        questionBean.setOrderInfo(order.getOrderInfo());
                        questionBean.setOrderCode(order.getOrderCode());
                        return questionBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a multipart send: an audio attachment becomes contentAudio, an image attachment
     * contentImg, and non-empty text contentText. A part that is absent is passed as null or left
     * out of the map, so a text-only message sends just contentText. On success the server payload
     * is discarded and the same message object is emitted back.
     */
    public Observable<IMMessage> sendMessage(String problemId, IMMessage message) {
        MsgAttachment msgAttachment = message.getAttachment();
        File recoderFile = null;
        File imageFile = null;
        if (msgAttachment != null) {
            if (msgAttachment instanceof AudioAttachment) {
                AudioAttachment audioAttachment = (AudioAttachment) msgAttachment;
                recoderFile = new File(audioAttachment.getPath());
            }
            if (msgAttachment instanceof ImageAttachment) {
                ImageAttachment imageAttachment = ((ImageAttachment) msgAttachment);
                imageFile = new File(imageAttachment.getPath());
            }
        }
        MultipartBody.Part recoderPart = null;
        MultipartBody.Part imagePart = null;
        if (recoderFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), recoderFile);
            recoderPart = MultipartBody.Part.createFormData("contentAudio", recoderFile.getName(), requestFile);
        }
        if (imageFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            imagePart = MultipartBody.Part.createFormData("contentImg", imageFile.getName(), requestFile);
        }
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(message.getContent())) {
            RequestBody mesContentPart = RequestBody.create(MediaType.parse("multipart/form-data"), message.getContent());
            params.put("contentText", mesContentPart);
        }
        return mApiBaseManager.getInterface(IMApi.class).inquiryMessageSend(problemId, params, recoderPart, imagePart)
                .flatMap(new ResultMapper<Object>())
                .map(new Function<Object, IMMessage>() {
                    @Override
                    public IMMessage apply(Object o) throws Exception {
                        return message;
                    }
                });
    }

    public Observable<DescripIllnessBean> getQuestion(String interId) {
        // Unwraps the response and returns the API DescripIllnessBean without mapping it.
        return mApiBaseManager.getInterface(IMApi.class).getQuestion(interId)
                .flatMap(new ResultMapper<DescripIllnessBean>());
    }

    public Observable<EcgQuestionBean> postQuestion(DescripIllnessBean descripIllnessBean, boolean upload) {
        // true sends the bean to the update endpoint and false to the post endpoint; both unwrap
        // to EcgQuestionBean.
        if (upload) {
            return mApiBaseManager.getInterface(IMApi.class).updateQuestion(descripIllnessBean)
                    .flatMap(new ResultMapper<EcgQuestionBean>());
        }

        return mApiBaseManager.getInterface(IMApi.class).postQuestion(descripIllnessBean)
                .flatMap(new ResultMapper<EcgQuestionBean>());
    }
}

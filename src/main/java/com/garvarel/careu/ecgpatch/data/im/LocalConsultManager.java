/*
 * Wraps the IMApi consult endpoints in RxJava streams: listing local doctors, fetching consult
 * info pages and message histories, updating a consult's state, and sending text, report or file
 * messages. Every method gets the IMApi proxy from the mApiBaseManager it inherits from
 * BaseManager, unwraps responses with ResultMapper where it applies it, and turns API DTOs into
 * app objects with Convert or by hand. sendMessage chains calls: with no consult id yet it sends a
 * text entry first, then uploads any file under the consult id the server returned. Methods that
 * take a message write the server ids into it and emit that same object.
 */
package com.garvarel.careu.ecgpatch.data.im;

import android.content.Context;
import android.text.TextUtils;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.IMApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.dto.im.AudioAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.FileAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.ReportAttachment;
import com.garvarel.careu.ecgpatch.dto.ConsultDataListBean;
import com.garvarel.careu.ecgpatch.dto.ConsultUploadDataBean;
import com.garvarel.careu.ecgpatch.dto.ConsultUploadResultBean;
import com.garvarel.careu.ecgpatch.dto.LocalConsult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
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

import org.joda.time.DateTime;
import org.joda.time.Years;

/**
 * Holds no state of its own; every method relies on the mContext and mApiBaseManager inherited
 * from BaseManager.
 */
public class LocalConsultManager extends BaseManager {

    public LocalConsultManager(Context context) {
        super(context);
    }


    /**
     * Flattens the doctor tree into one list. Only the first operator entry of the response is
     * read, each of its organisations is walked, and within each organisation the doctor list and
     * the doctor extension list are paired by position. zip stops at the shorter list, so 3
     * doctors with 2 extension entries yield 2 DoctorInfo objects. An empty response list makes
     * get(0) throw, so the Single fails instead of emitting an empty list.
     */
    public Single<ArrayList<DoctorInfo>> getLocalDoctors() {
        // Carries the operator name, description and current organisation name from the outer
        // stages into the zip function, which only sees a doctor and its extension. The
        // organisation entry is overwritten for each organisation; because each organisation's
        // inner zip runs synchronously from plain iterables right after its doOnNext, its doctors
        // pick up their own organisation's name.
        final Map<String, String> map = new HashMap<>();
        // The request runs on the io scheduler, but because observeOn comes before the mapping
        // stages, the flattening, zip and collect all run on the main thread.
        return mApiBaseManager.getInterface(IMApi.class)
                              .getLocalDoctorList()
                              .flatMap(new ResultMapper<>())
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .flatMap(localLocalDoctorBeans -> Observable.just(localLocalDoctorBeans
                                      .get(0)))
                              .doOnNext(localLocalDoctorBean -> {
                                  // Stored once, from the first operator entry, and copied into
                                  // every DoctorInfo built below.
                                  map.put("operatorName", localLocalDoctorBean.getOperatorName());
                                  map.put("operatorDesc", localLocalDoctorBean.getOperatorDesc());
                              })
                              .flatMap(localLocalDoctorBean -> Observable.fromIterable(localLocalDoctorBean
                                      .getCustOrgBeans()))
                              .doOnNext(custOrgBean -> map.put("hospitical", custOrgBean
                                      .getOrgName()))
                              .flatMap(custOrgBean -> Observable.just(custOrgBean)
                                                                .flatMap(custOrgBean1 -> Observable
                                                                        .zip(Observable
                                                                                     .fromIterable(custOrgBean1
                                                                                             .getCustDoctorList()),
                                                                             Observable
                                                                                     .fromIterable(custOrgBean1
                                                                                             .getCustDoctorExtList()),
                                                                             (localCustDoctor, localCustDoctorExt) -> {
                                                                                     // Builds one DoctorInfo per doctor and extension
                                                                                     // pair: name, code and photo come from the doctor
                                                                                     // record, the clinical title, teaching title and
                                                                                     // skills from the extension at the same position,
                                                                                     // and operator and hospital fields from the shared
                                                                                     // map.
                                                                                     DoctorInfo doctorInfo = new DoctorInfo();
                                                                                     doctorInfo
                                                                                             .setOperatorName(map
                                                                                                     .get("operatorName"));
                                                                                     doctorInfo
                                                                                             .setOperatorDesc(map
                                                                                                     .get("operatorDesc"));

                                                                                     doctorInfo
                                                                                             .setName(localCustDoctor
                                                                                                     .getDoctorName());
                                                                                     doctorInfo
                                                                                             .setHospitalName(map
                                                                                                     .get("hospitical"));
                                                                                     doctorInfo
                                                                                             .setClinicName(localCustDoctorExt
                                                                                                     .getClinicalTitles());
                                                                                     doctorInfo
                                                                                             .setTeachName(localCustDoctorExt
                                                                                                     .getTeachTitles());
                                                                                     doctorInfo
                                                                                             .setDoctorCode(localCustDoctor
                                                                                                     .getDoctorCode());
                                                                                     doctorInfo
                                                                                             .setGoodAt(localCustDoctorExt
                                                                                                     .getSkilled());
                                                                                     // The flag is true for every isSpecialist value
                                                                                     // other than 1: for example 0 gives true and 1 gives
                                                                                     // false.
                                                                                     doctorInfo
                                                                                             .setFamousDoctor(localCustDoctor
                                                                                                                      .getIsSpecialist() != 1);


                                                                                     doctorInfo
                                                                                             .setImage(localCustDoctor
                                                                                                     .getHeadPic());

                                                                                     return doctorInfo;

                                                                             })))
                              .collect(new Callable<ArrayList<DoctorInfo>>() {
                                           @Override
                                           public ArrayList<DoctorInfo> call() throws Exception {
                                               return new ArrayList<DoctorInfo>();
                                           }
                                       },
                                       new BiConsumer<ArrayList<DoctorInfo>, DoctorInfo>() {
                                           @Override
                                           public void accept(ArrayList<DoctorInfo> doctorInfos, DoctorInfo doctorInfo) throws Exception {
                                               doctorInfos.add(doctorInfo);
                                           }
                                       })

                ;
    }


    /**
     * Fetches consult info for consultId with the fixed second argument 10 and converts each API
     * bean, in the server's order, into the data-layer ConsultInfoBean of the same simple name. An
     * empty response gives an empty list, and unlike getMessageList this stream sets its own
     * threads: request on io, result on the main thread.
     */
    public Observable<List<ConsultInfoBean>> getLocalConsultInfos(Long consultId) {
        return mApiBaseManager.getInterface(IMApi.class)
                              .getLocalConsultInfoList(consultId, 10)
                              .flatMap(new ResultMapper<>())
                              .map(new Function<List<com.garvarel.careu.ecgpatch.dto.ConsultInfoBean>, List<ConsultInfoBean>>() {
                                  @Override
                                  public List<ConsultInfoBean> apply(
                                          List<com.garvarel.careu.ecgpatch.dto.ConsultInfoBean> consultInfos) throws Exception {

                                      List<ConsultInfoBean> infoBeans = new ArrayList<>();
                                      for (com.garvarel.careu.ecgpatch.dto.ConsultInfoBean info : consultInfos) {
                                          // Each entry goes through Convert.convertFromApi one by
                                          // one, so a conversion that throws fails the whole
                                          // stream rather than skipping that entry.
                                          infoBeans.add(Convert.convertFromApi(info));
                                      }
                                      return infoBeans;
                                  }
                              })
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())

                ;
    }

    /**
     * Unlike the other calls, the response is not passed through ResultMapper, so subscribers
     * receive the response object exactly as the API stream emits it; the request runs on io and
     * results arrive on the main thread.
     */
    public Observable<Object> updateConsultState(long consultId) {
        return mApiBaseManager.getInterface(IMApi.class)
                              .updateConsultState(consultId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the whole message history of a consult in one response, converts every data entry into
     * an IMMessage, and emits a single MessageListContainer holding the messages plus the consult
     * itself as JSON. No subscribeOn or observeOn is applied here, unlike getLocalDoctors and
     * getLocalConsultInfos.
     */
    public Observable<MessageListContainer> getMessageList(long consultId) {
        return mApiBaseManager.getInterface(IMApi.class)
                              .getLocalMessageList(consultId)
                              .flatMap(new ResultMapper<>())
                              .flatMap(new Function<LocalConsult, Observable<MessageListContainer>>() {
                                  @Override
                                  public Observable<MessageListContainer> apply(
                                          final LocalConsult consult) throws Exception {

                                      // consult is final so the later map can still reach the same
                                      // object after its data list has been iterated.
                                      return Observable
                                              .fromIterable(consult.getConsultDataList())
                                              .map(new Function<ConsultDataListBean, IMMessage>() {
                                                  @Override
                                                  public IMMessage apply(
                                                          ConsultDataListBean consultDataListBean) throws Exception {
                                                      // Conversion needs mContext, which the inherited
                                                      // BaseManager supplies.
                                                      return Convert
                                                              .convertFromApi(mContext,
                                                                              consultDataListBean);
                                                  }
                                              })
                                              .collect(
                                                      new Callable<ArrayList<IMMessage>>() {
                                                          @Override
                                                          public ArrayList<IMMessage> call() throws Exception {
                                                              return new ArrayList<IMMessage>();
                                                          }
                                                      },
                                                      new BiConsumer<ArrayList<IMMessage>, IMMessage>() {
                                                          @Override
                                                          public void accept(
                                                                  ArrayList<IMMessage> imMessages,
                                                                  IMMessage imMessage) throws Exception {
                                                              imMessages.add(imMessage);
                                                          }
                                                      })
                                              .map(new Function<ArrayList<IMMessage>, MessageListContainer>() {
                                                  @Override
                                                  public MessageListContainer apply(
                                                          ArrayList<IMMessage> imMessages) throws Exception {

                                                      // The list is cleared only after every entry has
                                                      // been converted. With it set to null, Gson leaves
                                                      // the field out of the JSON by default, so the
                                                      // string holds only the consult's other fields; this
                                                      // changes the LocalConsult object taken from the
                                                      // response.
                                                      consult.setConsultDataList(null);

                                                      return new MessageListContainer(imMessages,
                                                                                      new Gson()
                                                                                              .toJson(consult));
                                                  }
                                              })
                                              .toObservable();
                                  }
                              });
    }

    /**
     * Unlike getMessageList, emits each converted IMMessage separately and in response order for
     * the entries the server returns for consultId and dataId; an empty response completes with no
     * items. No schedulers are applied.
     */
    public Observable<IMMessage> getPartMessageList(long consultId, long dataId) {
        return mApiBaseManager.getInterface(IMApi.class)
                              .getPartLocalMessageList(consultId, dataId)
                              .flatMap(new ResultMapper<>())
                              .flatMap(new Function<List<ConsultDataListBean>, Observable<ConsultDataListBean>>() {
                                  @Override
                                  public Observable<ConsultDataListBean> apply(
                                          List<ConsultDataListBean> consultDataListBeans) throws Exception {
                                      // Splits the list into single items so the map below
                                      // converts one entry at a time.
                                      return Observable.fromIterable(consultDataListBeans);
                                  }
                              }).map(new Function<ConsultDataListBean, IMMessage>() {
                    @Override
                    public IMMessage apply(ConsultDataListBean bean) throws Exception {
                        return Convert.convertFromApi(mContext, bean);
                    }
                });

    }

    /**
     * Picks one of three paths: an existing consult (consultId above 0) with a text message, an
     * existing consult with a non-text message, or no consult yet. Each path writes server ids
     * into message and emits that same object. Non-text messages must carry a FileAttachment: on
     * an existing consult the cast runs before any stream is returned, so a wrong type throws from
     * sendMessage itself; for a new consult it surfaces as a stream error.
     */
    public Observable<IMMessage> sendMessage(String doctorId, final long consultId,
                                             final IMMessage message) {
        // The bean is used by every text send; its consult type is always 0 and its data date is
        // the time sendMessage was called, not the time of subscription.
        final ConsultUploadDataBean bean = new ConsultUploadDataBean();
        bean.setConsultType(0);
        bean.setDataDate(System.currentTimeMillis());
        if (consultId > 0) {


            // Text on an existing consult: data type 1 with the content wrapped as a JSON object
            // with one text property, so content hi becomes {"text":"hi"}.
            if (message.getMsgType() == MsgTypeEnum.text) {
                bean.setTargetCode(doctorId);
                bean.setConsultId(consultId);
                bean.setDataType(1);
                JsonObject tmpDataContent = new JsonObject();
                tmpDataContent.addProperty("text", message.getContent());
                bean.setDataContent(tmpDataContent.toString());
                Long diagnosisId = null;
                MsgAttachment msgAttachment = message.getAttachment();
                // A ReportAttachment turns the entry into data type 0 and supplies the diagnosis
                // id that selects the other localMessageSend overload.
                if (msgAttachment instanceof ReportAttachment) {
                    diagnosisId = ((ReportAttachment) msgAttachment).getDiagnosisId();
                    bean.setDataType(0);
                }
                final IMApi api = mApiBaseManager.getInterface(IMApi.class);
                final Long finalDiagnosisId = diagnosisId;
                // -1 stands for no diagnosis id, so a null id maps to the overload without it; a
                // report whose diagnosis id is itself -1 would take that overload too.
                return Observable
                        .just(finalDiagnosisId == null ? -1 : finalDiagnosisId)
                        .flatMap(new Function<Long, Observable<RespCommon<ConsultUploadResultBean>>>() {
                            @Override
                            public Observable<RespCommon<ConsultUploadResultBean>> apply(
                                    Long aLong) throws Exception {
                                if (aLong == -1) {
                                    return api.localMessageSend(1, 1, bean);
                                } else {
                                    return api.localMessageSend(1, 1, aLong, bean);
                                }

                            }
                        })
                        .flatMap(new ResultMapper<>())
                        .map(new Function<ConsultUploadResultBean, IMMessage>() {
                            @Override
                            public IMMessage apply(
                                    ConsultUploadResultBean consultUploadResultBean) throws Exception {
                                // The server's data id becomes the message id and its consult id,
                                // as a string, the session id; the caller's message is changed in
                                // place and emitted.
                                message.setId(consultUploadResultBean.getDataId());
                                message
                                        .setSessionId(String
                                                              .valueOf(consultUploadResultBean
                                                                               .getConsultId()));
                                return message;
                            }
                        });
            } else {
                //upload file.
                int uploadType = 2; //2图像 3音频
                // Upload type starts at 2; an AudioAttachment switches it to 3 and supplies its
                // duration, while every other attachment keeps duration 0.
                int duration = 0;
                MsgAttachment attachment = message.getAttachment();

                if (attachment instanceof AudioAttachment) {
                    uploadType = 3;
                    duration = ((AudioAttachment) attachment).getDuration();
                }

                // The cast and File creation run when sendMessage is called, before subscription,
                // so an attachment that is not a FileAttachment throws ClassCastException straight
                // to the caller.
                File file = new File(((FileAttachment) message.getAttachment()).getPath());
                // The file goes out as one multipart part named consultFile under its own file
                // name; OkHttp reads the file contents when the request body is written, not here.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);

                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("consultFile", file.getName(), requestFile);

                // The upload carries the consult id and the current time as separate arguments;
                // only the message id is set from the result, and the session id is left as it
                // was.
                return mApiBaseManager.getInterface(IMApi.class)
                                      .uploadFileByLocalIm(consultId,
                                                           System.currentTimeMillis(),
                                                           uploadType, duration, body)
                                      .flatMap(new ResultMapper<>())
                                      .map(new Function<ConsultUploadResultBean, IMMessage>() {
                                          @Override
                                          public IMMessage apply(
                                                  ConsultUploadResultBean dataListBean) throws Exception {
                                              message.setId(dataListBean.getDataId());
                                              return message;
                                          }
                                      });
            }

        } else {
            //id为小于等于0的时候，新建消息
            // 1.先调用本地API发文字消息
            bean.setTargetCode(doctorId);
            // Every new consult starts with a data type 1 text send, even when the message is an
            // image or audio, and the bean's consult id is never set on this path.
            bean.setDataType(1);
            JsonObject tmpDataContent = new JsonObject();
            // Null or empty content is replaced by a fixed default text, so a file-only first
            // message still sends a text entry.
            tmpDataContent.addProperty("text", (TextUtils.isEmpty(message.getContent())) ?
                    "医生您好" : message.getContent());
            bean.setDataContent(tmpDataContent.toString());

            //添加用户信息
            ConsultUploadDataBean.CustConsultUser consultUser =
                    new ConsultUploadDataBean.CustConsultUser();
            // The user record is attached now but filled in only when getUserInfo emits; because
            // the send happens in the flatMap after doOnNext, the bean always carries height,
            // weight, gender and age when it is sent.
            bean.setCustConsultUser(consultUser);
            return UserManager.get().getUserInfo().doOnNext(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo userInfo) throws Exception {
                    consultUser.setHeight(userInfo.getHeight());
                    consultUser.setWeight(userInfo.getWeight());
                    consultUser.setGender(userInfo.getGender());

                    // Age counts whole years between the birthday and now, so a birthday 30 years
                    // and 11 months ago gives 30.
                    int years = Years.yearsBetween(new DateTime(userInfo.getBirthday()),
                                                   DateTime.now()).getYears();
                    consultUser.setAge(years);
                }
            }).flatMap(new Function<UserInfo, Observable<IMMessage>>() {

                           @Override
                           public Observable<IMMessage> apply(UserInfo userInfo) throws Exception {
                               // Runs once for each user info that getUserInfo emits, and the text
                               // send result decides what follows.
                               return mApiBaseManager.getInterface(IMApi.class)
                                                     .localMessageSend(1, 1, bean)
                                                     .flatMap(new ResultMapper<>())
                                                     .flatMap(new Function<ConsultUploadResultBean, Observable<IMMessage>>() {
                                                         @Override
                                                         public Observable<IMMessage> apply(
                                                                 final ConsultUploadResultBean consultUploadResultBean) throws Exception {

                                                             // A text message is finished by the text send alone:
                                                             // its id and session id both come from that result.
                                                             if (message.getMsgType() ==
                                                                     MsgTypeEnum.text) {
                                                                 return Observable
                                                                         .just(consultUploadResultBean)
                                                                         .map(new Function<ConsultUploadResultBean, IMMessage>() {
                                                                             @Override
                                                                             public IMMessage apply(
                                                                                     ConsultUploadResultBean consultUploadResultBean) throws Exception {
                                                                                 message
                                                                                         .setId(consultUploadResultBean
                                                                                                        .getDataId());
                                                                                 message
                                                                                         .setSessionId(String
                                                                                                               .valueOf(consultUploadResultBean
                                                                                                                                .getConsultId()));
                                                                                 return message;
                                                                             }
                                                                         });
                                                             } else {
                                                                 // For a non-text message the text send only supplies
                                                                 // the consult id; the file is then uploaded under
                                                                 // that id and the upload result's data id becomes
                                                                 // the message id, so the id refers to the file
                                                                 // entry, not the text entry.
                                                                 return Observable
                                                                         .just(consultUploadResultBean)
                                                                         .flatMap(new Function<ConsultUploadResultBean, Observable<ConsultUploadResultBean>>() {
                                                                             @Override
                                                                             public Observable<ConsultUploadResultBean> apply(
                                                                                     ConsultUploadResultBean consultUploadResultBean) throws Exception {
                                                                                 // The session id is set from the text send before
                                                                                 // the upload starts, so it is already on the message
                                                                                 // even if the upload then fails.
                                                                                 message
                                                                                         .setSessionId(String
                                                                                                               .valueOf(consultUploadResultBean
                                                                                                                                .getConsultId()));

                                                                                 // Same type and duration rule as the
                                                                                 // existing-consult file path: 3 with the duration
                                                                                 // for audio, otherwise 2 with 0.
                                                                                 int uploadType = 2; //2图像 3音频
                                                                                 int duration = 0;
                                                                                 MsgAttachment attachment =
                                                                                         message
                                                                                                 .getAttachment();

                                                                                 if (attachment instanceof AudioAttachment) {
                                                                                     uploadType = 3;
                                                                                     duration =
                                                                                             ((AudioAttachment) attachment)
                                                                                                     .getDuration();
                                                                                 }

                                                                                 // Here the cast runs inside the stream, so an
                                                                                 // attachment that is not a FileAttachment ends the
                                                                                 // stream with an error after the text entry has
                                                                                 // already been sent.
                                                                                 File file = new File(
                                                                                         ((FileAttachment) message
                                                                                                 .getAttachment())
                                                                                                 .getPath());
                                                                                 RequestBody requestFile =
                                                                                         RequestBody
                                                                                                 .create(MediaType
                                                                                                                 .parse("multipart/form-data"),
                                                                                                         file);

                                                                                 MultipartBody.Part body =
                                                                                         MultipartBody.Part
                                                                                                 .createFormData("consultFile",
                                                                                                                 file.getName(),
                                                                                                                 requestFile);
                                                                                 return mApiBaseManager
                                                                                         .getInterface(IMApi.class)
                                                                                         .uploadFileByLocalIm(
                                                                                                 consultUploadResultBean
                                                                                                         .getConsultId(),
                                                                                                 System
                                                                                                         .currentTimeMillis(),
                                                                                                 uploadType,
                                                                                                 duration,
                                                                                                 body)
                                                                                         .flatMap(new ResultMapper<>());
                                                                             }
                                                                         })
                                                                         .map(new Function<ConsultUploadResultBean, IMMessage>() {
                                                                             @Override
                                                                             public IMMessage apply(
                                                                                     ConsultUploadResultBean dataListBean) throws Exception {
                                                                                 message
                                                                                         .setId(dataListBean
                                                                                                        .getDataId());
                                                                                 return message;
                                                                             }
                                                                         })
                                                                         ;
                                                             }
                                                         }
                                                     })
                                                     ;
                           }
                       }

                    )
            ;
        }
    }

}

/*
 * Turns stored records, server responses and chat payloads into the objects the app works with,
 * and turns device objects back into stored records. Sensor rows become Gson JsonObjects, and
 * user, search, device, wave and consult rows are copied field by field into app beans. The two
 * convertFromApi overloads for chat messages set direction, status and sender, then pick the
 * message kind. Audio and image messages go through a shared path: reuse a file already saved
 * under the app's files directory, or else download it over HTTP on the calling thread and save it
 * there before attaching it.
 */
package com.garvarel.careu.ecgpatch.data;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.android.common.util.FileIOUtils;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.dto.Search;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.dto.ecg.EcgWaveFile;
import com.garvarel.careu.ecgpatch.data.dto.im.ActionAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.AudioAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.IMSendPeople;
import com.garvarel.careu.ecgpatch.data.dto.im.ImageAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.garvarel.careu.ecgpatch.dto.ConsultDataListBean;
import com.garvarel.careu.ecgpatch.dto.SpringRainMessageContent;
import com.garvarel.careu.ecgpatch.storage.dao.WaveDao;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.careu.ecgpatch.storage.entity.Hr;
import com.garvarel.careu.ecgpatch.storage.entity.Hrv;
import com.garvarel.careu.ecgpatch.storage.entity.Result;
import com.garvarel.careu.ecgpatch.storage.entity.Temp;
import com.garvarel.careu.ecgpatch.storage.entity.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Convert {
    /**
     * Each JsonObject overload copies entity fields under keys of the same name, so the JSON shape
     * follows the entity one to one; AbnormalCount is the one exception.
     */
    public static JsonObject convertFromDB(Temp item) {
        JsonObject object = new JsonObject();
        object.addProperty("temperature", item.temperature);
        object.addProperty("detectDate", item.detectDate);
        return object;
    }

    public static JsonObject convertFromDB(Result item) {
        JsonObject object = new JsonObject();
        object.addProperty("analyse", item.analyse);
        object.addProperty("type", item.type);
        return object;
    }

    public static JsonObject convertFromDB(Hrv item) {
        JsonObject object = new JsonObject();
        object.addProperty("detectDate", item.detectDate);
        object.addProperty("fat", item.fat);
        object.addProperty("hf", item.hf);
        object.addProperty("lf", item.lf);
        object.addProperty("msi", item.msi);
        object.addProperty("psi", item.psi);
        object.addProperty("rmssd", item.rmssd);
        object.addProperty("sdnn", item.sdnn);
        object.addProperty("tp", item.tp);
        object.addProperty("vlf", item.vlf);
        return object;
    }

    public static JsonObject convertFromDB(Hr item) {
        JsonObject object = new JsonObject();
        object.addProperty("detectDate", item.detectDate);
        object.addProperty("lowHr", item.lowHr);
        object.addProperty("meanHr", item.meanHr);
        object.addProperty("highHr", item.highHr);
        return object;
    }

    public static JsonObject convertFromDB(AbnormalCount item) {
        JsonObject object = new JsonObject();
        // The entity's dataTime goes out under "detectDate", so abnormal counts use the same date
        // key as the temperature, HR and HRV objects.
        object.addProperty("detectDate", item.dataTime);
        object.addProperty("statNum", item.statNum);
        object.addProperty("statType", item.statType);
        return object;
    }

    /**
     * Null numbers and dates become zeros here, so afterwards a missing weight, height or birthday
     * cannot be told apart from a real zero.
     */
    public static UserInfo convertFromDB(User user) {
        UserInfo userInfo = new UserInfo();
        userInfo.setToken(user.token);
        userInfo.setUserId(user.userId);
        userInfo.setAvatar(user.avatar);
        userInfo.setNickName(user.nickName);
        userInfo.setAccountName(user.accountName);
        userInfo.setGender(user.gender);
        userInfo.setIdCard(user.idCard);
        userInfo.setWeight(user.weight == null ? 0.0 : user.weight.doubleValue());
        userInfo.setHeight(user.height == null ? 0.0 : user.height.doubleValue());
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        // Parsing uses the default time zone, so "1990-05-01" becomes the epoch milliseconds of
        // local midnight on that day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            userInfo.setBirthday(user.birthday == null ? 0L : format.parse(user.birthday).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            userInfo.setBirthday(0L);
        }
        return userInfo;
    }

    /**
     * A null input returns null, unlike convertFromApi(ConsultInfoBean), which returns an empty
     * bean.
     */
    public static Search convertFromDB(com.garvarel.careu.ecgpatch.storage.entity.Search search) {
        Search search1 = null;
        if (search != null) {
            search1 = new Search();
            search1.setId(search.id);
            search1.setName(search.name);
        }
        return search1;
    }

    /**
     * The stored btMac and btName map to address and name. convertToDB reverses the same nine
     * fields, so a round trip keeps every field. The argument must not be null.
     */
    public static Device convertFromDB(com.garvarel.careu.ecgpatch.storage.entity.Device device) {
        Device device1 = new Device();
        device1.setUserId(device.userId);
        device1.setAddress(device.btMac);
        device1.setName(device.btName);
        device1.setUuid(device.uuid);
        device1.setBindTime(device.bindTime);
        device1.setBtUpgrade(device.btUpgrade);
        device1.setBtVersion(device.btVersion);
        device1.setCoreUpgrade(device.coreUpgrade);
        device1.setCoreVersion(device.coreVersion);
        return device1;
    }

    /**
     * This mirrors convertFromDB(Device): address becomes btMac, name becomes btName, and the rest
     * copy straight across.
     */
    public static com.garvarel.careu.ecgpatch.storage.entity.Device convertToDB(Device device) {
        com.garvarel.careu.ecgpatch.storage.entity.Device device1 = new com.garvarel.careu.ecgpatch.storage.entity.Device();
        device1.userId = device.getUserId();
        device1.bindTime = device.getBindTime();
        device1.btMac = device.getAddress();
        device1.btName = device.getName();
        device1.btUpgrade = device.getBtUpgrade();
        device1.btVersion = device.getBtVersion();
        device1.coreUpgrade = device.getCoreUpgrade();
        device1.coreVersion = device.getCoreVersion();
        device1.uuid = device.getUuid();
        return device1;
    }

    /**
     * Every field is copied as is, with no unit or format change, so the wave file keeps the same
     * id, timing and URI as the stored row.
     */
    public static EcgWaveFile convertFromDB(WaveDao.Ecg waveFile) {
        EcgWaveFile ecgWaveFile = new EcgWaveFile();
        ecgWaveFile.setId(waveFile.id);
        ecgWaveFile.setDataState(waveFile.dataState);
        ecgWaveFile.setDataTime(waveFile.dataTime);
        ecgWaveFile.setDataUri(waveFile.dataUri);
        ecgWaveFile.setInterval(waveFile.interval);
        ecgWaveFile.setRecordId(waveFile.recordId);
        ecgWaveFile.setDuration(waveFile.duration);
        ecgWaveFile.setStartTime(waveFile.startTime);
        ecgWaveFile.setAutoAnalysis(waveFile.autoAnalysis);
        return ecgWaveFile;
    }

    /**
     * A null input still yields a non-null bean with every field unset, so callers need no null
     * check.
     */
    public static ConsultInfoBean convertFromApi(com.garvarel.careu.ecgpatch.dto.ConsultInfoBean infoBean) {
        ConsultInfoBean info = new ConsultInfoBean();
        if (infoBean != null) {
            info.setClinicalTitles(infoBean.getClinicalTitles());
            info.setConsultId(infoBean.getConsultId());
            info.setDoctorCode(infoBean.getDoctorCode());
            info.setDoctorName(infoBean.getDoctorName());
            info.setHeadPic(infoBean.getHeadPic());
            info.setOrgName(infoBean.getOrgName());
            info.setUpdateTime(infoBean.getUpdateTime());
            info.setTeachTitles(infoBean.getTeachTitles());
            info.setConsultState(infoBean.getConsultState());
        }
        return info;
    }

    /**
     * A consult record becomes a chat message. Audio and image records may block on a network
     * download before this returns.
     */
    public static IMMessage convertFromApi(Context context, ConsultDataListBean dataInfo) {
        IMMessage message = new IMMessage();
        message.setTime(dataInfo.getDataDate());
        message.setId(dataInfo.getConsultDataId());
        // Operator type 0 means the message was sent by this side; any other value marks it as
        // received.
        message.setDirect(dataInfo.getOperatorType() == 0 ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        // Every message built here is marked successful, since it describes an existing record
        // rather than a send in progress.
        message.setStatus(MsgStatusEnum.success);
        String operator = dataInfo.getOperatorInfo();
        // The operator info is a JSON string in which doctorName and headPic are each optional.
        // Absent keys leave those fields unset, and the person code comes from the record's
        // operator field, not from the JSON.
        if (!TextUtils.isEmpty(operator)) {
            Gson gson = new Gson();
            JsonObject operInfo = gson.fromJson(operator, JsonObject.class);
            IMSendPeople people = new IMSendPeople();
            people.setPersonCode(dataInfo.getOperator());
            if (operInfo.has("doctorName")) {
                people.setName(operInfo.get("doctorName").getAsString());
            }
            if (operInfo.has("headPic")) {
                people.setHeadPic(operInfo.get("headPic").getAsString());
            }
            message.setPeople(people);
        }
        // The order of tests matters. Type 3 is audio whatever else is present. After that, a type
        // 2 record or any record carrying images becomes an image message built from the first
        // image only. Everything else is text.
        if (dataInfo.getDataType() == 3) {
            return convertAudioMessage(context, message, dataInfo.getContentDto().getAudioFile(), dataInfo.getAudioTime());
        } else if ((dataInfo.getDataType() == 2 || !ListUtils.isEmpty(dataInfo.getContentDto().getImages()))) {
            return convertImageMessage(context, message, dataInfo.getContentDto().getImages().get(0));
        } else {
            message.setContent(dataInfo.getContentDto().getText());
            message.setMsgType(MsgTypeEnum.text);
        }
        return message;
    }

    /**
     * Audio files are looked up by name under filesDir/audio; only on a cache miss is the URL
     * downloaded. The message type is set before any I/O, so it stays audio even when no
     * attachment is added.
     */
    private static IMMessage convertAudioMessage(Context context, IMMessage message, String url, int second) {
        message.setMsgType(MsgTypeEnum.audio);
        Uri uri = Uri.parse(url);
        File file = new File(context.getFilesDir() + File.separator + "audio" + File.separator + cacheFileName(uri.getLastPathSegment()));
        if (file.exists()) {
            AudioAttachment attachment = new AudioAttachment();
            attachment.setPath(file.getAbsolutePath());
            attachment.setDuration(second);
            message.setAttachment(attachment);
        } else {
            try {
                Request request = new Request.Builder().url(url).get().build();
                // A new client is built per call with a 30 second read timeout. execute() is
                // synchronous and blocks the calling thread until the response arrives.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (FileIOUtils.writeFileFromIS(file, response.body().byteStream())) {
                                AudioAttachment attachment = new AudioAttachment();
                                attachment.setPath(file.getAbsolutePath());
                                attachment.setDuration(second);
                                message.setAttachment(attachment);
                            } else {
                                // Removing a partly written file keeps a later call for the same
                                // URL from finding it via exists() and attaching broken audio.
                                file.delete();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // A failed request, a non-2xx status or an I/O error leaves the message without an
                // attachment, and it is still returned.
                e.printStackTrace();
            }
        }
        return message;
    }

    // Keeps a file name taken from a URL inside its folder by replacing separators and dot segments.
    public static String cacheFileName(String segment) {
        // String.valueOf turns a null segment into "null". For example, "a/b" becomes "a_b" and
        // ".." becomes "__", while "x.png" is left unchanged.
        String name = String.valueOf(segment).replace(File.separatorChar, '_');
        return ".".equals(name) || "..".equals(name) ? name.replace('.', '_') : name;
    }

    /**
     * This follows the same cache-or-download steps as audio under filesDir/image, but it keeps
     * the remote URL alongside the local path and stores no duration.
     */
    private static IMMessage convertImageMessage(Context context, IMMessage message, String url) {
        message.setMsgType(MsgTypeEnum.image);
        Uri uri = Uri.parse(url);
        Log.d("image", uri.getLastPathSegment());
        File file = new File(context.getFilesDir() + File.separator + "image" + File.separator + cacheFileName(uri.getLastPathSegment()));
        if (file.exists()) {
            ImageAttachment attachment = new ImageAttachment();
            attachment.setPath(file.getAbsolutePath());
            attachment.setRemoteUrl(url);
            message.setAttachment(attachment);
        } else {
            try {
                Request request = new Request.Builder().url(url).get().build();
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (FileIOUtils.writeFileFromIS(file, response.body().byteStream())) {
                                ImageAttachment attachment = new ImageAttachment();
                                attachment.setPath(file.getAbsolutePath());
                                attachment.setRemoteUrl(url);
                                message.setAttachment(attachment);
                            } else {
                                file.delete();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return message;
    }

    /**
     * The message time and id come from the message content. Type "p" marks an outgoing message,
     * and any other type or a null type marks it as received.
     */
    public static IMMessage convertFromApi(Context context, SpringRainMessageContent messageContent) {
        IMMessage message = new IMMessage();
        message.setTime(messageContent.getCreatedTimeMs());
        message.setId(messageContent.getId());
        message.setDirect("p".equals(messageContent.getType()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        // Without a doctor object the message has no sender set.
        if (messageContent.getDoctor() != null) {
            IMSendPeople people = new IMSendPeople();
            people.setPersonCode(messageContent.getDoctor().getDoctorCode());
            people.setName(messageContent.getDoctor().getName());
            people.setHeadPic(messageContent.getDoctor().getImage());
            message.setPeople(people);
        }
        // Only the first content item decides the kind and supplies the payload; any later items
        // are ignored. Audio gets a duration of 0 because this source carries none.
        if (TextUtils.equals("audio", messageContent.getContents().get(0).getType())) {
            return convertAudioMessage(context, message, messageContent.getContents().get(0).getFile(), 0);
        } else if (TextUtils.equals("image", messageContent.getContents().get(0).getType())) {
            return convertImageMessage(context, message, messageContent.getContents().get(0).getFile());
        } else if (TextUtils.equals("close", messageContent.getContents().get(0).getType())) {
            message.setMsgType(MsgTypeEnum.action);
            message.setDirect(MsgDirectionEnum.MIDDLE);
            ActionAttachment attachment = new ActionAttachment();
            attachment.setActionTitle("问诊已关闭，若您还有其它问题，您可点此");
            attachment.setAction("重新咨询");
            attachment.setActionType(1);
            attachment.setActionRunner(new Runnable() {
                @Override
                public void run() {

                }
            });
            message.setAttachment(attachment);
        } else {
            // Any other content type, including a null type, falls back to a plain text message
            // using the item's text.
            message.setContent(messageContent.getContents().get(0).getText());
            message.setMsgType(MsgTypeEnum.text);
        }
        return message;
    }
}

/*
 * Keeps the signed-in user's identity and profile in step between the server, the local user table
 * and the static credentials other code reads. init must run before get(). It creates the single
 * instance and, when a stored user row exists, copies its id, token and nickname into static
 * fields and the API manager. login and register refresh those statics and the API credentials
 * from the server reply, and logout clears them after deleting the stored rows. Profile edits and
 * avatar uploads go to the server first and update the local row only after the server call
 * succeeds.
 */
package com.garvarel.careu.ecgpatch.data.app;

import android.content.Context;
import android.text.TextUtils;

import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.UserApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.data.realtime.UploadFactory;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccountBean;
import com.garvarel.careu.ecgpatch.dto.PhoneInfoBean;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.garvarel.careu.ecgpatch.dto.UserBean;
import com.garvarel.careu.ecgpatch.dto.VerifyBean;
import com.garvarel.careu.ecgpatch.push.PushService;
import com.garvarel.careu.ecgpatch.storage.entity.User;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

public class UserManager extends BaseManager {

    /**
     * The current user code, also sent to the API manager as its user code. It is null before
     * login, after logout, and when init finds no stored row.
     */
    public static String sUserId;
    /**
     * The current access token, kept in step with the token set on the API manager; it is null
     * under the same conditions as sUserId.
     */
    public static String sToken;

    /**
     * Returns the instance created by init; before init has run it returns null.
     */
    public static UserManager get() {
        return userManager;
    }

    /**
     * Reads the stored user synchronously on the calling thread. When there is no row, the statics
     * and API credentials are left as they were, so calls that need a token go out without one.
     */
    public static void init(Context context) {
        userManager = new UserManager(context);
        User user = userManager.mAppDatabase.userDao().getUserInfoDirect();
        if (user != null) {
            sUserId = user.userId;
            sToken = user.token;
            UploadFactory.sUserNickName = user.nickName;
            // 设置api authorization参数
            userManager.mApiBaseManager.setToken(sToken);
            userManager.mApiBaseManager.setUserCode(sUserId);
        }
    }

    /**
     * Assigned only by init. Calling init again replaces it with a new instance.
     */
    private static UserManager userManager;

    /**
     * Private so that instances come only through init.
     */
    private UserManager(Context context) {
        super(context);
    }

    /**
     * Reads from the local table only, with no network call. Each emitted row is turned into a
     * UserInfo by Convert.convertFromDB.
     */
    public Observable<UserInfo> getUserInfo() {
        return mAppDatabase.userDao().getUserInfo()
                .map(Convert::convertFromDB)
                .toObservable();
    }

    /**
     * Builds a partial update: only non-null profile fields go into the request. Name, gender,
     * birthday and id card go under "custPerson", and height and weight go under "custHealthInfo".
     */
    public Observable<UserInfo> updateUserInfo(UserInfo userInfo) {
        UserApi userApi = mApiBaseManager.getInterface(UserApi.class);
        JsonObject body = new JsonObject();
        JsonObject custPerson = new JsonObject();
        JsonObject custHealthInfo = new JsonObject();
        // The User starts from the stored row. Fields that are null in userInfo are not sent to the
        // server and keep their stored values.
        User stored = mAppDatabase.userDao().getUserInfoDirect();
        // With no stored row, a fresh User is filled instead, so the later local update acts on a
        // row that may not exist.
        User user = stored != null ? stored : new User();
        // Id, token, account name and avatar are only merged into the local row; none of them is
        // sent to the server.
        user.userId = userInfo.getUserId() != null ? userInfo.getUserId() : user.userId;
        user.token = userInfo.getToken() != null ? userInfo.getToken() : user.token;
        user.accountName = userInfo.getAccountName() != null ? userInfo.getAccountName() : user.accountName;
        user.avatar = userInfo.getAvatar() != null ? userInfo.getAvatar() : user.avatar;
        if (userInfo.getNickName() != null) {
            custPerson.addProperty("nickName", userInfo.getNickName());
            user.nickName = userInfo.getNickName();
        }
        if (userInfo.getBirthday() != null) {
            // The birthday is formatted as a date only, "yyyy-MM-dd", and the same string is sent
            // and stored. insertUserInfo instead stores it as date plus time.
            String birthday = new DateTime(userInfo.getBirthday()).toString("yyyy-MM-dd");
            custPerson.addProperty("birthday", birthday);
            user.birthday = birthday;
        }
        if (userInfo.getGender() != null) {
            custPerson.addProperty("gender", userInfo.getGender());
            user.gender = userInfo.getGender();
        }
        if (userInfo.getIdCard() != null) {
            custPerson.addProperty("idCard", userInfo.getIdCard());
            user.idCard = userInfo.getIdCard();
        }

        if (userInfo.getHeight() != null) {
            custHealthInfo.addProperty("height", userInfo.getHeight());
            user.height = userInfo.getHeight();
        }
        if (userInfo.getWeight() != null) {
            custHealthInfo.addProperty("weight", userInfo.getWeight());
            user.weight = userInfo.getWeight();
        }
        // Both objects are always added, even when empty. For example, an update that sets only
        // the nickname sends an empty "custHealthInfo".
        body.add("custPerson", custPerson);
        body.add("custHealthInfo", custHealthInfo);
        // The local row is written inside map, so it changes only after ResultMapper passes the
        // reply; a failed request leaves local data as it was. The caller's own userInfo object is
        // emitted, not the server's reply.
        return userApi.update(body)
                .flatMap(new ResultMapper<>())
                .map(jsonObjectRespCommon -> {
                    // update local user
                    mAppDatabase.userDao().updateUserInfo(user);
                    return userInfo;
                });
    }

    public Observable<String> updateUserHead(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The full local path, not just the file name, is sent as the part's filename under the
        // form field "headPic".
        MultipartBody.Part part = MultipartBody.Part.createFormData("headPic", path, requestBody);
        // The upload starts only once the stored user has been read, so that row can receive the
        // new avatar URL.
        return mAppDatabase.userDao().getUserInfo().toObservable()
                .flatMap(user -> mApiBaseManager.getInterface(UserApi.class).uploadHeadPic(part)
                        .flatMap(new ResultMapper<>())
                        .map(resultData -> {
                            // The reply must contain a "headPicUrl" string; if it is missing, get
                            // returns null and the call fails with an exception inside the stream.
                            String headPicUrl = resultData.get("headPicUrl").getAsString();
                            user.avatar = headPicUrl;
                            mAppDatabase.userDao().updateUserInfo(user);
                            return headPicUrl;
                        }));
    }

    /**
     * Replaces nothing by itself: it builds a new row from the server bean and hands it to
     * insertUserInfo on the DAO. Birthday and expiry are epoch-millisecond values turned into
     * local-time text by timeToString.
     */
    public void insertUserInfo(UserBean userBean) {
        User user = new User();
        user.nickName = userBean.getNickName();
        user.accountName = userBean.getAccountName();
        user.avatar = userBean.getHeadPic();
        user.birthday = timeToString(userBean.getBirthday());
        user.gender = userBean.getGender();
        user.expired = timeToString(userBean.getExpired());
        user.height = userBean.getHeight();
        user.weight = userBean.getWeight();
        user.idCard = userBean.getIdCard();
        user.token = userBean.getAccessToken();
        user.userId = userBean.getUserCode();
        mAppDatabase.userDao().insertUserInfo(user);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The ECG connection, device binding and push binding are released before the stored user
        // is deleted and the credentials are cleared.
        EcgController.get().stopAutoConnect();
        EcgSettingManager.get().unbindDevice();
        PushService.getInstance().unBind();
        mAppDatabase.userDao().deleteAllUsers();
        sUserId = null;
        sToken = null;
        // Null values are pushed to the API manager so later requests carry no user code or token.
        userManager.mApiBaseManager.setUserCode(sUserId);
        userManager.mApiBaseManager.setToken(sToken);
    }

    /**
     * A null time gives an empty string rather than null. Otherwise it uses the device's default
     * time zone, and a new formatter is made on each call.
     */
    private String timeToString(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    /**
     * On success the statics and API credentials are updated before subscribers receive the bean.
     */
    public Observable<UserBean> login(GarvarelAccount account) {
        return mApiBaseManager.getInterface(UserApi.class).login(new GarvarelAccountBean(account))
                .flatMap(new ResultMapper<>())
                .doOnNext(userBean -> {
                    //登录成功保存用户信息
                    sUserId = userBean.getUserCode();
                    sToken = userBean.getAccessToken();
                    UploadFactory.sUserNickName = userBean.getNickName();
                    userManager.mApiBaseManager.setToken(userBean.getAccessToken());
                    userManager.mApiBaseManager.setUserCode(userBean.getUserCode());
                    //设置监测的默认性别
                    EcgController.get().setUserInfo(userBean.getUserCode(), TextUtils.isEmpty(userBean.getGender()) ? "1" : userBean.getGender(),
                            userBean.getHeight() != null ? (int) userBean.getHeight().doubleValue() : 170,
                            userBean.getWeight() != null ? (int) userBean.getWeight().doubleValue() : 70);
                    // A local row is stored only when the nickname is non-empty and birthday,
                    // weight and height are all present. Otherwise the credentials live only in
                    // the statics and are gone after a restart, because init finds no row.
                    if (!TextUtils.isEmpty(userBean.getNickName()) && userBean.getBirthday() != null && userBean.getWeight() != null && userBean.getHeight() != null) {
                        insertUserInfo(userBean);
                    }
                });
    }

    /**
     * Sets the same credentials and monitoring defaults as login. It does not set
     * UploadFactory.sUserNickName and never writes a local user row.
     */
    public Observable<UserBean> register(GarvarelAccount account) {
        return mApiBaseManager.getInterface(UserApi.class).register(new GarvarelAccountBean(account))
                .flatMap(new ResultMapper<>())
                .doOnNext(userBean -> {
                    //注册成功保存用户信息
                    sUserId = userBean.getUserCode();
                    sToken = userBean.getAccessToken();
                    userManager.mApiBaseManager.setToken(userBean.getAccessToken());
                    userManager.mApiBaseManager.setUserCode(userBean.getUserCode());
                    //设置监测的默认性别
                    EcgController.get().setUserInfo(userBean.getUserCode(), TextUtils.isEmpty(userBean.getGender()) ? "1" : userBean.getGender(),
                            userBean.getHeight() != null ? (int) userBean.getHeight().doubleValue() : 170,
                            userBean.getWeight() != null ? (int) userBean.getWeight().doubleValue() : 70);
                });
    }

    public Observable<Object> registerUpdateUser(RegisterUpdateUser registerUpdateUser) {
        return mApiBaseManager.getInterface(UserApi.class).registerUpdateUser(registerUpdateUser)
                .flatMap(new ResultMapper<>())
                .doOnNext(jsonElement -> { });
    }

    /**
     * The code and user name are wrapped in a VerifyBean; the result type is left as Object.
     */
    public Observable<Object> verifyCode(String verrifyCode, String userName) {
        return mApiBaseManager.getInterface(UserApi.class).verifyCode(new VerifyBean(verrifyCode, userName))
                .flatMap(new ResultMapper<>());
    }

    /**
     * The account is wrapped in a GarvarelAccountBean, the same way login and register wrap
     * theirs.
     */
    public Observable<Object> retrievePassword(GarvarelAccount account) {
        return mApiBaseManager.getInterface(UserApi.class).retrievePassword(new GarvarelAccountBean(account))
                .flatMap(new ResultMapper<Object>());
    }

    public Observable<Object> phoneInfo(PhoneInfoBean phoneInfoBean) {
        // Writes the current sUserId into the caller's bean before sending, so the bean is
        // changed; before login the value is null.
        phoneInfoBean.setUserCode(sUserId);
        return mApiBaseManager.getInterface(UserApi.class).phoneInfo(phoneInfoBean)
                .flatMap(new ResultMapper<>());
    }

    /**
     * The JSON object is passed to the endpoint unchanged. Nothing local is cleared here; that is
     * done by logout.
     */
    public Observable<Object> loginOff(JsonObject userCode) {
        return mApiBaseManager.getInterface(UserApi.class).loginOff(userCode)
                .flatMap(new ResultMapper<>());
    }
}

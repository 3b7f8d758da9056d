/*
 * Base for realtime uploaders: each instance owns its own BaseManager and a bit mask that decides
 * which device data it accepts, and sends a JSON body built from shared fields plus subclass
 * fields. UploadFactory picks the first instance whose mask matches, and upload posts the body
 * only while realtime upload is enabled, refreshing token and user code from UserManager on every
 * call.
 */
package com.garvarel.careu.ecgpatch.data.realtime;

import com.garvarel.android.common.util.service.BaseManager;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.api.UploadApi;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.google.gson.JsonObject;

public abstract class AbsUpload {
    public AbsUpload(int dataType, int data_flags) {
        this.dataType = dataType;
        this.data_flags = data_flags;
        mBaseManager = new BaseManager();
    }

    private final int dataType;
    protected final BaseManager mBaseManager;
    private final int data_flags;

    /**
     * Matches when the mask and the data id share any set bit: mask 6 and id 4 give 6 & 4 = 4,
     * which is above 0.
     */
    boolean matchClass(BaseData data) {
        return (data_flags & data.getDataId()) > 0;
    }

    /**
     * Does nothing while UploadFactory.sEnable is false; otherwise each call sends one request
     * whose response goes to a CloudOneShotObserver.
     */
    void upload(BaseData data) {
        if (UploadFactory.sEnable) {
            JsonObject jsonObject = createBody();
            addParams(jsonObject, data);
            mBaseManager.setToken(UserManager.sToken);
            mBaseManager.setUserCode(UserManager.sUserId);
            mBaseManager.getInterface(UploadApi.class)
                        .realtimeUpload(jsonObject)
                        .subscribe(new CloudOneShotObserver());
        }
    }

    protected JsonObject createBody() {
        JsonObject json = new JsonObject();
        json.addProperty("dataType", dataType);
        json.addProperty("userName", UploadFactory.sUserNickName);
        // Falls back to an empty string when no device is set.
        json.addProperty("deviceId",
                         EcgSettingManager.get()
                                          .getDevice() != null ? EcgSettingManager.get()
                             .getDevice()
                             .getUuid() : "");
        return json;
    }

    protected abstract void addParams(JsonObject jsonObject, BaseData data);
}

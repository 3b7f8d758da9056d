package com.garvarel.careu.ecgpatch.data.realtime;

import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.ecg.patch.controller.DataFlag;

public class RealtimeProcessor {


    /**
     * Sends each listed data id to the first writer with that exact id, and to the first uploader
     * whose mask holds it, which sends it only while realtime upload is on. Data that none matches
     * is dropped.
     */
    public static void init() {
        EcgController.get().addListener(data -> {
            AbsWrite write = WriteFactory.findWrite(data);
            if (write != null) {
                write.write(data);
            }
            AbsUpload upload = UploadFactory.findUploader(data);
            if (upload != null) {
                upload.upload(data);
            }
        }, DataFlag.DATA_FLAG_ECG_WAVE, DataFlag.DATA_FLAG_TEMP, DataFlag.DATA_FLAG_SENSOR, DataFlag.DATA_FLAG_HR, DataFlag.DATA_FLAG_RT_ABNORMAL_HR, DataFlag.DATA_FLAG_RT_LEAD_STATE, DataFlag.DATA_FLAG_RT_HRV, DataFlag.DATA_FLAG_RT_CategoryCount);
    }
}

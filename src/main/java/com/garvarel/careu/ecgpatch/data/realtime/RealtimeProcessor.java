package com.garvarel.careu.ecgpatch.data.realtime;

import com.garvarel.careu.ecgpatch.data.ecg.EcgController;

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
        }, (short) 256, (short) 512, (short) 1024, (short) 2048, (short) 4096, (short) 8192, (short) 2, (short) 16);
    }
}

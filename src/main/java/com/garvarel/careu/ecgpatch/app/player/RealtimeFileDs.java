/*
 * Supplies one file's samples as 30 frames of up to 500 values each. The file is read whole,
 * decoded into 16-bit samples, run through EcgFilterPlugin and split into consecutive slices. With
 * no file name it returns 30 zero-filled frames, and a read failure is logged and returns null.
 */
package com.garvarel.careu.ecgpatch.app.player;

import android.text.TextUtils;
import android.util.Log;

import com.garvarel.careu.ecgpatch.data.realtime.write.EcgWrite;

import java.io.File;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;

public class RealtimeFileDs extends IFileDs {

    private static final int sampleFrequency = 500;

    private final String fileName;

    public RealtimeFileDs(String fileName, Meta meta) {
        super(meta);
        this.fileName = fileName;
    }

    @Override
    public short[][] getFrames() {
        if (TextUtils.isEmpty(fileName)) {
            short[][] frames = new short[30][];
            for (int frameOffset = 0; frameOffset < 30; ++frameOffset) {
                frames[frameOffset] = new short[sampleFrequency];
            }
            return frames;
        }

        try {

            BufferedSource source = Okio.buffer(Okio.source(new File(EcgWrite.EcgFile.sEcgDir, fileName)));
            /**
             * byte 长度是 short 长度的 两倍
             *
             */
            byte[] src;
            try {
                src = source.readByteArray();
            } finally {
                source.close();
            }

            // An odd trailing byte is ignored, because the length is halved and the loop needs i +
            // 1 < length.
            short[] sDst = new short[src.length / 2];

            for (int i = 0; i + 1 < src.length; i += 2) {
                // Each pair is read high byte first, so bytes 0x01, 0x02 give 258. The 0xff masks
                // stop sign extension.
                int val = src[i] & 0xff;
                val = val << 8;
                val = val | (src[i + 1] & 0xff);
                sDst[i / 2] = (short) val;
            }
            //做滤波
            short[] shorts = EcgFilterPlugin.execute(true, false, sDst);

            int len = shorts.length;

            short[][] frames = new short[30][];

            // A slice starts every 500 samples up to 15000, and any samples after that are
            // dropped. Example: 1200 samples give frames 0 and 1 of 500, frame 2 of 200, and
            // frames 3 to 29 zero-filled.
            for (int i = 0; i < 15000; i += sampleFrequency) {
                if (i >= len) {
                    frames[i / sampleFrequency] = new short[sampleFrequency];
                    continue;
                }
                int to = Math.min(len, i + sampleFrequency);
                short[] frame = Arrays.copyOfRange(shorts, i, to);
                frames[i / sampleFrequency] = frame;
            }

            return frames;
        } catch (Exception e) {
            Log.d("Ecg-RealtimeFileDs", "实时数据读取失败");
            return null;
        }
    }
}

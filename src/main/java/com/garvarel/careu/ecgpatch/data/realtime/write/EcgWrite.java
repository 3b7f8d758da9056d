/*
 * Saves the live ECG wave to disk as 30-second segment files per work id and records each new
 * segment in the wave table. writeResponse first appends a timestamp line to a shared log. It then
 * reuses the open EcgFile while its work id matches, or closes it and creates a new one. EcgFile
 * treats the work id as a start time in epoch seconds and derives a segment number from the
 * elapsed seconds. It opens or appends to the matching file and writes each sample as a two-byte
 * big-endian short. The listeners registered in the constructor close the segment when the device
 * state or running status changes.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import android.util.Log;

import com.garvarel.android.common.util.service.ContextProvider;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.Wave;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.BufferedSink;
import okio.Okio;

/**
 * @see #writeResponse(EcgWaveData)
 */
public class EcgWrite extends AbsWrite<EcgWaveData> {

    /**
     * The open segment writer. The listeners close and clear it when state leaves
     * STATE_DEVICE_INITIALIZED or status leaves STATUS_RUNNING, so the next wave starts a fresh
     * EcgFile.
     */
    private EcgFile mEcgFile;

    /**
     * Time of day with milliseconds, used only to build the log lines in writeResponse.
     */
    private SimpleDateFormat logTimeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());


    public EcgWrite() {
        super(DataFlag.DATA_FLAG_ECG_WAVE);

        EcgController.get().registerListener(new EcgController.Listener(
                new EcgController.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(int oldState, int state) {
                        // Any state other than STATE_DEVICE_INITIALIZED ends the segment, and the
                        // null check makes repeated changes harmless.
                        if (state != EcgController.STATE_DEVICE_INITIALIZED && mEcgFile != null) {
                            mEcgFile.close();
                            mEcgFile = null;
                        }
                    }
                },
                new EcgController.OnStatusChangedListener() {
                    @Override
                    public void onStatusChanged(int oldStatus, int status) {
                        // Leaving STATUS_RUNNING ends the segment in the same way, so samples from
                        // separate runs are not appended through one open sink.
                        if (status != EcgController.STATUS_RUNNING && mEcgFile != null) {
                            mEcgFile.close();
                            mEcgFile = null;
                        }
                    }
                }, null, null));
    }

    @Override
    protected void writeResponse(EcgWaveData responseInfo) {
        long workId = EcgController.get().workId;

        // sEcgLogBuffer stays null if the static initializer could not open ecg.log, and the log
        // line is then skipped. Each line looks like "1000--ecgps--12:30:05:123". The flush after
        // every line pushes it to the file at once.
        if (EcgFile.sEcgLogBuffer != null) {
            try {
                EcgFile.sEcgLogBuffer.writeUtf8(
                        workId + "--ecgps--" + logTimeFormat.format(new Date()) + "\n");
                EcgFile.sEcgLogBuffer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (mEcgFile == null || !mEcgFile.match(workId)) {
            // 如果为空或者 match 对应的 workId 不等于目前的 workId
            if (mEcgFile != null) {
                // Closing flushes the old segment's buffered samples before the reference is
                // replaced.
                mEcgFile.close();
            }
            mEcgFile = EcgFile.create(workId);
        }
        // Passing this lets EcgFile reach mAppDatabase to insert the row for a new segment.
        mEcgFile.writeEcg(responseInfo.getWave(), this);
    }

    /**
     * Holds the output of one work id. Its static initializers run once, in text order, when the
     * class is first used, and set up the shared directory, the log sink and the zero-filled
     * placeholder file.
     */
    public static class EcgFile {

        public static final File sEcgDir;

        static {
            sEcgDir = ContextProvider.context.getExternalFilesDir("ecgs");
            if (!sEcgDir.exists()) {
                sEcgDir.mkdirs();
            }
        }

        public static BufferedSink sEcgLogBuffer;

        static {
            // Relies on sEcgDir, which the block above has already assigned.
            File ecgLog = new File(sEcgDir, "ecg.log");
            try {
                if (!ecgLog.exists()) {
                    ecgLog.createNewFile();
                }
                // An appending sink keeps earlier log content across runs instead of truncating
                // the file.
                sEcgLogBuffer = Okio.buffer(Okio.appendingSink(ecgLog));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public static final File sEcgEmpty;

        static {
            // The placeholder holds 500 * 30 = 15,000 zero samples, which is 30 seconds at 500
            // samples per second and 30,000 bytes. It is written only when the file is absent.
            sEcgEmpty = new File(sEcgDir, "G0000000000.ecg");
            if (!sEcgEmpty.exists()) {
                try {
                    sEcgEmpty.createNewFile();
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(sEcgEmpty));
                    for (int i = 0; i < 500 * 30; i++) {
                        bufferedSink.writeShort(0);
                    }
                    bufferedSink.flush();
                    bufferedSink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Seconds per segment file; writeEcg divides the elapsed seconds by this to get the
         * segment number.
         */
        public static final int DURATION = 30;

        private final long workId;

        private BufferedSink mBuffer;

        /**
         * Starts at -1 so the first writeEcg call always opens a file.
         */
        private int currentFileNo = -1;

        private EcgFile(long workId) {
            this.workId = workId;
        }

        static EcgFile create(long workId) {
            return new EcgFile(workId);
        }

        boolean match(long workId) {
            return workId == this.workId;
        }

        void writeEcg(short[] ecg, EcgWrite writer) {
            {
                long time = System.currentTimeMillis();
                int currTime = (int) (time / 1000);
                // Example: workId 1000 and a current time of 1095 seconds give ecgTime 95 and
                // fileNo 3, so the file is G1000_0003.ecg.
                int ecgTime = currTime - (int) workId;

                int fileNo = ecgTime / DURATION;

                // A new segment number or a missing buffer (after close or a failed open) closes
                // the old sink and opens the matching file. currentFileNo is set before the try
                // block, so a failed open leaves mBuffer null, and the next call tries again.
                if (currentFileNo != fileNo || mBuffer == null) {
                    close();

                    currentFileNo = fileNo;
                    try {
                        String fileNo_ = String.format(Locale.getDefault(), "%04d", fileNo);
                        File ecgFile = new File(sEcgDir, "G" + workId + "_" + fileNo_ + ".ecg");

                        // The wave row is inserted only when the file is new, so reopening an
                        // existing segment after a pause appends to it without adding a second
                        // row.
                        if (!ecgFile.exists()) {
                            ecgFile.createNewFile();

                            Wave sql_ecg = new Wave();
                            // The row id is the segment start in seconds, workId + fileNo * 30
                            // (1000 + 3 * 30 = 1090 in the example above), and detectDate turns it
                            // into milliseconds.
                            sql_ecg.id = EcgController.get().workId + fileNo * DURATION;
                            sql_ecg.no = fileNo;
                            sql_ecg.recordId = EcgController.get().workId;
                            sql_ecg.mode = EcgController.get().mode * 10;
                            sql_ecg.syncedState = 1;
                            sql_ecg.dataState = 0;
                            sql_ecg.detectDate = sql_ecg.id * 1000L;
                            sql_ecg.dataUri = ecgFile.getName();
                            sql_ecg.userId = UserManager.sUserId;

                            writer.mAppDatabase.waveDao().insertEcgData(sql_ecg);
                        }

                        // The sink appends, so samples written before a close and reopen of the
                        // same segment are kept.
                        mBuffer = Okio.buffer(Okio.appendingSink(ecgFile));
                    } catch (Exception e) {
                        Log.d("Ecg-EcgFile", "找不到文件");
                    }
                }
            }


            // When opening failed, mBuffer is null and the samples of this call are dropped.
            if (mBuffer != null) {
                try {
                    for (short s : ecg) {
                        mBuffer.writeShort(s);
                    }
                } catch (IOException e) {
                    Log.d("Ecg-EcgFile", "无法写入文件");
                }
            }
        }

        /**
         * mBuffer is set to null even when close throws, so the next writeEcg call reopens a file.
         */
        void close() {
            if (mBuffer != null) {
                try {
                    mBuffer.close();
                } catch (IOException e) {
                    Log.d("Ecg-EcgFile", "关闭文件失败");
                }
                mBuffer = null;
            }
        }
    }
}

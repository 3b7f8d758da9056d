/*
 * Writes one ECG waveform file, named by the record number, in a subdirectory named by ecgId under
 * the app's external files directory. The file is opened lazily: the first non-empty write calls
 * create, which opens the file and writes a fixed binary header. The header is filled with the
 * sample rate, a data length and the filter settings, and each response's bytes are then appended
 * in order. finish flushes and closes the stream, while dispose closes it and marks the writer so
 * no later write reopens it. The writing methods are synchronized, so writes, finish and dispose
 * from different threads do not interleave.
 */
package com.garvarel.ecg.patch.controller.module.writer;

import android.content.Context;
import android.util.Log;

import com.garvarel.ecg.patch.controller.FilterParams;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryEcgWaveResp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class EcgWaveWriterV3 {

    private Context context;
    private String ecgId;
    private String fileName;
    private int ecgNo;
    private long createTimestamp;

    private int sample;
    private FilterParams filters;

    /**
     * Null until the first non-empty write opens the file.
     */
    private FileOutputStream fos;
    public EcgWaveWriterV3(Context context, String ecgId, long createTimestamp, int ecgNo, int sample, FilterParams filters){
        this.context = context;
        this.ecgId = ecgId;
        this.ecgNo = ecgNo;
        this.createTimestamp =  createTimestamp ;
        this.sample = sample;
        this.filters = filters;
    }

    /**
     * Makes the ecgId directory when it is absent, opens the file and writes the header straight
     * away, before any sample data.
     */
    public void create(){
        File path = context.getExternalFilesDir(ecgId+"");
        if(!path.exists()){
            path.mkdirs();
        }
        // FileOutputStream without append truncates, so an existing file with this number is
        // overwritten.
        File ecgFile =  new File(path.getPath()+"/"+ecgNo+"");
        try {
            if (!ecgFile.exists()) {
                ecgFile.createNewFile();
            }
            this.fileName=ecgFile.getPath();
            Log.e("","" + fileName);
            fos = new FileOutputStream(ecgFile);
            initFile();
        }catch (Exception e){
            // The error is only printed; if fos was not yet set, each later write tries create
            // again.
            e.printStackTrace();
        }
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Once dispose sets this, write no longer calls create.
     */
    private boolean disposed = false;

    /**
     * Copies the decimal digits of value over the start of the padded array and keeps the padding
     * after them: 40 written into a '0' followed by seven spaces gives '40' and six spaces. The
     * digits must fit, eight for hp and lp and two for notch, or an index exception ends initFile.
     */
    private void parseBytes(byte[] bytes, int value) {
        byte[] b = Integer.toString(value).getBytes();
        for (int i = 0; i < b.length; i++) {
            bytes[i] = b[i];
        }
    }

    private void initFile() throws Exception {
        long datetime = (createTimestamp / 1000) + ecgNo * 30;
        write(new byte[]{});
        // Data length field: sample 250 gives 30000, written into the header as four big-endian
        // bytes.
        int len = sample * 30 * 4;
        // The header copies exactly three digits, so sample needs at least three: 250 gives '2',
        // '5', '0'; a shorter value throws, and create catches it.
        byte[] sampleBytes = Integer.toString(sample).getBytes();
        // Defaults used when filters is null: a '0' padded with spaces to the width of its header
        // field.
        byte[] hpBytes = new byte[]{'0', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
        byte[] lpBytes = new byte[]{'0', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
        byte[] nrBytes = new byte[]{'0', ' '};
        if (filters != null) {
            parseBytes(hpBytes, filters.getHp());
            parseBytes(lpBytes, filters.getLp());
            parseBytes(nrBytes, filters.getNotch());
        }
        // 波形数据头
        write(new byte[]{'T', 0x0, 0x01, 0x0,
                'S', 'Q', 0x0, 0x0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x00,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x0, ':', //:
                0x0, 0x4,
                'C', 'S', 0x0, 0x8,// CS 8
                'O', 'R', 'I', 'G', 'I', 'N', 'A', 'L', //ORIGINAL
                0x0, ':', //:
                0x0, 0x5,
                'U', 'S', 0x0, 0x2,  // us
                0x0, 0x1, //1
                0x0, ':', //:
                0x0, 0x10, //16Length
                'U', 'L', 0x0, 0x4, //4 len
                (byte) ((len >> 24) & 0xFF), (byte) ((len >> 16) & 0xFF), (byte) ((len >> 8) & 0xFF), (byte) (len & 0xFF),
                0x0, ':', //:
                0x0, 0x1a,
                'D', 'S', 0x0, 0x4, //  4 s
                sampleBytes[0], sampleBytes[1], sampleBytes[2], 0x20,
                0x0, ':', 0x2, 0x0,
                'S', 'Q', 0x0, 0x0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x00,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x0, ':',
                0x2, 0xa,
                'S', 'Q', 0x0, 0x0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x00,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x0, 0x8,
                0x1, 0x0,
                'S', 'H', 0x0, 0xa,
                '5', '.', '6', '.', '3', '-', '9', '-', '2', ' ', //5.6.3-9-2
                0x0, 0x8,
                0x1, 0x2,
                'S', 'H', 0x0, 0x6,
                'S', 'C', 'P', 'E', 'C', 'G', //SCPECG
                0x0, 0x8,
                0x1, 0x3,
                'S', 'H', 0x0, 0x4,// sh  4
                '1', '.', '3', ' ',//1.3
                0x0, 0x8,
                0x1, 0x4,
                'L', 'O', 0x0, 0x2,
                'I', 'I', (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x0D, //itemdelimitermaker
                0x0, 0x0, 0x0, 0x0, //itemlengrh
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, (byte) 0xDD, 0x0, 0x0, 0x0, 0x0,
                0x0, ':', 0x2, 0x10,
                'D', 'S', 0x0, 0x2,
                '1', ' ', //1
                0x0, ':', 0x2, 0x11,
                'S', 'Q', 0x0, 0x0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x00,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x0, 0x8,
                0x1, 0x0,
                'S', 'H', 0x0, 0x2,
                'u', 'V', //uV
                0x0, 0x8,
                0x1, 0x2,
                'S', 'H', 0x0, 0x4,
                'U', 'C', 'U', 'M', //UCUM
                0x0, 0x8,
                0x1, 0x3,
                'S', 'H', 0x0, 0x4,
                '1', '.', '4', ' ',//1.4
                0x0, 0x8,
                0x1, 0x4,
                'L', 'O', 0x0, 0xa,
                'm', 'i', 'c', 'r', 'o', 'v', 'o', 'l', 't', ' ',//microvolt
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x0D, //itemdelimitermaker
                0x0, 0x0, 0x0, 0x0, //itemlengrh
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, (byte) 0xDD, 0x0, 0x0, 0x0, 0x0,
                0x0, ':', 0x2, 0x12,
                'D', 'S', 0x0, 0x2,
                '1', ' ',//1
                0x0, ':', 0x2, 0x13,
                'D', 'S', 0x0, 0x2,
                '0', ' ',//0
                0x0, ':', 0x2, 0x14,
                'D', 'S', 0x0, 0x2,
                '0', ' ',//0
                0x0, ':', 0x2, 0x1a,
                'U', 'S', 0x0, 0x2,
                0x0, (byte) 0x10,
                0x0, ':', 0x2, 0x20,
                'D', 'S', 0x0, 0x8,
                hpBytes[0], hpBytes[1], hpBytes[2], hpBytes[3], hpBytes[4], hpBytes[5], hpBytes[6], hpBytes[7],
                0x0, ':', 0x2, 0x21,
                'D', 'S', 0x0, 0x8,
                lpBytes[0], lpBytes[1], lpBytes[2], lpBytes[3], lpBytes[4], lpBytes[5], lpBytes[6], lpBytes[7],
                0x0, ':', 0x2, 0x22,
                'D', 'S', 0x0, 0x2,
                nrBytes[0], nrBytes[1],
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, 0x0D, //itemdelimitermaker
                0x0, 0x0, 0x0, 0x0, //itemlengrh
                (byte) 0xFF, (byte) 0xFE, (byte) 0xE0, (byte) 0xDD, 0x0, 0x0, 0x0, 0x0,
                'T', 0x0, 0x10, 0x4,
                'U', 'S', 0x0, 0x2,
                0x0, 0x10,
                'T', 0x0, 0x10, 0x6,
                'C', 'S', 0x0, 0x2,
                'S', 'S',
                'T', 0x0, 0x10, 0x0a,
                'O', 'W', 0x0, 0x0,
                0x0, 0x0,
                0x0, 0x2, 0x0, 0x0,
                'T', 0x0, 0x10, 0x10,
                'O', 'W', 0x0, 0x0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF //长度
        });

    }

    /**
     * Null or empty data is ignored before the lazy create, so an empty write never creates the
     * file.
     */
    public synchronized void write(byte[] data) throws Exception {
        if (data == null || data.length < 1) return;
        if (fos == null && !disposed) {
            create();
        }
        if(fos!=null){
            fos.write(data);
        }
    }

    /**
     * Appends each response's data in list order; an empty list writes nothing.
     */
    public synchronized void write(List<QueryEcgWaveResp> array) throws Exception {
        Log.e("","" + ecgNo+" : "+array.size());

        for (QueryEcgWaveResp response : array) {
            this.write(response.getData());
        }
    }

    public synchronized void finish() {
        // A writer that never opened its file has nothing to close.
        if (null == fos) return;
        try {
            this.write(new byte[]{});
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the file was never opened, fos.close throws NullPointerException, which the catch
     * absorbs, so disposed is still set.
     */
    public synchronized void dispose() {
        try {
            fos.close();
            fos = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        disposed = true;
    }

}

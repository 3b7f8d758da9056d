/*
 * Loads one stored recording file given as a URI string, decodes its 16-bit samples, runs them
 * through EcgFilterPlugin and cuts them into frames of 250 samples. Any exception, including one
 * from an empty file or a file shorter than its skipped bytes, is caught and gives null, and so
 * does a file with no samples.
 */
package com.garvarel.careu.ecgpatch.app.player;

import java.io.File;
import java.net.URI;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class CordovaFileDs extends IFileDs {

    private final String fileName;

    private static final int sampleFrequency = 250;

    public CordovaFileDs(String fileName, Meta meta) {
        super(meta);
        this.fileName = fileName;
    }

    @Override
    public short[][] getFrames() {
        try {
            File file = new File(URI.create(fileName));
            Source source = Okio.source(file);
            BufferedSource buffer = Okio.buffer(source);
            byte[] bytes;
            try {
                bytes = buffer.readByteArray();
            } finally {
                buffer.close();
            }

            int offset = 0;
            // The first byte sets the bytes skipped at the start (432 when it is 2 or more, else
            // 400) and the bytes dropped at the end (24 when it is 3 or more, else 16). For
            // example, a first byte of 3 in a 1456-byte file gives 500 samples.
            if (bytes[0] >= 2) {
                offset = 400 + 32;
            } else {
                offset = 400;
            }
            int last = 0;
            if (bytes[0] >= 3) {
                last = bytes.length - 24;
            } else {
                last = bytes.length - 16;
            }
            short[] array = new short[(last - offset) / 2];
            for (int i = offset; i + 1 < last; i += 2) {
                // Each pair is big-endian: bytes 0x01 0x02 give 258, and 0xFF 0xFE give -2 after
                // the cast to short.
                int higher = (bytes[i] & 0xFF) << 8;
                int lower = bytes[i + 1] & 0xFF;
                int value = higher | lower;
                array[(i - offset) / 2] = (short) value;
            }
            if (array.length == 0) {
                return null;
            }
            short[] afterFilter = EcgFilterPlugin.execute(true, true, array);
            // The frame count rounds up, so 600 filtered samples give three frames of 250, 250 and
            // 100.
            short[][] dataSource = new short[(int) Math.ceil(afterFilter.length / 250d)][];
            int length = afterFilter.length;
            for (int i = 0; i < length; i += sampleFrequency) {
                int min = Math.min(length, i + sampleFrequency);
                short[] shorts = Arrays.copyOfRange(afterFilter, i, min);
                dataSource[i / sampleFrequency] = shorts;
            }

            return dataSource;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

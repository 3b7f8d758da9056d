/*
 * Cuts a raw byte stream into frames and decodes each with the first of three ResponseDecoders
 * that knows the frame's first byte. A byte with bit 7 clear begins a frame, so every later byte
 * of a frame must have bit 7 set. The buffer persists between calls, so one instance must get a
 * single stream in order, and a frame split across two decode calls completes on the later one.
 */
package com.garvarel.ecg.patch.controller.protocol.decoder;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Decoder {
    private List<ResponseDecoder> decoders = new ArrayList<ResponseDecoder>(){
        {
            add(new CommonDecoder());
            add(new RtDecoder());
            add(new SyncDecoder());
        }
    };

    /**
     * Room for 50 bytes. A run of 50 bytes without one having bit 7 clear is dropped before
     * the next byte is stored.
     */
    byte[] buffer = new byte[2 + 24 + 24];
    ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);

    public List<BaseResponse> decode(byte[] byteDatas) {
        List<BaseResponse> list = new ArrayList<>();

        for (int i = 0; i < byteDatas.length; i++) {
            // A new frame start flushes the partial frame: it gets one more dispatch, then the
            // buffer rewinds so the new id lands at index 0, where dispatchFrame reads it.
            if ((byteDatas[i] & 0x80) == 0 && byteBuffer.position() > 0) {
                BaseResponse resp = dispatchFrame();
                // Negative ids, including the -1 placeholder for a failed checksum or a null
                // decode, are dropped.
                if (resp != null && resp.getId() >= 0)
                    list.add(resp);
                //reset
                byteBuffer.position(0);
            }

            if (!byteBuffer.hasRemaining())
                byteBuffer.position(0);
            byteBuffer.put(byteDatas[i]);
            // Dispatching after each byte emits a frame as soon as it reaches its registered
            // length; any non-null result ends the frame.
            BaseResponse resp = dispatchFrame();
            if (resp != null) {
                if (resp.getId() >= 0)
                    list.add(resp);
                //reset
                byteBuffer.position(0);
            }
        }
        return list;
    }

    // 按首字节匹配解码器，长度足够时校验并解码一帧
    private BaseResponse dispatchFrame() {
        for (ResponseDecoder decoder : decoders) {
            if (decoder.matchId(buffer[0])) {
                if (decoder.validLength(buffer[0], byteBuffer)) {
                    BaseResponse resp = decoder.decode(buffer[0], byteBuffer);
                    if(resp != null)
                        return resp;
                    else
                        return new BaseResponse((byte) -1);
                }
                // Only the first decoder claiming the id is tried; null is returned while the
                // frame is still short or no decoder knows the id.
                break;
            }
        }

        return null;
    }
}

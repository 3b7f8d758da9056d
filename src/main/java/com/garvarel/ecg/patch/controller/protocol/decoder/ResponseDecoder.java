/*
 * Holds, per response id, a minimum frame length and an optional IDecoder callback registered by
 * subclasses. Decoder calls matchId, then validLength, then decode(byte, ByteBuffer), which
 * verifies the checksum over the stored bytes and passes the backing array to the callback or to
 * the overridable decode(byte, byte[]), which returns null by default.
 */
package com.garvarel.ecg.patch.controller.protocol.decoder;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public abstract class ResponseDecoder {
    private Map<Integer, Decoder> decoders;

    protected ResponseDecoder() {
    }

    /**
     * Creates the map on first registration; registering an id again replaces its earlier entry.
     */
    protected void putValidLength(int respId, Integer respLen) {
        if (decoders == null)
            decoders = new HashMap<>();
        this.decoders.put(respId, new Decoder(respId, respLen, null)
        );
    }

    protected void putValidLength(int respId, Integer respLen, IDecoder decoder) {
        if (decoders == null)
            decoders = new HashMap<>();
        this.decoders.put(respId, new Decoder(respId, respLen, decoder)
        );
    }

    protected boolean checkSum(byte[] bytesData, int length) {
        if (bytesData == null || length < 1)
            return false;
        int checkSum = 0;
        for (int i = 0; i < length - 1; i++) {
            checkSum += bytesData[i];
        }

        // Sums all bytes but the last as signed values, keeps the low 8 bits and forces bit 7 on;
        // e.g. 0x10, 0x85, 0x03 sum to -104, whose low byte 0x98 matches a last byte of 0x98.
        return (0x00FF & checkSum | 0x80) == (bytesData[length - 1] & 0x00FF);
    }

    public boolean matchId(int id) {
        if (this.decoders == null)
            return false;
        return this.decoders.containsKey(id);
    }

    public boolean validLength(int respId, ByteBuffer buffer) {
        if (this.decoders == null)
            return false;
        if (!this.decoders.containsKey(respId))
            return false;
        // Because Decoder dispatches after each byte, this first holds when exactly respLen bytes
        // are stored, making byte respLen-1 the checksum.
        return buffer.position() >= decoders.get(respId).respLen;
    }

    public BaseResponse decode(byte respId, ByteBuffer buffer) {
        // 校验和只覆盖 position 之前的字节
        byte[] data = buffer.array();
        if (!checkSum(data, buffer.position()))
            return null;
        Decoder decoder = decoders.get((int) respId);

        if (decoder.decoder != null)
            return decoder.decoder.decode(respId, data);
        else
            return decode(respId, data);
    }

    public BaseResponse decode(byte respId, byte[] data) {
        return null;
    }

    public class Decoder {
        int respId;
        int respLen;
        IDecoder decoder;

        public Decoder(int respId, int respLen, IDecoder decoder) {
            this.respId = respId;
            this.respLen = respLen;
            this.decoder = decoder;
        }
    }
}

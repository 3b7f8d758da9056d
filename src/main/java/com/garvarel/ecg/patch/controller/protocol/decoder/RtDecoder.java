/*
 * Decodes real-time response frames: the constructor registers each id with its exact frame
 * length, counting the id byte and trailing checksum, and a static method that builds the typed
 * response. Byte 0 is the id; the following bytes hold restore bits and then value bytes that form
 * big-endian numbers. Because Decoder treats any byte with bit 7 clear as a new frame, value bytes
 * arrive with bit 7 set, so the 0x7F mask strips that marker and 0xFF keeps it as real data.
 */
package com.garvarel.ecg.patch.controller.protocol.decoder;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.protocol.response.ArrhythmiaResponse;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCountResponse;
import com.garvarel.ecg.patch.controller.protocol.response.EcgGroupResp;
import com.garvarel.ecg.patch.controller.protocol.response.EcgWaveResponse;
import com.garvarel.ecg.patch.controller.protocol.response.GSensorResp;
import com.garvarel.ecg.patch.controller.protocol.response.HeartCounterResp;
import com.garvarel.ecg.patch.controller.protocol.response.HrResponse;
import com.garvarel.ecg.patch.controller.protocol.response.HrvResp;
import com.garvarel.ecg.patch.controller.protocol.response.LeadInfoResponse;
import com.garvarel.ecg.patch.controller.protocol.response.ResponseId;
import com.garvarel.ecg.patch.controller.protocol.response.TempResp;

// 数据字节只带低 7 位，最高位由标志字节中的对应位决定（0xFF / 0x7F 掩码）
public class RtDecoder extends ResponseDecoder {
    public RtDecoder() {
        super();

        // E.g. a heart-rate frame of 5 bytes is id, flag byte, high and low value bytes, checksum.
        putValidLength(ResponseId.RtHrResponse, 5, RtDecoder::decodeHr);
        putValidLength(ResponseId.RtTempResponse, 5, RtDecoder::decodeTemp);
        putValidLength(ResponseId.RtLeadStateResponse, 4, RtDecoder::decodeLeadState);
        putValidLength(ResponseId.RtArrhythmia, 4, RtDecoder::decodeArrhythmia);

        // Both category-count ids are enabled by the same data flag in ReqRespMapper and decode
        // into CategoryCountResponse.
        putValidLength(ResponseId.RtCategoryCount, 34, RtDecoder::decodeCategoryCount);
        putValidLength(ResponseId.MoreRtCategoryCount, 12, RtDecoder::decodeMoreCategoryCount);

        putValidLength(ResponseId.RtCounter, 16, RtDecoder::decodeCounter);
        putValidLength(ResponseId.RtGSensorResponse, 14, RtDecoder::decodeGSensor);
        putValidLength(ResponseId.RtWaveResponse, 14, RtDecoder::decodeEcgWave);
        putValidLength(ResponseId.RtEcgGroupResponse, 9, RtDecoder::decodeEcgGroupInfo);

        putValidLength(ResponseId.RtHRVResponse, 20, RtDecoder::decodeHrv);
    }

    /**
     * Five ECG channels, each a 13-bit sample from the low 5 bits of one byte and the restored
     * next byte, centered by subtracting 4096, scaled by 732.51/200 and truncated to short; e.g.
     * raw 0x1000 gives 0, and raw 4196 gives 100 * 3.66255, truncated to 366. Results stay within
     * about ±15000, so the short cast never wraps.
     */
    public static BaseResponse decodeEcgWave(byte id, byte[] data) {
        int mask = (data[2] & 0x02) > 0 ? 0xFF : 0x7F;
        short v1 = (short) ((((data[3] & 0x1F) << 8 | data[4] & mask)
                        - 4096) *
                        732.51 / 200.0
        );
        mask = (data[2] & 0x08) > 0 ? 0xFF : 0x7F;
        short v2 = (short) ((((data[5] & 0x1F) << 8 | data[6] & mask)
                        - 4096) *
                        732.51 / 200.0
        );

        mask = (data[2] & 0x20) > 0 ? 0xFF : 0x7F;
        short v3 = (short) ((((data[7] & 0x1F) << 8 | data[8] & mask)
                - 4096) *
                732.51 / 200.0
        );
        // Channels 4 and 5 take their restore bits from data[1] rather than data[2].
        mask = (data[1] & 0x01) > 0 ? 0xFF : 0x7F;
        short v4 = (short) ((((data[9] & 0x1F) << 8 | data[10] & mask)
                        - 4096) *
                        732.51 / 200.0
        );
        mask = (data[1] & 0x04) > 0 ? 0xFF : 0x7F;
        short v5 = (short) ((((data[11] & 0x1F) << 8 | data[12] & mask)
                        - 4096) *
                        732.51 / 200.0
        );

        return new EcgWaveResponse(id, new short[]{v1, v2, v3, v4, v5});
    }

    public static BaseResponse decodeHr(byte id, byte[] data) {
        int mask1 = (data[1] & 0x01) > 0 ? 0xFF : 0x7F;
        int mask2 = (data[1] & 0x02) > 0 ? 0xFF : 0x7F;
        int hr = 0;
        // Shifting left 24 then arithmetically right 16 places the high byte at bits 8 to 15 with
        // sign extension, so a restored high byte of 0x80 or more yields a negative value; e.g.
        // wire bytes 0x80, 0xC8 with flags clear give 0x00 and 0x48, a rate of 72.
        int temp1 = (data[2] & mask1) << 24 >> 16;
        int temp2 = (data[3] & mask2);
        hr = temp1 | temp2;
        return new HrResponse(id, hr);
    }

    public static BaseResponse decodeLeadState(byte id, byte[] data) {
        // Only bit 0 of data[2] is kept, so the state is 0 or 1.
        int state = data[2] & 0x01;
        return new LeadInfoResponse(id, (byte) state);
    }

    public static BaseResponse decodeArrhythmia(byte id, byte[] data) {
        // The low 7 bits are taken without any restore bit, giving 0 to 127.
        return new ArrhythmiaResponse(id, (byte) (data[2] & 0x7F));
    }

    public static BaseResponse decodeCounter(byte id, byte[] data) {
        int mask1 = (data[2] & 0x01) > 0 ? 0xFF : 0x7F;
        int mask2 = (data[2] & 0x02) > 0 ? 0xFF : 0x7F;
        int mask3 = (data[2] & 0x04) > 0 ? 0xFF : 0x7F;
        int counter = 0;
        // Three restored bytes form a 24-bit big-endian count; << 24 >>> 8 moves a byte to bits 16
        // to 23 with zero fill, so the result is never negative; e.g. 0x01, 0x02, 0x03 give 66051.
        counter = ((data[3] & mask1) << 24 >>> 8) | ((data[4] & mask2) << 24 >>> 16) | (data[5] & mask3);
        return new HeartCounterResp(id, counter);
    }

    public static BaseResponse decodeTemp(byte id, byte[] data) {
        int mask = (data[1] & 0x02) > 0 ? 0xFF : 0x7F;
        double temp = 0;
        // The high byte is always stripped to 7 bits and only the low byte has a restore bit; the
        // value is in tenths, e.g. wire 0x81, 0xED with flags clear give 0x016D = 365, reported as
        // 36.5.
        temp = ((data[2] & 0x7F) << 24 >>> 16) | (data[3] & mask);
        return new TempResp(id, temp / 10);
    }

    public static BaseResponse decodeGSensor(byte id, byte[] data) {
        // data[3] holds a 7-bit sample count; x, y and z are unsigned 24-bit values from
        // data[4..6], data[7..9] and data[10..12], restored by data[2] bits 0x02 to 0x08 for x and
        // 0x10 to 0x40 for y, and data[1] bits 0x01 to 0x04 for z.
        byte collectionCount = (byte) (data[3] & 0x7F);
        //x
        int xXmask1 = (data[2] & 0x02) > 0 ? 0xFF : 0x7F;
        int xXmask2 = (data[2] & 0x04) > 0 ? 0xFF : 0x7F;
        int xXmask3 = (data[2] & 0x08) > 0 ? 0xFF : 0x7F;
        int x = 0;
        x = ((xXmask1 & data[4]) << 24 >>> 8) | ((xXmask2 & data[5]) << 24 >>> 16) | (xXmask3 & data[6]);
        //y
        int yYmask1 = (data[2] & 0x10) > 0 ? 0xFF : 0x7F;
        int yYmask2 = (data[2] & 0x20) > 0 ? 0xFF : 0x7F;
        int yYmask3 = (data[2] & 0x40) > 0 ? 0xFF : 0x7F;
        int y = 0;
        y = ((yYmask1 & data[7]) << 24 >>> 8) | ((yYmask2 & data[8]) << 24 >>> 16) | (yYmask3 & data[9]);
        //z
        int zZmask1 = (data[1] & 0x01) > 0 ? 0xFF : 0x7F;
        int zZmask2 = (data[1] & 0x02) > 0 ? 0xFF : 0x7F;
        int zZmask3 = (data[1] & 0x04) > 0 ? 0xFF : 0x7F;
        int z = 0;
        z = ((zZmask1 & data[10]) << 24 >>> 8) | ((zZmask2 & data[11]) << 24 >>> 16) | (zZmask3 & data[12]);

        return new GSensorResp(id, collectionCount, x, y, z);
    }

    public static BaseResponse decodeEcgGroupInfo(byte id, byte[] data) {
        int mask1 = (data[1] & 0x01) > 0 ? 0xFF : 0x7F;
        int mask2 = (data[1] & 0x02) > 0 ? 0xFF : 0x7F;
        short groupId = 0;
        // The 16-bit group id is cast to short, so values from 0x8000 up read as negative.
        groupId = (short) ((mask1 & data[2]) << 24 >>> 16 | mask2 & data[3]);

        int mask3 = (data[1] & 0x04) > 0 ? 0xFF : 0x7F;
        int mask4 = (data[1] & 0x08) > 0 ? 0xFF : 0x7F;
        int mask5 = (data[1] & 0x10) > 0 ? 0xFF : 0x7F;
        int mask6 = (data[1] & 0x20) > 0 ? 0xFF : 0x7F;
        int count = 0;
        // count is a full 32-bit big-endian value, so a restored top byte of 0x80 or more makes it
        // negative.
        count = ((mask3 & data[4]) << 24) | ((mask4 & data[5]) << 16) | (mask5 & data[6]) << 8 | (mask6 & data[7]);
        return new EcgGroupResp(id, groupId, count);
    }

    /**
     * Six 16-bit values, A to F, come from byte pairs data[4..15] and three single-byte values, G
     * to I, from data[16..18]; restore bits run through data[3] bits 0 to 6, then data[2] bits 0
     * to 6, then data[1] bit 0. E.g. hrvA from wire 0x81, 0xF4 with flags clear is 0x0174 = 372.
     */
    public static BaseResponse decodeHrv(byte id, byte[] data) {
        int hrvA = 0;
        int mask1 = ((data[3] & 1) > 0 ? 0xFF : 0x7F);
        int mask2 = ((data[3] & 2) > 0 ? 0xFF : 0x7F);
        int temp1 = ((mask1 & data[4]) << 24 >>> 16);
        int temp2 = (mask2 & data[5]);
        hrvA = temp1 | temp2;

        int hrvB = 0;
        int mask3 = ((data[3] & 4) > 0 ? 0xFF : 0x7F);
        int mask4 = ((data[3] & 8) > 0 ? 0xFF : 0x7F);
        hrvB = ((mask3 & data[6]) << 24 >>> 16) |
                (mask4 & data[7]);

        int hrvC = 0;
        int mask5 = ((data[3] & 16) > 0 ? 0xFF : 0x7F);
        int mask6 = ((data[3] & 32) > 0 ? 0xFF : 0x7F);
        hrvC = ((mask5 & data[8]) << 24 >>> 16) |
                (mask6 & data[9]);

        int hrvD = 0;
        int mask7 = ((data[3] & 64) > 0 ? 0xFF : 0x7F);
        int mask8 = ((data[2] & 1) > 0 ? 0xFF : 0x7F);
        hrvD = ((mask7 & data[10]) << 24 >>> 16) |
                (mask8 & data[11]);

        int hrvE = 0;
        int mask9 = ((data[2] & 2) > 0 ? 0xFF : 0x7F);
        int mask10 = ((data[2] & 4) > 0 ? 0xFF : 0x7F);
        hrvE = ((mask9 & data[12]) << 24 >>> 16) |
                (mask10 & data[13]);

        int hrvF = 0;
        int mask11 = ((data[2] & 8) > 0 ? 0xFF : 0x7F);
        int mask12 = ((data[2] & 16) > 0 ? 0xFF : 0x7F);
        hrvF = ((mask11 & data[14]) << 24 >>> 16) |
                (mask12 & data[15]);

        int hrvG = 0;
        int mask13 = ((data[2] & 32) > 0 ? 0xFF : 0x7F);
        hrvG = mask13 & data[16];

        int hrvH = 0;
        int mask14 = ((data[2] & 64) > 0 ? 0xFF : 0x7F);
        hrvH = mask14 & data[17];

        int hrvI = 0;
        int mask15 = ((data[1] & 1) > 0 ? 0xFF : 0x7F);
        hrvI = mask15 & data[18];

        return new HrvResp(id,
                hrvA, hrvB, hrvC, hrvD, hrvE
                , hrvF, hrvG, hrvH, hrvI);
    }

    public static BaseResponse decodeCategoryCount(byte id, byte[] data) {
        // Only six byte pairs of the 34-byte frame are read, data[9..12], [17..18], [21..24] and
        // [27..28], each a 16-bit count tagged with a fixed numeric code and label; their restore
        // bits are spread over data[1] to data[4].
        CategoryCount[] categoryCounts = new CategoryCount[6];
        int n1Mask1 = (data[4] & 0x10) > 0 ? 0xFF : 0x7F;
        int n1Mask2 = (data[4] & 0x20) > 0 ? 0xFF : 0x7F;
        int n1 = 0;
        n1 = (n1Mask1 & data[9]) << 24 >>> 16 | (n1Mask2 & data[10]);
        categoryCounts[0] = new CategoryCount((byte) 10, "心动过速", n1);
        int n2Mask1 = (data[4] & 0x40) > 0 ? 0xFF : 0x7F;
        int n2Mask2 = (data[3] & 0x01) > 0 ? 0xFF : 0x7F;
        int n2 = 0;
        n2 = (n2Mask1 & data[11]) << 24 >>> 16 | (n2Mask2 & data[12]);
        categoryCounts[1] = new CategoryCount((byte) 11, "心动过缓", n2);


        int n3Mask1 = (data[3] & 0x20) > 0 ? 0xFF : 0x7F;
        int n3Mask2 = (data[3] & 0x40) > 0 ? 0xFF : 0x7F;
        int n3 = 0;
        n3 = (n3Mask1 & data[17]) << 24 >>> 16 | (n3Mask2 & data[18]);
        categoryCounts[2] = new CategoryCount((byte) 7, "偶发室早", n3);

        int n4Mask1 = (data[2] & 0x04) > 0 ? 0xFF : 0x7F;
        int n4Mask2 = (data[2] & 0x08) > 0 ? 0xFF : 0x7F;
        int n4 = 0;
        n4 = (n4Mask1 & data[21]) << 24 >>> 16 | (n4Mask2 & data[22]);
        categoryCounts[3] = new CategoryCount((byte) 8, "室早二联律", n4);
        int n5Mask1 = (data[2] & 0x10) > 0 ? 0xFF : 0x7F;
        int n5Mask2 = (data[2] & 0x20) > 0 ? 0xFF : 0x7F;
        int n5 = 0;
        n5 = (n5Mask1 & data[23]) << 24 >>> 16 | (n5Mask2 & data[24]);
        categoryCounts[4] = new CategoryCount((byte) 6, "成对室早", n5);
        int n6Mask1 = (data[1] & 0x02) > 0 ? 0xFF : 0x7F;
        int n6Mask2 = (data[1] & 0x04) > 0 ? 0xFF : 0x7F;
        int n6 = 0;
        n6 = (n6Mask1 & data[27]) << 24 >>> 16 | (n6Mask2 & data[28]);
        categoryCounts[5] = new CategoryCount((byte) 2, "室速", n6);
        return new CategoryCountResponse(id, DataFlag.DATA_FLAG_RT_CategoryCount, categoryCounts);
    }

    public static BaseResponse decodeMoreCategoryCount(byte id, byte[] data) {
        CategoryCount[] categoryCounts = new CategoryCount[2];

        int count1 = 0;
        int mask1 = (data[2] & 1) > 0 ? 0xFF : 0x7F;
        int mask2 = (data[2] & 2) > 0 ? 0xFF : 0x7F;
        // Adding instead of OR gives the same 16-bit result, since the shifted high byte and the
        // low byte never overlap.
        count1 = ((mask1 & data[3]) << 24 >>> 16) + (mask2 & data[4]);
        categoryCounts[0] = new CategoryCount((byte) 4, "短阵室速", count1);

        int mask4 = (data[2] & 4) > 0 ? 0xFF : 0x7F;
        int mask5 = (data[2] & 8) > 0 ? 0xFF : 0x7F;
        int mask6 = (data[2] & 0x10) > 0 ? 0xFF : 0x7F;
        int mask7 = (data[2] & 0x20) > 0 ? 0xFF : 0x7F;
        int mask8 = (data[2] & 0x40) > 0 ? 0xFF : 0x7F;
        int mask9 = (data[1] & 1) > 0 ? 0xFF : 0x7F;
        int totalBeats = 0;
        // The total beat count is a 24-bit value from data[8..10], restored by data[2] bits 0x20
        // and 0x40 and data[1] bit 0x01.
        totalBeats = ((mask7 & data[8]) << 24 >>> 8) | ((mask8 & data[9]) << 24 >>> 16) | (mask9 & data[10]);

        categoryCounts[1] = new CategoryCount(129, "总心博数", totalBeats, -2);
        return new CategoryCountResponse(id, DataFlag.DATA_FLAG_RT_CategoryCount, categoryCounts);
    }
}

/*
 * Decodes fixed-length response frames into response objects. The constructor registers, for each
 * response ID, a frame length and one of the static decode methods. Each decode method reads
 * fields at fixed offsets of the buffer and builds a new response from them and the sign byte, so
 * the methods share no state. Multi-byte fields are big-endian and are rebuilt from 7-bit data
 * bytes whose high bits come from one to three flag bytes, mostly buff[2] followed by buff[1]
 * (buff[3], buff[2] and buff[1] in the longer layouts).
 */
package com.garvarel.ecg.patch.controller.protocol.decoder;

import android.util.Log;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.CollectionInfoResp;
import com.garvarel.ecg.patch.controller.protocol.response.HrvResp;
import com.garvarel.ecg.patch.controller.protocol.response.ResponseId;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryArrhythmiaDataResp;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryDataEnd;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryEcgWaveResp;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryGSensorDataResp;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryHrDataResp;
import com.garvarel.ecg.patch.controller.protocol.response.query.QuerySleepResp;
import com.garvarel.ecg.patch.controller.protocol.response.query.QueryTempDataResp;

// Data bytes carry only 7 bits; the missing high bit of each one is taken from a flag byte,
// which selects a 0xff or 0x7f mask for that data byte.
public class SyncDecoder extends ResponseDecoder {
    /**
     * Each registration binds a response ID to a length and to its decoder; decodeCollectionInfo,
     * registered with 12, reads up to buff[10].
     */
    public SyncDecoder(){
        putValidLength(ResponseId.EnterFolderFailed, 4, SyncDecoder::decodeEnterFolder);
        // CollectionInfo and CollectionInfo37 both produce CollectionInfoResp, but each reads a
        // different byte layout.
        putValidLength(ResponseId.CollectionInfo, 12, SyncDecoder::decodeCollectionInfo);
        putValidLength(ResponseId.CollectionInfo37, 20, SyncDecoder::decodeCollectionInfo37);
        putValidLength(ResponseId.QueryDataHr, 12, SyncDecoder::decodeHrData);
        putValidLength(ResponseId.QueryDataFinish, 6, SyncDecoder::decodeCommonEnd);
        putValidLength(ResponseId.QueryDataTemp, 7, SyncDecoder::decodeTemp);
        putValidLength(ResponseId.QueryDataGSensor, 15, SyncDecoder::decodeGSensor);
        putValidLength(ResponseId.QueryAbnormalCount, 6, SyncDecoder::decodeArrhythmia);
        putValidLength(ResponseId.QueryAbnormalCountFinish, 5, SyncDecoder::decodeArrhythmiaFinish);
        putValidLength(ResponseId.QueryHrvData, 22, SyncDecoder::decodeHRV);
        putValidLength(ResponseId.QuerySleepData, 18, SyncDecoder::decodeSleep);
        putValidLength(ResponseId.QueryWaveData, 18, SyncDecoder::decodeEcgWave);
        putValidLength(ResponseId.QueryWaveFinish, 5, SyncDecoder::decodeWaveFinish);
    }


    /**
     * Only the sign goes into the response; buff is not read.
     */
    public static BaseResponse decodeEnterFolder(byte sign, final byte[] buff){
        return new BaseResponse(sign);
    }

    public static BaseResponse decodeCollectionInfo(byte sign, final byte[] buff){
        // Bits 0-6 of buff[2] flag the seven data bytes buff[3]..buff[9] in order, and bit 0 of
        // buff[1] flags buff[10], the eighth.
        int tmp0 = (buff[2] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[2] & 0x2) > 0 ? 0xff : 0x7f;
        int tmp2 = (buff[2] & 0x4) > 0 ? 0xff : 0x7f;
        int tmp3 = (buff[2] & 0x8) > 0 ? 0xff : 0x7f;
        // 32-bit big-endian count: with flag bits 0-3 clear, data 0x00 0x01 0x02 0x03 gives
        // 0x00010203 = 66051.
        long count = ((tmp0 & buff[3]) << 24) | ((tmp1 & buff[4]) << 16) | ((tmp2 & buff[5]) << 8) |  (tmp3 & buff[6]);


        tmp0 = (buff[2] & 0x10) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x20) > 0 ? 0xff : 0x7f;
        // Shifting left 24 and then unsigned right 16 equals a shift by 8 with zero fill, so hrSum
        // is 0..65535: a high byte of 0x01 and a low byte of 0x2C give 300.
        long hrSum = (((tmp0 & buff[7]) << 24) >>> 16) | (tmp1 & buff[8]);

        tmp0 = (buff[2] & 0x40) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        long arrhythmiaSum = (((tmp0 & buff[9]) << 8)) | (tmp1 & buff[10]);

        return new CollectionInfoResp(sign, count, (int)hrSum, (int)arrhythmiaSum);
    }

    public static BaseResponse decodeCollectionInfo37(byte sign, final byte[] buff){
        // This layout has one more flag byte: buff[3] flags buff[4]..buff[10], buff[2] flags
        // buff[11]..buff[17], and bit 0 of buff[1] flags buff[18].
        int tmp0 = (buff[3] & 0x1) > 0 ? 0xff: 0x7f;
        int tmp1 = (buff[3] & 0x2) > 0 ? 0xff: 0x7f;
        int tmp2 = (buff[3] & 0x4) > 0 ? 0xff: 0x7f;
        int tmp3 = (buff[3] & 0x8) > 0 ? 0xff: 0x7f;
        long count = ((tmp0 & buff[4]) << 24) | ((tmp1 & buff[5]) << 16) | ((tmp2 & buff[6]) << 8) | (tmp3 & buff[7]);

        tmp0 = (buff[3] & 0x10) > 0 ? 0xff: 0x7f;
        tmp1 = (buff[3] & 0x20) > 0 ? 0xff: 0x7f;
        long hrSum = (((tmp0 & buff[8]) << 24) >>> 16) | (tmp1 & buff[9]);

        tmp0 = (buff[3] & 0x40) > 0 ? 0xff: 0x7f;
        tmp1 = (buff[2] & 0x1) > 0 ? 0xff: 0x7f;
        tmp2 = (buff[2] & 0x2) > 0 ? 0xff: 0x7f;
        // hrNormal, hrAbnormal and hrOthers are 24-bit big-endian fields of three bytes each; 0x01
        // 0x00 0x05 gives 65541.
        long hrNormal = (((tmp0 & buff[10]) << 16) | ((tmp1 & buff[11]) << 8)) | (tmp2 & buff[12]);

        tmp0 = (buff[2]& 0x4) > 0 ? 0xff: 0x7f;
        tmp1 = (buff[2]& 0x8) > 0 ? 0xff: 0x7f;
        tmp2 = (buff[2]& 0x10) > 0 ? 0xff: 0x7f;
        long hrAbnormal = (((tmp0 & buff[13]) << 16) | ((tmp1 & buff[14]) << 8)) | (tmp2 & buff[15]);

        tmp0 = (buff[2] & 0x20) > 0 ? 0xff: 0x7f;
        tmp1 = (buff[2] & 0x40) > 0 ? 0xff: 0x7f;
        tmp2 = (buff[1] & 0x1) > 0 ? 0xff: 0x7f;
        long hrOthers = (((tmp0 & buff[16]) << 16) | ((tmp1 & buff[17]) << 8)) | (tmp2 & buff[18]);

        return new CollectionInfoResp(sign, count, (int) hrSum, (int) hrNormal, (int) hrAbnormal, (int) hrOthers);
    }

    public static BaseResponse decodeHrData(byte sign, final byte[] buff){
        int tmp0 = (buff[2] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[2] & 0x2) > 0 ? 0xff : 0x7f;
        int hrMin = (((tmp0 & buff[3]) << 24) >>> 16) | (tmp1 & buff[4]);

        tmp0 = (buff[2] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x8) > 0 ? 0xff : 0x7f;
        // Unlike hrMin, this uses a signed right shift, so a high byte of 0x80 or more fills the
        // upper 16 bits with ones and gives a negative int: 0xFF and 0x38 give -200. The same
        // holds for hrMax and gsensor.
        int hrAvg = (((tmp0 & buff[5]) << 24) >> 16) | (tmp1 & buff[6]);

        tmp0 = (buff[2] & 0x10) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x20) > 0 ? 0xff : 0x7f;
        int hrMax = ((tmp0 & buff[7]) << 24 >> 16) | (tmp1 & buff[8]);

        tmp0 = (buff[2] & 0x40) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        int gsensor = (((tmp0 & buff[9]) << 24) >> 16) | (tmp1 & buff[10]);
        return new QueryHrDataResp(sign, hrMin, hrAvg, hrMax, gsensor);
    }

    public static BaseResponse decodeCommonEnd(byte sign, final byte[] buff){
        int tmp0 = (buff[1] & 0x2) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[1] & 0x4) > 0 ? 0xff : 0x7f;
        // Here buff[2] is not a flag byte but a value whose low 7 bits are kept; the count's flags
        // are bits 1 and 2 of buff[1].
        byte dstSign = (byte) (buff[2] & (byte) 0x7f);
        int cnti = (((tmp0 & buff[3]) << 24) >>> 16) | (tmp1 & buff[4]);
        Log.e("Ecg", "Query End: " + dstSign + " : " + cnti);
        // The value becomes one ASCII character offset from '0', so 3 gives "3", while 10 and
        // above give characters past '9', such as ':' for 10.
        return new QueryDataEnd(sign, new String(new byte[]{(byte) (dstSign + '0')}) , cnti);
    }

    public static BaseResponse decodeTemp(byte sign, final byte[] buff){
        // Only buff[1] is a flag byte here; its bits 0-3 flag buff[2]..buff[5].
        int tmp0 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[1] & 0x2) > 0 ? 0xff : 0x7f;
        int toff = (((tmp0 & buff[2]) << 24) >>> 16) | (tmp1 & buff[3]);

        tmp0 = (buff[1] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[1] & 0x8) > 0 ? 0xff : 0x7f;
        int temp = (((tmp0 & buff[4]) << 24) >>> 16) | (tmp1 & buff[5]);

        // The raw reading counts tenths: 365 becomes 36.5.
        return new QueryTempDataResp(sign, toff, temp/10.0);
    }

    public static BaseResponse decodeGSensor(byte sign, final byte[] buff){
        // index only selects the flag byte for the next group: min and avg use buff[2], max uses
        // buff[2] and then bit 0 of buff[1], and sum uses buff[1].
        int index = 2;
        int tmp0 = (buff[index] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[index] & 0x2) > 0 ? 0xff : 0x7f;
        int min = (((tmp0 &buff[3]) << 24) >>> 16) | (tmp1 & buff[4]);

        index = 2;
        tmp0 = (buff[index] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[index] & 0x8) > 0 ? 0xff : 0x7f;
        int tmp2 = (buff[index] & 0x10) > 0 ? 0xff : 0x7f;
        // For bytes already masked to 0..255, (x << 24) >>> 8 equals x << 16 and (y << 24) >>> 16
        // equals y << 8, so avg is a 24-bit big-endian value from buff[5..7].
        int avg = (((tmp0 & buff[5]) << 24) >>> 8) | ((tmp1 & buff[6]) << 24 >>> 16) | (tmp2 & buff[7]);

        index = 2;
        tmp0 = (buff[index] & 0x20) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[index] & 0x40) > 0 ? 0xff : 0x7f;
        tmp2 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        int max = (((tmp0 & buff[8]) << 24) >>> 8) | ((tmp1 & buff[9]) << 24 >>> 16) | (tmp2 & buff[10]);

        index = 1;
        tmp0 = (buff[index] & 0x2) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[index] & 0x4) > 0 ? 0xff : 0x7f;
        tmp2 = (buff[index] & 0x8) > 0 ? 0xff : 0x7f;
        int sum = (((tmp0 & buff[11]) << 24) >>> 8) | ((tmp1 & buff[12]) << 24 >>> 16) | (tmp2 & buff[13]);

        return new QueryGSensorDataResp(sign, min, avg, max, sum);
    }

    public static BaseResponse decodeArrhythmia(byte sign, final byte[] buff){
        // kind is data, not a flag byte: only its low 7 bits are kept.
        byte kind = (byte)(buff[2] & (byte) 0x7f);

        int tmp0 = (buff[1] & 0x2) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[1] & 0x4) > 0 ? 0xff : 0x7f;
        int count = (((tmp0 & buff[3]) << 24) >>> 16) | (tmp1 & buff[4]);
        return new QueryArrhythmiaDataResp(sign, kind, count);
    }

    public static BaseResponse decodeArrhythmiaFinish(byte sign, final byte[] buff){
        return new BaseResponse(sign);
    }

    public static BaseResponse decodeHRV(byte sign, final byte[] buff){
        // buff[3] flags buff[4]..buff[10], buff[2] flags buff[11]..buff[17], and bits 0-2 of
        // buff[1] flag buff[18]..buff[20]. t1..t7 are 16-bit values and t8..t10 are single bytes
        // of 0..255.
        int tmp0 = (buff[3] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[3] & 0x2) > 0 ? 0xff : 0x7f;
        int t1 = (((tmp0 &buff[4]) << 24) >>> 16) | (tmp1 & buff[5]);

        tmp0 = (buff[3] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[3] & 0x8) > 0 ? 0xff : 0x7f;
        int t2 = (((tmp0 &buff[6]) << 24) >>> 16) | (tmp1 & buff[7]);

        tmp0 = (buff[3] & 0x10) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[3] & 0x20) > 0 ? 0xff : 0x7f;
        int t3 = (((tmp0 &buff[8]) << 24) >>> 16) | (tmp1 & buff[9]);

        tmp0 = (buff[3] & 0x40) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x1) > 0 ? 0xff : 0x7f;
        int t4 = (((tmp0 &buff[10]) << 24) >>> 16) | (tmp1 & buff[11]);

        tmp0 = (buff[2] & 0x2) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x4) > 0 ? 0xff : 0x7f;
        int t5 = (((tmp0 &buff[12]) << 24) >>> 16) | (tmp1 & buff[13]);

        tmp0 = (buff[2] & 0x8) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x10) > 0 ? 0xff : 0x7f;
        int t6 = (((tmp0 &buff[14]) << 24) >>> 16) | (tmp1 & buff[15]);

        tmp0 = (buff[2] & 0x20) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x40) > 0 ? 0xff : 0x7f;
        int t7 = (((tmp0 &buff[16]) << 24) >>> 16) | (tmp1 & buff[17]);

        tmp0 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        int t8 = tmp0 & buff[18];

        tmp0 = (buff[1] & 0x2) > 0 ? 0xff : 0x7f;
        int t9 = tmp0 & buff[19];

        tmp0 = (buff[1] & 0x4) > 0 ? 0xff : 0x7f;
        int t10 = tmp0 & buff[20];

        return new HrvResp(sign, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
    }

    public static BaseResponse decodeSleep(byte sign, final byte[] buff){
        int tmp0 = (buff[2] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[2] & 0x2) > 0 ? 0xff : 0x7f;
        // Both fields are 0..65535; count sets the length of the returned array, so 0 yields an
        // empty array.
        int cnti = ((((tmp0 &buff[3]) << 24) >>> 16) | (tmp1 & buff[4]));

        tmp0 = (buff[2] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x8) > 0 ? 0xff : 0x7f;
        int count = ((((tmp0 &buff[5]) << 24) >>> 16) | (tmp1 & buff[6]));

        // four 2-bit values are packed into each data byte from buff[7] on
        byte[] val = new byte[count];
        // Value i sits in data byte buff[7 + i/4] at bit 2*(i%4), lowest pair first: i = 5 reads
        // bits 2-3 of buff[8].
        for(int i = 0; i < count; ++i){
            int arrayIndex = i/4;
            // The loop stops once the data byte would lie past the end of buff, and entries not
            // reached keep the array's default of 0. An 18-byte buffer holds buff[7]..buff[17],
            // which is 44 values, so a count of 50 leaves val[44..49] at 0.
            if(arrayIndex + 7 >= buff.length) break;
            // The first three data bytes take their flags from bits 4-6 of buff[2], and later ones
            // from buff[1] starting at bit 0, so buff[10] is flagged by bit 0 of buff[1].
            if(arrayIndex < 3) tmp0 = (buff[2] & (0x10 << arrayIndex)) > 0 ? 0xff : 0x7f;
            else tmp0 = (buff[1] & (1 << (arrayIndex - 3))) > 0 ? 0xff : 0x7f;

            int shift = (i%4) * 2;
            val[i] = (byte)((tmp0 & buff[arrayIndex + 7]) >>> shift & 0x3);
        }
        return new QuerySleepResp(sign, cnti, count, val);
    }

    public static BaseResponse decodeEcgWave(byte sign, final byte[] buff){
        int tmp0 = (buff[2] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[2] & 0x2) > 0 ? 0xff : 0x7f;
        int cnti = (((tmp0 &buff[3]) << 24) >>> 16) | (tmp1 & buff[4]);

        tmp0 = (buff[2] & 0x4) > 0 ? 0xff : 0x7f;
        tmp1 = (buff[2] & 0x8) > 0 ? 0xff : 0x7f;
        int count = (((tmp0 &buff[5]) << 24) >>> 16) | (tmp1 & buff[6]);

        // Five samples, each stored in val as a big-endian signed 16-bit pair.
        byte[] val = new byte[10];
        tmp0 = (buff[2] & 0x20) > 0 ? 0xff : 0x7f;
        // Each sample has 13 bits: the low 5 bits of the odd byte form the high part and the
        // flagged even byte the low part. Subtracting 0x1000 centres it, and *732.51/200 scales it
        // with truncation toward zero. Raw 4196 gives 100, then 366.255, then 366, stored as 0x01
        // 0x6E; raw 3996 gives -366, stored as 0xFE 0x92.
        int tmp = (int)((((((buff[7] &(byte)0x1f) << 8) | (tmp0 & buff[8])) - 0x1000) * 732.51) / 200);
        // Results range from -15001 to 14998, so the two bytes hold the whole value.
        val[0] = (byte) ((tmp >> 8) & 0xff);
        val[1] = (byte) (tmp & 0xff);

        // The remaining samples take the flags for their low bytes from bits 0, 2, 4 and 6 of
        // buff[1].
        tmp0 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        tmp = (int)((((((buff[9] &(byte)0x1f) << 8) | (tmp0 & buff[10])) - 0x1000) * 732.51) / 200);
        val[2] = (byte) ((tmp >> 8) & 0xff);
        val[3] = (byte) (tmp & 0xff);

        tmp0 = (buff[1] & 0x4) > 0 ? 0xff : 0x7f;
        tmp = (int)((((((buff[11] &(byte)0x1f) << 8) | (tmp0 & buff[12])) - 0x1000) * 732.51) / 200);
        val[4] = (byte) ((tmp >> 8) & 0xff);
        val[5] = (byte) (tmp & 0xff);

        tmp0 = (buff[1] & 0x10) > 0 ? 0xff : 0x7f;
        tmp = (int)((((((buff[13] &(byte)0x1f) << 8) | (tmp0 & buff[14])) - 0x1000) * 732.51) / 200);
        val[6] = (byte) ((tmp >> 8) & 0xff);
        val[7] = (byte) (tmp & 0xff);

        tmp0 = (buff[1] & 0x40) > 0 ? 0xff : 0x7f;
        tmp = (int)((((((buff[15] &(byte)0x1f) << 8) | (tmp0 & buff[16])) - 0x1000) * 732.51) / 200);
        val[8] = (byte) ((tmp >> 8) & 0xff);
        val[9] = (byte) (tmp & 0xff);

        return new QueryEcgWaveResp(sign, cnti, count, val);
    }

    public static BaseResponse decodeWaveFinish(byte sign, final byte[] buff){
        // The count sits at buff[2..3], flagged by bits 0 and 1 of buff[1], and unlike
        // decodeCommonEnd no name string is passed.
        int tmp0 = (buff[1] & 0x1) > 0 ? 0xff : 0x7f;
        int tmp1 = (buff[1] & 0x2) > 0 ? 0xff : 0x7f;
        int cnti = (((tmp0 & buff[2]) << 24) >>> 16) | (tmp1 & buff[3]);
        return new QueryDataEnd(sign, null, cnti);
    }



}

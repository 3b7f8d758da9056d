package com.garvarel.ecg.patch.controller.protocol;

import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.error.EcgPatchException;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqRespMapper {
    /**
     * Keys are request ids as returned by Command.getReqId. Three-character keys such as "240" or
     * "24A" are reqId plus subId. A repeated put keeps the last value.
     */
    @SuppressWarnings("serial")
    private static final Map<String, ResponseInfo> requestMapper = new HashMap<String, ResponseInfo>() {
        {
            put("27", ResponseInfo.complete((byte) 0x1B));
            put("28", ResponseInfo.complete((byte) 0x1C));
            put("14", ResponseInfo.complete((byte) 1));

            put("07", ResponseInfo.complete((byte) 3));
            put("01", ResponseInfo.complete((byte) 2));
            put("22", ResponseInfo.complete((byte) 23));

            put("21", ResponseInfo.complete((byte) 1));
            put("61", ResponseInfo.complete((byte) 1));
            put("08", ResponseInfo.complete((byte) 1));
            put("13", ResponseInfo.complete((byte) 1));
            put("02", ResponseInfo.complete((byte) 1));
            put("02", ResponseInfo.complete((byte) 1));
            put("60", ResponseInfo.complete((byte) 1));
            put("60", ResponseInfo.complete((byte) 1));

            // Failure id 49 is the one getExcetion turns into FileNoneExist.
            put("23", new ResponseInfo((byte) 1, null, (byte) 49));
            put("11", ResponseInfo.complete((byte) 4));
            put("65", ResponseInfo.complete((byte) 36));

            put("12", ResponseInfo.complete((byte) 1));

            put("240", new ResponseInfo(
                    (byte) 20, (byte) 13, null));
            put("241", new ResponseInfo(
                    (byte) 20, (byte) 14, null));
            put("242", new ResponseInfo(
                    (byte) 20, (byte) 15, null));
            put("63", new ResponseInfo((byte) 33, (byte) 30, null));

            put("24@", new ResponseInfo((byte) 20, (byte) 57, null));
            put("24A", new ResponseInfo((byte) 20, (byte) 65, null));
            put("25", new ResponseInfo((byte) 21, (byte) 19, null));

            put("74", ResponseInfo.complete((byte) 1));
            put("71", ResponseInfo.complete((byte) 1));
            put("72", ResponseInfo.complete((byte) 1));
            put("73", ResponseInfo.complete((byte) 54));

            put("80", new ResponseInfo(
                    (byte) 67, (byte) 0x42, null));
            put("81", ResponseInfo.complete((byte) 1));
        }
    };

    @SuppressWarnings("serial")
    private static final Map<Short, Byte[]> flagMapper = new HashMap<Short, Byte[]>() {
        {
            put((short) 0x100, new Byte[]{(byte) 10});
            put((short) 0x200, new Byte[]{(byte) 5});
            put((short) 0x400, new Byte[]{(byte) 11});
            put((short) 0x800, new Byte[]{(byte) 6});
            put((short) 0x1000, new Byte[]{(byte) 8});
            put((short) 0x2000, new Byte[]{(byte) 7});
            put((short) 0x4000, new Byte[]{(byte) 9});

            put((short) 0x01, new Byte[]{(byte) 38});
            put((short) 0x02, new Byte[]{(byte) 64});

            put((short) 0x10, new Byte[]{(byte) 31, (byte) 53});
        }
    };

    /**
     * Only response id 49 has a specific error; every other id becomes Unknown.
     */
    public static EcgPatchException getExcetion(BaseResponse response) {
        if (response.getId() == 49) {
            return EcgPatchError.FileNoneExist.getException();
        } else
            return EcgPatchError.Unknown.getException();
    }

    /**
     * Returns null for an unmapped request id.
     */
    public static ResponseInfo getInfoWithReq(String reqId) {
        if (!requestMapper.containsKey(reqId))
            return null;
        else
            return requestMapper.get(reqId);
    }


    /**
     * -1 means the id is unmapped. streamId is unboxed, so the entry must carry one; complete()
     * entries leave it null.
     */
    public static byte getStreamId(Command cmd) {
        if (!requestMapper.containsKey(cmd.getReqId()))
            return -1;
        else
            return requestMapper.get(cmd.getReqId()).streamId;
    }

    public static byte getStreamId(String reqId) {
        if (!requestMapper.containsKey(reqId))
            return -1;
        else
            return requestMapper.get(reqId).streamId;
    }

    /**
     * Adds the ids of every set bit that has an entry; bits without one add nothing. Order follows
     * HashMap iteration, not bit order. E.g. 0x0110 gives 10, 31 and 53.
     */
    public static List<Byte> getResponseIdByFlag(short flags) {
        List<Byte> res = new ArrayList<>();
        for (Map.Entry<Short, Byte[]> flag : flagMapper.entrySet())
            if ((flag.getKey() & flags) > 0)
                Collections.addAll(res, flag.getValue());

        return res;
    }
}

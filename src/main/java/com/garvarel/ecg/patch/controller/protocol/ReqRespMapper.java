/*
 * Looks up, by request id string, which response ids finish, stream or fail a request, and by
 * data-flag bits, which real-time response ids to expect; it also turns a failure response into an
 * exception. Both tables are static HashMaps filled once in anonymous-subclass initializers and
 * only read afterwards by the methods here. Unknown request ids give null from getInfoWithReq and
 * -1 from getStreamId, so callers must check before use.
 */
package com.garvarel.ecg.patch.controller.protocol;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.error.EcgPatchException;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.ResponseId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqRespMapper {
    @SuppressWarnings("serial")
    private static final Map<String, ResponseInfo> requestMapper = new HashMap<String, ResponseInfo>() {
        {
            // Keys are the strings Command.getReqId returns; entries made by ResponseInfo.complete
            // expect a single completion id with no stream or failure id.
            put("27", ResponseInfo.complete(ResponseId.BindResponse));
            put("28", ResponseInfo.complete(ResponseId.UnbindResponse));
            put("14", ResponseInfo.complete(ResponseId.CommandResponse));

            put("07", ResponseInfo.complete(ResponseId.BtStateResponse));
            put("01", ResponseInfo.complete(ResponseId.FwStateResponse));
            put("22", ResponseInfo.complete(ResponseId.UuidResponse));

            put("21", ResponseInfo.complete(ResponseId.CommandResponse));
            put("61", ResponseInfo.complete(ResponseId.CommandResponse));
            put("08", ResponseInfo.complete(ResponseId.CommandResponse));
            put("13", ResponseInfo.complete(ResponseId.CommandResponse));
            put("02", ResponseInfo.complete(ResponseId.CommandResponse));
            put("02", ResponseInfo.complete(ResponseId.CommandResponse));
            put("60", ResponseInfo.complete(ResponseId.CommandResponse));
            put("60", ResponseInfo.complete(ResponseId.CommandResponse));

            // Failure id EnterFolderFailed is the one getExcetion turns into FileNoneExist.
            put("23", new ResponseInfo(ResponseId.CommandResponse, null, ResponseId.EnterFolderFailed));
            put("11", ResponseInfo.complete(ResponseId.CollectionInfo));
            put("65", ResponseInfo.complete(ResponseId.CollectionInfo37));

            put("12", ResponseInfo.complete(ResponseId.CommandResponse));

            // Three-character keys match ids joined by Command's reqId-plus-subId constructor,
            // e.g. "24" and "0" give "240"; these requests pair a stream id with a completion id,
            // and different subIds pick different stream ids under the same completion id.
            put("240", new ResponseInfo(
                    ResponseId.QueryDataFinish, ResponseId.QueryDataHr, null));
            put("241", new ResponseInfo(
                    ResponseId.QueryDataFinish, ResponseId.QueryDataTemp, null));
            put("242", new ResponseInfo(
                    ResponseId.QueryDataFinish, ResponseId.QueryDataGSensor, null));
            put("63", new ResponseInfo(ResponseId.QueryAbnormalCountFinish, ResponseId.QueryAbnormalCount, null));

            put("24@", new ResponseInfo(ResponseId.QueryDataFinish, ResponseId.QueryHrvData, null));
            put("24A", new ResponseInfo(ResponseId.QueryDataFinish, ResponseId.QuerySleepData, null));
            put("25", new ResponseInfo(ResponseId.QueryWaveFinish, ResponseId.QueryWaveData, null));

            put("74", ResponseInfo.complete(ResponseId.CommandResponse));
            put("71", ResponseInfo.complete(ResponseId.CommandResponse));
            put("72", ResponseInfo.complete(ResponseId.CommandResponse));
            put("73", ResponseInfo.complete(ResponseId.LowPowerBegun));

            put("80", new ResponseInfo(
                    ResponseId.GetUserInfoComplete, ResponseId.GetUserInfo, null));
            put("81", ResponseInfo.complete(ResponseId.CommandResponse));
        }
    };

    /**
     * Each data flag lists the real-time response ids it enables; values are arrays so the
     * category-count flag can enable two ids.
     */
    @SuppressWarnings("serial")
    private static final Map<Short, Byte[]> flagMapper = new HashMap<Short, Byte[]>() {
        {
            put(DataFlag.DATA_FLAG_ECG_WAVE, new Byte[]{ResponseId.RtWaveResponse});
            put(DataFlag.DATA_FLAG_TEMP, new Byte[]{ResponseId.RtTempResponse});
            put(DataFlag.DATA_FLAG_SENSOR, new Byte[]{ResponseId.RtGSensorResponse});
            put(DataFlag.DATA_FLAG_HR, new Byte[]{ResponseId.RtHrResponse});
            put(DataFlag.DATA_FLAG_RT_ABNORMAL_HR, new Byte[]{ResponseId.RtArrhythmia});
            put(DataFlag.DATA_FLAG_RT_LEAD_STATE, new Byte[]{ResponseId.RtLeadStateResponse});
            put(DataFlag.DATA_FLAG_RT_ABNORMAL_COUNT, new Byte[]{ResponseId.RtCounter});

            put(DataFlag.DATA_FLAG_RT_ECG_INFO, new Byte[]{ResponseId.RtEcgGroupResponse});
            put(DataFlag.DATA_FLAG_RT_HRV, new Byte[]{ResponseId.RtHRVResponse});

            put(DataFlag.DATA_FLAG_RT_CategoryCount, new Byte[]{ResponseId.RtCategoryCount, ResponseId.MoreRtCategoryCount});
        }
    };

    /**
     * Only response id EnterFolderFailed has a specific error; every other id becomes Unknown.
     */
    public static EcgPatchException getExcetion(BaseResponse response) {
        if (response.getId() == ResponseId.EnterFolderFailed) {
            return EcgPatchError.FileNoneExist.getException();
        } else
            return EcgPatchError.Unknown.getException();
    }

    /**
     * Returns the map's own ResponseInfo object, so writing its public fields alters every later
     * lookup for that id.
     */
    public static ResponseInfo getInfoWithReq(String reqId) {
        if (!requestMapper.containsKey(reqId))
            return null;
        else
            return requestMapper.get(reqId);
    }


    /**
     * Same lookup as the String overload, keyed by the command's full joined id; -1 marks an id
     * with no entry.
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
     * Every entry whose key shares at least one bit with flags contributes all its ids, so several
     * flags set at once collect several ids, in HashMap iteration order rather than declaration
     * order. Zero flags give an empty list.
     */
    public static List<Byte> getResponseIdByFlag(short flags) {
        List<Byte> res = new ArrayList<>();
        for (Map.Entry<Short, Byte[]> flag : flagMapper.entrySet())
            if ((flag.getKey() & flags) > 0)
                Collections.addAll(res, flag.getValue());

        return res;
    }
}

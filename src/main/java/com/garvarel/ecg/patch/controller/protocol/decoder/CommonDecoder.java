package com.garvarel.ecg.patch.controller.protocol.decoder;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.BindResponse;
import com.garvarel.ecg.patch.controller.protocol.response.CmdResponse;
import com.garvarel.ecg.patch.controller.protocol.response.DeviceStateResp;
import com.garvarel.ecg.patch.controller.protocol.response.FwStateResp;
import com.garvarel.ecg.patch.controller.protocol.response.ResponseId;
import com.garvarel.ecg.patch.controller.protocol.response.UuidResp;

import java.nio.charset.StandardCharsets;

/**
 * Replies to the control commands. Each is id, flag bytes, data bytes, checksum: the command reply
 * and the bind and unbind results carry one byte, the Bluetooth state wire, protocol version, power
 * and charge, the firmware state state, version, mode and a four-byte timestamp, the uuid twelve
 * ASCII characters.
 */
public class CommonDecoder extends ResponseDecoder {

    public CommonDecoder() {
        putValidLength(ResponseId.CommandResponse, 4, (id, data) -> new CmdResponse(data));
        putValidLength(ResponseId.BindResponse, 4, (id, data) -> new BindResponse(data));
        putValidLength(ResponseId.UnbindResponse, 4, (id, data) -> new BindResponse(data));
        putValidLength(ResponseId.BtStateResponse, 7, CommonDecoder::decodeBtState);
        putValidLength(ResponseId.FwStateResponse, 10, CommonDecoder::decodeFwState);
        putValidLength(ResponseId.UuidResponse, 16, CommonDecoder::decodeUuid);
    }

    /**
     * Data byte i of a frame with k flag bytes: its bit 7 is bit i % 7 of flag byte k - 1 - i / 7,
     * the flag byte next to the data covering data bytes 0 to 6.
     */
    static int dataByte(byte[] frame, int k, int i) {
        int high = (frame[k - i / 7] >> (i % 7)) & 1;
        return (frame[1 + k + i] & 0x7F) | (high << 7);
    }

    public static BaseResponse decodeBtState(byte id, byte[] data) {
        return new DeviceStateResp(id, (byte) dataByte(data, 1, 0), (byte) dataByte(data, 1, 1),
                (byte) dataByte(data, 1, 2), (byte) dataByte(data, 1, 3));
    }

    public static BaseResponse decodeFwState(byte id, byte[] data) {
        long timestamp = 0;
        for (int i = 3; i < 7; i++) {
            timestamp = timestamp << 8 | dataByte(data, 1, i);
        }
        return new FwStateResp(id, (byte) dataByte(data, 1, 0), (byte) dataByte(data, 1, 1),
                (byte) dataByte(data, 1, 2), timestamp);
    }

    public static BaseResponse decodeUuid(byte id, byte[] data) {
        byte[] uuid = new byte[12];
        for (int i = 0; i < uuid.length; i++) {
            uuid[i] = (byte) dataByte(data, 2, i);
        }
        return new UuidResp(id, new String(uuid, StandardCharsets.US_ASCII).trim());
    }
}

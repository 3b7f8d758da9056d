/*
 * Parses a command acknowledgement, taking the id from byte 0 and the command id from byte 2.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

/**
 * 回复命令是否成功
 */
public class CmdResponse extends BaseResponse {

    private int commandId;

    public CmdResponse(byte[] data) {
        super(data[0]);
        // Masking with 0x7f drops the top bit, so 0x85 gives 5 and the result always lies in
        // 0..127.
        this.commandId = data[2] & 0x7f;
    }

    public int getCommandId() {
        return commandId;
    }
}

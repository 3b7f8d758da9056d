/*
 * Records whether a bind or unbind step succeeded, either parsed from a raw frame or set directly.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

public class BindResponse extends BaseResponse {

    private boolean success;

    public BindResponse(byte[] data) {
        super(data[0]);
        // Only the low seven bits of byte 2 count, so 0x00 and 0x80 both mean success and any
        // other value means failure. data must have at least three bytes.
        this.success = (data[2] & 0x7f) == 0;
    }

    public BindResponse(boolean success) {
        // The boolean form always tags the result with ResponseId.UnbindResponse.
        super(ResponseId.UnbindResponse);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }


}

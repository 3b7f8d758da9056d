/*
 * Callback turning a response id and the whole receive buffer into a response.
 */
package com.garvarel.ecg.patch.controller.protocol.decoder;

import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

public interface IDecoder {
    BaseResponse decode(byte respId, byte[] data);
}

/*
 * Holds up to three nullable response ids for one request: completion, streamed data and failure;
 * complete() fills only the first, and common() uses completion id 1.
 */
package com.garvarel.ecg.patch.controller.protocol;

public class ResponseInfo {
    public Byte completeId;
    public Byte streamId;
    public Byte failId;

    public ResponseInfo(Byte completeId, Byte streamId, Byte failId) {
        this.completeId = completeId;
        this.streamId = streamId;
        this.failId = failId;
    }

    public static ResponseInfo common() {
        return complete((byte) 1);
    }

    public static ResponseInfo complete(Byte completeId) {
        return new ResponseInfo(completeId, null, null);
    }
}

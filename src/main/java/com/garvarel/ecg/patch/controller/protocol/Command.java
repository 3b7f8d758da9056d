/*
 * Builds an outgoing request frame: start byte 0x02, the first two characters of the request id,
 * the payload, two uppercase hex checksum characters, then end byte 0x03. The frame is therefore
 * always payload length plus 6 bytes.
 */
package com.garvarel.ecg.patch.controller.protocol;

public class Command {
    private String reqId;
    private String subId;
    private byte[] data;

    public Command(String reqId) {
        this.reqId = reqId;
        setData(null);
    }

    public Command(String reqId, String data) {
        this.reqId = reqId;
        setData(data.getBytes());
    }

    public Command(String reqId, byte[] data) {
        this.reqId = reqId;
        setData(data);
    }

    public Command(String reqId, String subId, String data) {
        // getReqId keeps the joined id, e.g. "24" plus "0" gives "240" for ReqRespMapper lookups,
        // while the frame carries only its first two characters.
        this(reqId + subId, data);
    }

    /**
     * Needs reqId already assigned and at least two bytes long, which is why every constructor
     * sets reqId before calling this.
     */
    protected void setData(byte[] data) {
        if (data != null) {
            this.data = new byte[data.length + 6];
            System.arraycopy(data, 0, this.data, 3, data.length);
        } else
            this.data = new byte[6];

        this.data[0] = 0x02;
        this.data[1] = reqId.getBytes()[0];
        this.data[2] = reqId.getBytes()[1];
        checkSum();
        this.data[this.data.length - 1] = 0x03;
    }

    private void checkSum() {
        int sumData = 0;
        // Sums the id characters and payload, bytes 1 to length-4; e.g. request "01" with no
        // payload sums 0x30 + 0x31 = 0x61, giving checksum characters '6' and '1'.
        for (int i = 1; i < data.length - 3; i++) {
            sumData += data[i];
        }
        byte bData1 = Integer.toHexString((sumData & 0xF0) >> 4).toUpperCase().getBytes()[0];
        byte bData2 = Integer.toHexString(sumData & 0x0F).toUpperCase().getBytes()[0];
        this.data[data.length - 3] = bData1;
        this.data[data.length - 2] = bData2;
    }

    public String getReqId() {
        return reqId;
    }

    public byte[] data() {
        return data;
    }
}

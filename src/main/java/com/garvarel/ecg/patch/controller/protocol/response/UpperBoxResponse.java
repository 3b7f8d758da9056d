/*
 * Keeps a raw user-info payload and extracts a name from it. First it tries to parse JSON starting
 * at byte 4 and read its PName key. If that throws JSONException, it falls back to reading up to
 * 20 bytes from offset 2, cut at the first zero byte.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取上位机相关信息
 */
public class UpperBoxResponse extends BaseResponse {


    private byte[] userJson;
    private boolean upper;
    public UpperBoxResponse(byte id, byte[] userJson){
        super(id);
        this.userJson = userJson;
    }

    public byte[] getUserJson() {
        return userJson;
    }


    /**
     * 获取用户名，JSON解析失败时从原始字节中读取
     */
    public String    getUserName(){
        String pName = null;
        try {
            // Charset names are matched case-insensitively, so "UtF-8" resolves to UTF-8. userJson
            // must hold at least 4 bytes, because only JSONException is caught and a shorter array
            // makes copyOfRange throw.
            String name = new String(Arrays.copyOfRange(userJson, 4, userJson.length), Charset.forName("UtF-8"));
            pName = new JSONObject(name).getString("PName");
        } catch (JSONException e) {
            // copyOfRange pads with zeros beyond the end of the array. A payload shorter than 22
            // bytes therefore still yields 20 bytes, and the scan below stops at the padding.
            byte[] nameBytes = Arrays.copyOfRange(userJson, 2, 22);
            int flagIndex = -1;
            // Finds the first zero byte. If there is none, all 20 bytes are kept: a 30-byte
            // payload with no zeros at offsets 2 to 21 gives a 20-byte name.
            for (int i = 0; i < nameBytes.length; i++) {
                if ((nameBytes[i] == 0)) {
                    flagIndex = i;
                    break;
                }
            }
            // A zero at index 0 leaves an empty name.
            if (flagIndex >= 0) {
                nameBytes = Arrays.copyOfRange(nameBytes, 0, flagIndex);
            }
            pName = new String(nameBytes, Charset.forName("UTF-8"));
            Log.d("UpperBoxResponse",pName);
            e.printStackTrace();
        }
        return pName;

    }



}

/*
 * Bridges Cordova calls to the native ECG filter. The filter action converts a JSON sample array,
 * runs it through EcgFilter and replies with the filtered array under filteredData.
 * initFilterSettings passes up to three settings, and initFilterBuffer calls the native buffer
 * setup; unknown actions return false.
 */
package com.garvarel.ecgfilter;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcgFilterPlugin extends CordovaPlugin {
    private static final String TAG = "EcgFilter";

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        if ("filter".equals(action)) {
            boolean isUV = data.getBoolean(0);
            boolean isSample250 = data.getBoolean(1);

            JSONArray rawData = (JSONArray) data.get(2);
            int[] values = new int[rawData.length()];
            for (int i = 0; i < rawData.length(); i++) {
                // With isUV each sample is scaled by 200/732.51 and offset by 4096 before
                // filtering; for example 1000 gives 1000*200/732.51 ≈ 273.03, truncated to 273,
                // plus 4096 = 4369.
                values[i] = isUV ? (int) (rawData.getInt(i) * 200 / (732.51 * 1)) + 4096 : rawData.getInt(i);
            }
            final int[] filteredValues = EcgFilter.filterEcgData(values, isSample250);
            if (isUV) {
                for (int i = 0; i < filteredValues.length; i++) {
                    // The inverse scaling truncates twice, so 4369 maps back to 999: 273*732.51 ≈
                    // 199975.2, cast to 199975, then integer-divided by 200.
                    filteredValues[i] = (int) ((filteredValues[i] - 4096) * (732.51 * 1)) / 200;
                }
            }
            JSONObject result = new JSONObject();
            try {
                result.put("filteredData", new JSONArray(filteredValues));
                callbackContext.success(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }
        if ("initFilterSettings".equals(action)){
            int baseDriftLevel = 5;
            int notchFilterMode = 1;
            int emgFilterLevel = 2;
            // Cases fall through: three args set all three values, two set notch mode and base
            // drift, and one sets base drift only; zero or more than three args keep the defaults
            // 5, 1 and 2.
            switch (data.length()){
                case 3:
                    emgFilterLevel = data.getInt(2);
                case 2:
                    notchFilterMode = data.getInt(1);
                case 1:
                    baseDriftLevel = data.getInt(0);
            }
            EcgFilter.initFilterSettings(baseDriftLevel, notchFilterMode, emgFilterLevel);
            return true;
        }
        if ("initFilterBuffer".equals(action)){
            EcgFilter.initFilterBuffer();
            return true;
        }
        return false;
    }
}

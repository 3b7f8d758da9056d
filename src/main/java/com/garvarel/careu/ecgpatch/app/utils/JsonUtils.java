/*
 * Reads the bundled city.json asset as UTF-8 and parses it with Gson into a list of ProvinceBean,
 * each holding a province and its cities.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.content.Context;

import com.garvarel.careu.ecgpatch.app.inquiry.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    private JsonUtils() {
    }

    /** The provinces and their cities of the asset city.json; none if it can't be read. */
    public static List<ProvinceBean> getCityList(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic type List<ProvinceBean> at
            // runtime, which type erasure would otherwise lose.
            return new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty list instead of null.
            return new ArrayList<>();
        }
    }
}

/*
 * Static helpers between the axle data classes and org.json. toJsonObject writes an AppObject's
 * two axle strings into a new JSONObject. parseHutObject reads five string keys from JSON text
 * into a new HutObject and logs the result.
 */
package com.gw.tsp.module_serve.util;

import android.util.Log;

import com.gw.tsp.module_serve.entity.AppObject;
import com.gw.tsp.module_serve.entity.HutObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对象与json之间的转换
 */
public class ObjectConvertJsonUtil {
    private static final String TAG = "ObjectConvertJsonUtil";

    /**
     * 将 AppObject 对象转换为 JSON 格式数据
     *
     * @param appObject 对象实例，不可为空
     */
    public static JSONObject toJsonObject(AppObject appObject) {
        try {
            JSONObject data = new JSONObject();
            // The front value goes under the key frntAxle, the same key parseHutObject reads back.
            data.put("frntAxle", appObject.frontAxle);
            data.put("rearAxle", appObject.rearAxle);
            return data;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static HutObject parseHutObject(String json) {
        try {
            JSONObject data = new JSONObject(json);
            HutObject hutObject = new HutObject();
            // getString throws when a key is absent, so a missing key among the five ends in the
            // catch below.
            hutObject.frontAxle = data.getString("frntAxle");
            hutObject.rearAxle = data.getString("rearAxle");
            hutObject.available = data.getString("available");
            hutObject.speed = data.getString("speed");
            hutObject.vin = data.getString("vin");
            Log.d(TAG, "parseData: " + hutObject);
            return hutObject;
        } catch (JSONException e) {
            // Malformed text or any missing key gives null after the stack trace prints, so
            // callers must check the result.
            e.printStackTrace();
            return null;
        }
    }

}

/*
 * Writes single key-value pairs into the private preferences file wb_face_config. The constructor
 * stores the preferences and one editor in static fields, so each new instance rebinds them for
 * all instances. putValue needs a constructor call to have run first.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPreferences {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public ConfigPreferences(Context ctx) {
        preferences = ctx.getSharedPreferences("wb_face_config", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void putValue(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Types other than String, Integer and Boolean are saved as their toString text, so
            // reading one back needs getString.
            editor.putString(key, value.toString());
        }
        editor.commit();
    }
}

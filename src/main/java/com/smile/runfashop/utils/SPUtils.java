/*
 * Wraps one private SharedPreferences file, opened through the application from Utils.getApp(),
 * behind string put, get and clear calls; each userInstance() call builds a new wrapper over the
 * same "user" file.
 */
package com.smile.runfashop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * SharedPreferences store. userInstance() holds the logged-in user's values and is cleared on
 * logout.
 */
public class SPUtils {
    private static final String USER_SP_NAME = "user";
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils userInstance() {
        return new SPUtils(USER_SP_NAME);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}

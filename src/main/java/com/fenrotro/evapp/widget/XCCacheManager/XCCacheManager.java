package com.fenrotro.evapp.widget.XCCacheManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small key/value cache that outlives the app, kept in SharedPreferences.
 */
public class XCCacheManager {

    private SharedPreferences preferences;

    private XCCacheManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("XCCache", Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same preferences file, so none is kept here.
     */
    public static XCCacheManager getInstance(Context context) {
        return new XCCacheManager(context);
    }

    /**
     * null when nothing was written under key.
     */
    public String readCache(String key) {
        return preferences.getString(key, null);
    }

    public void writeCache(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}

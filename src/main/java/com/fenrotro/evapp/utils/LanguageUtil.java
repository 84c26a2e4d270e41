package com.fenrotro.evapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;

import java.util.Locale;

/**
 * The app's language: the one chosen in LanguageSwitchActivity ("ch" or "en"), else the system's.
 */
public class LanguageUtil {

    /**
     * Applies the stored choice to context's resources and to the default locale. With nothing
     * stored the system language stays.
     */
    public static void updateResources(Context context) {
        String language = XCCacheManager.getInstance(context).readCache(new XCCacheSaveName().languageType);
        Locale locale;
        if ("ch".equals(language)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("en".equals(language)) {
            locale = Locale.ENGLISH;
        } else {
            return;
        }
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * The locale the app runs in: the system's, or the stored choice once updateResources ran.
     */
    public static Locale getSystemLocale() {
        return Locale.getDefault();
    }
}

package com.fenrotro.evapp.widget.XCCacheSaveName;

/**
 * The keys the app writes to XCCacheManager.
 */
public class XCCacheSaveName {
    /** "true" once the policy dialog was accepted. */
    public String isFirstLogin = "isFirstLogin";
    /** "ch" or "en", the language chosen in LanguageSwitchActivity. */
    public String languageType = "languageType";
}

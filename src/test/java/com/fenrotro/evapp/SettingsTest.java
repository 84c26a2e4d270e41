/*
 * Opens SettingActivity to check the version label and the privacy policy page, then picks each
 * language in turn and restarts the app to see that the choice holds. The restart calls the
 * Application's onCreate again and builds a fresh SettingActivity, so the stored languageType
 * cache value is what carries the choice across.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.PolicyUserAgrementActivity;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 5, jobs 5 and 6: settings with the privacy policy, and the language choice. */
public class SettingsTest extends AppTestBase {

    @Test
    public void versionLabelAndPrivacyPolicyPage() {
        SettingActivity settings = settings();
        // The label begins with a space before the version text.
        assertEquals(" Version: v1.0.8", text(settings, R.id.tv_setting_version));
        click(settings, R.id.rly_setting_privacy_policy);
        PolicyUserAgrementActivity policy = next(settings, PolicyUserAgrementActivity.class);
        assertEquals("Privacy Policy", text(policy, R.id.tv_policy_useragreement_title));
        WebView page = policy.findViewById(R.id.wv_policy_useragreement);
        // The privacy page loads its address into the WebView, and the shadow records the last URL
        // loaded.
        assertEquals("https://policy.example/live/privacy-policy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void chosenLanguageMovesTheTickAndHoldsFromTheNextStart() {
        SettingActivity settings = settings();
        // Nothing chosen yet: no tick, and the app runs in the phone's language.
        click(settings, R.id.rly_setting_language_switch);
        LanguageSwitchActivity languages = next(settings, LanguageSwitchActivity.class);
        assertTicks(languages, View.GONE, View.GONE);
        // Each row holds the stored language code, the expected version label, and a text the
        // settings screen shows in that language.
        String[][] choices = {{"ch", "版本：v1.0.8", "设置"}, {"en", "Version: v1.0.8", "Settings"}};
        for (String[] choice : choices) {
            boolean chinese = choice[0].equals("ch");
            click(languages, chinese ? R.id.rly_language_switch_chinese : R.id.rly_language_switch_english);
            assertTicks(languages, chinese ? View.VISIBLE : View.GONE, chinese ? View.GONE : View.VISIBLE);
            assertEquals(choice[0], XCCacheManager.getInstance(languages).readCache(new XCCacheSaveName().languageType));

            // The next start of the app: the Application starts again with the stored choice.
            ((APP) RuntimeEnvironment.getApplication()).onCreate();
            settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            View screen = settings.getWindow().getDecorView();
            // The leading space is kept in both languages.
            assertEquals(" " + choice[1], text(screen, R.id.tv_setting_version));
            assertTrue(texts(screen).contains(choice[2]));
            // The language screen shows the stored choice ticked.
            click(settings, R.id.rly_setting_language_switch);
            languages = next(settings, LanguageSwitchActivity.class);
            assertTicks(languages, chinese ? View.VISIBLE : View.GONE, chinese ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Compares the visibility of the Chinese and English tick icons with the expected values.
     */
    static void assertTicks(LanguageSwitchActivity languages, int chinese, int english) {
        assertEquals(chinese, languages.findViewById(R.id.iv_language_switch_chinese).getVisibility());
        assertEquals(english, languages.findViewById(R.id.iv_language_switch_english).getVisibility());
    }
}

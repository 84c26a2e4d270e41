/*
 * Lets the user pick Chinese or English. On start it reads the saved language code from
 * XCCacheManager and marks the matching row. Each row tap shows that row's check mark, hides the
 * other one and writes the code back to the same cache key. The stored value is only the string ch
 * or en; this screen does not apply the language itself.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;

public class LanguageSwitchActivity extends BaseActivity {

    /**
     * Check marks for the two rows; selectLanguage makes one visible and hides the other.
     */
    @BindView(R.id.iv_language_switch_chinese)
    ImageView ivLanguageSwitchChinese;

    @BindView(R.id.iv_language_switch_english)
    ImageView ivLanguageSwitchEnglish;


    @OnClick(R.id.rly_language_switch_back)
    public void tvSettingBackOnclick() {

        // Closes the screen; the choice was already saved on tap, so there is nothing to commit
        // here.
        finish();

    }

    @OnClick(R.id.rly_language_switch_chinese)
    public void rlyLanguageSwitchChineseOnclick() {

        selectLanguage("ch");

    }


    @OnClick(R.id.rly_language_switch_english)
    public void rlyLanguageSwitchEnglishOnclick() {

        selectLanguage("en");

    }

    /**
     * 语言选择
     */
    @Override
    protected void onInit() {

        initLanguage();

    }

    /**
     * 初始化语言选项
     */
    private void initLanguage() {

        XCCacheSaveName saveName = new XCCacheSaveName();
        XCCacheManager xcCacheManager = XCCacheManager.getInstance(LanguageSwitchActivity.this);

        String value = xcCacheManager.readCache(saveName.languageType);

        // Matching uses contains and tests en first, so a stored value holding both codes selects
        // English; an empty value or one with neither code leaves the layout's default markers and
        // writes nothing.
        if (!HexStringUtils.isEmpty(value)) {

            if (value.contains("en")) {

                // Going through selectLanguage also rewrites the cache with the bare code, so a
                // stored value like xen becomes en.
                selectLanguage("en");

            } else if (value.contains("ch")) {

                selectLanguage("ch");

            }

        }

    }

    /**
     * 选择语言
     */
    private void selectLanguage(String language) {

        XCCacheSaveName saveName = new XCCacheSaveName();
        XCCacheManager xcCacheManager = XCCacheManager.getInstance(LanguageSwitchActivity.this);


        // Only ch and en are handled; any other code changes neither the views nor the cache.
        switch (language) {

            case "ch":

                ivLanguageSwitchChinese.setVisibility(View.VISIBLE);
                ivLanguageSwitchEnglish.setVisibility(View.GONE);

                xcCacheManager.writeCache(saveName.languageType, "ch");

                break;
            case "en":

                ivLanguageSwitchChinese.setVisibility(View.GONE);
                ivLanguageSwitchEnglish.setVisibility(View.VISIBLE);

                xcCacheManager.writeCache(saveName.languageType, "en");

                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_switch;
    }
}

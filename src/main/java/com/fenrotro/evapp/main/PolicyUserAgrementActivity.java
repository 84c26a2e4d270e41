/*
 * Shows a web page picked by the "type" intent extra, under a title taken from
 * R.string.privacy_policy. onInit calls getData, which sets the title and then loads the page.
 */
package com.fenrotro.evapp.main;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;

public class PolicyUserAgrementActivity extends BaseActivity {


    @BindView(R.id.wv_policy_useragreement)
    WebView wvPolicyUserAgreement;

    @BindView(R.id.tv_policy_useragreement_title)
    TextView tvPolicyUserAgreementTitle;

    @OnClick(R.id.rly_policy_useragreement_back)
    public void rlyPolicyUserAgreementBackOnclick() {
        finish();
    }

    @Override
    protected void onInit() {
        getData();
    }

    private void getData() {
        String type = getIntent().getStringExtra("type");
        String privacy_policy = getResources().getString(R.string.privacy_policy);
        tvPolicyUserAgreementTitle.setText(privacy_policy);
        // "policy" and "userAgrement" each load a fixed page, and any other value loads nothing.
        // The title is the same in both cases.
        if (type.equals("policy")) {
            wvPolicyUserAgreement.loadUrl("https://policy.example/live/privacy-policy");
        }
        if (type.equals("userAgrement")) {
            wvPolicyUserAgreement.loadUrl("https://policy.example/live/privacy-policy ");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_useragreement;
    }
}

/*
 * Shows the text passed in the "reason" intent extra and closes when the back view is clicked.
 * onInit fills the content view once, after binding.
 */
package com.fenrotro.evapp.main;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;

public class RepairWarningActivity extends BaseActivity {


    @BindView(R.id.tv_repair_warning_content)
    TextView tvRepairWarningContent;
    @OnClick(R.id.rly_repair_warning_back)
    public void rlyRepairWarningBackOnclick() {
        finish();
    }

    @Override
    protected void onInit() {
        initContent();
    }

    private void initContent() {
        // The view shows whatever string the caller put in the intent.
        String reason = getIntent().getStringExtra("reason");
        tvRepairWarningContent.setText(reason);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_warning;
    }
}

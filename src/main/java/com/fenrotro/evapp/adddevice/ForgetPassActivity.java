/*
 * Shows a single screen under a white top window, and both of its clickable rows only call finish.
 */
package com.fenrotro.evapp.adddevice;

import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

/**
 * 密码忘记完成
 */
public class ForgetPassActivity extends BaseActivity {
    @OnClick(R.id.rly_forget_pass_back)
    public void rlyForgetPassBackOnclick(){
        finish();
    }
    @OnClick(R.id.rly_forget_pass_i_know)
    public void rlyForgetPassIKnowOnclick(){
        finish();
    }

    @Override
    protected void onInit() {
        new WindowUtils(this).initTopWindow(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass_new;
    }
}

package com.fenrotro.evapp.widget.textviewspan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.text.style.ClickableSpan;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.PolicyUserAgrementActivity;

/**
 * A bracketed link of the policy text; start is where its opening bracket stands. The first link
 * of the text opens the privacy policy, any later one the user agreement (the text's order).
 */
public class CustomClickableSpan extends ClickableSpan {

    private Activity activity;
    private int start;

    public CustomClickableSpan(Activity activity, int start) {
        this.activity = activity;
        this.start = start;
    }

    @Override
    public void onClick(View widget) {
        String text = ((TextView) widget).getText().toString();
        boolean first = start == text.indexOf(activity.getResources().getString(R.string.zuo_kuohao));
        Intent intent = new Intent(activity, PolicyUserAgrementActivity.class);
        intent.putExtra("type", first ? "policy" : "userAgrement");
        activity.startActivity(intent);
    }
}

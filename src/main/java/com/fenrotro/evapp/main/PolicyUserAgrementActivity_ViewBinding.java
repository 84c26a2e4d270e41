/*
 * Binds PolicyUserAgrementActivity's web view and title fields from the layout and wires its back
 * view to rlyPolicyUserAgreementBackOnclick. Lookups throw if an id is missing or has the wrong
 * type. unbind clears both fields and the listener, and it may be called only once.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PolicyUserAgrementActivity_ViewBinding implements Unbinder {


    private PolicyUserAgrementActivity target;
    private View backClickView;
    /**
     * Searches from the window's decor view, which covers the activity's whole content.
     */
    public PolicyUserAgrementActivity_ViewBinding(PolicyUserAgrementActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public PolicyUserAgrementActivity_ViewBinding(PolicyUserAgrementActivity target, View source) {
        this.target = target;

        target.wvPolicyUserAgreement = Utils.findRequiredViewAsType(source, R.id.wv_policy_useragreement, "field 'wvPolicyUserAgreement'", WebView.class);
        target.tvPolicyUserAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tv_policy_useragreement_title, "field 'tvPolicyUserAgreementTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rly_policy_useragreement_back, "method 'rlyPolicyUserAgreementBackOnclick'");
        // Kept so unbind can remove the listener; the back view has no field on the activity.
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyPolicyUserAgreementBackOnclick();
            }
        });
    }
    /**
     * target is nulled first, so a repeated call throws IllegalStateException instead of clearing
     * twice.
     */
    @Override
    public void unbind() {
        PolicyUserAgrementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvPolicyUserAgreement = null;
        target.tvPolicyUserAgreementTitle = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}

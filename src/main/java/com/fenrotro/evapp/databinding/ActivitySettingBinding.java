/*
 * Binds the settings layout, whose LinearLayout root holds six required children: four
 * RelativeLayouts, an ImageView and a TextView. inflate creates the tree and delegates to bind.
 * bind finds each child by ID in declaration order and fails with the resource name of the first
 * missing ID. The private constructor means instances come only from bind, so all six fields are
 * non-null once built.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RelativeLayout although its name starts with iv; bind looks it up as a
     * RelativeLayout, so code using it gets container methods, not ImageView ones.
     */
    @NonNull
    public final RelativeLayout ivAddressManageFirewareRepair;

    @NonNull
    public final ImageView ivSettingBack;

    @NonNull
    public final RelativeLayout rlySettingBack;

    @NonNull
    public final RelativeLayout rlySettingLanguageSwitch;

    @NonNull
    public final RelativeLayout rlySettingPrivacyPolicy;

    /**
     * Fields are public final: callers may change the views' state but cannot swap which view a
     * field refers to.
     */
    @NonNull
    public final TextView tvSettingVersion;

    /**
     * Private; its only caller is bind, after every lookup has succeeded.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout ivAddressManageFirewareRepair,
            @NonNull ImageView ivSettingBack, @NonNull RelativeLayout rlySettingBack,
            @NonNull RelativeLayout rlySettingLanguageSwitch,
            @NonNull RelativeLayout rlySettingPrivacyPolicy, @NonNull TextView tvSettingVersion) {
        this.rootView = rootView;
        this.ivAddressManageFirewareRepair = ivAddressManageFirewareRepair;
        this.ivSettingBack = ivSettingBack;
        this.rlySettingBack = rlySettingBack;
        this.rlySettingLanguageSwitch = rlySettingLanguageSwitch;
        this.rlySettingPrivacyPolicy = rlySettingPrivacyPolicy;
        this.tvSettingVersion = tvSettingVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is the separate step below, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the lookup that just failed; reaching the
        // return means all six views were found.
        missingId: {
            // findChildViewById returns null for an absent ID, and the assignment casts to the
            // declared type. A view of another class under this ID therefore fails with
            // ClassCastException rather than returning null.
            id = R.id.iv_address_manage_fireware_repair;
            RelativeLayout ivAddressManageFirewareRepair = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressManageFirewareRepair == null) {
                break missingId;
            }

            id = R.id.iv_setting_back;
            ImageView ivSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingBack == null) {
                break missingId;
            }

            id = R.id.rly_setting_back;
            RelativeLayout rlySettingBack = ViewBindings.findChildViewById(rootView, id);
            if (rlySettingBack == null) {
                break missingId;
            }

            id = R.id.rly_setting_language_switch;
            RelativeLayout rlySettingLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlySettingLanguageSwitch == null) {
                break missingId;
            }

            id = R.id.rly_setting_privacy_policy;
            RelativeLayout rlySettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlySettingPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_setting_version;
            TextView tvSettingVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingVersion == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, ivAddressManageFirewareRepair,
                    ivSettingBack, rlySettingBack, rlySettingLanguageSwitch, rlySettingPrivacyPolicy,
                    tvSettingVersion);
        }
        // getResourceName turns the integer ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

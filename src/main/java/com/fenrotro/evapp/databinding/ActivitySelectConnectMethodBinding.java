/*
 * Binds the select-connect-method layout. inflate builds the view tree and passes its root to
 * bind, which fetches three required children by ID and stores them in final fields. The root here
 * is a RelativeLayout, and getRoot returns it with that type. Because the constructor is private,
 * any instance has every field non-null.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivitySelectConnectMethodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlySelectConnectMethodBeginConnect;

    @NonNull
    public final TextView tvSelectConnectMethodBack;

    @NonNull
    public final TextView tvSelectConnectMethodData;

    private ActivitySelectConnectMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlySelectConnectMethodBeginConnect,
            @NonNull TextView tvSelectConnectMethodBack,
            @NonNull TextView tvSelectConnectMethodData) {
        this.rootView = rootView;
        this.rlySelectConnectMethodBeginConnect = rlySelectConnectMethodBeginConnect;
        this.tvSelectConnectMethodBack = tvSelectConnectMethodBack;
        this.tvSelectConnectMethodData = tvSelectConnectMethodData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectConnectMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller must add the returned
        // root to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectConnectMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; parent only supplies layout params, and addView
        // below attaches when asked. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_select_connect_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectConnectMethodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, leaving id naming that view. So
        // only one missing view is reported per failure, even when several are absent.
        missingId: {
            id = R.id.rly_select_connect_method_begin_connect;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when the ID is absent; each null check below relies on that.
            RelativeLayout rlySelectConnectMethodBeginConnect = ViewBindings.findChildViewById(rootView, id);
            if (rlySelectConnectMethodBeginConnect == null) {
                break missingId;
            }

            id = R.id.tv_select_connect_method_back;
            TextView tvSelectConnectMethodBack = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectConnectMethodBack == null) {
                break missingId;
            }

            id = R.id.tv_select_connect_method_data;
            TextView tvSelectConnectMethodData = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectConnectMethodData == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ActivitySelectConnectMethodBinding((RelativeLayout) rootView,
                    rlySelectConnectMethodBeginConnect, tvSelectConnectMethodBack,
                    tvSelectConnectMethodData);
        }
        // The message carries the resource name in the package:type/entry form, for example the
        // entry tv_select_connect_method_data if that lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

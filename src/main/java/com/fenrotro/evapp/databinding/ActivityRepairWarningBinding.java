/*
 * Holds typed references to the views of the repair-warning layout so callers avoid repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds each
 * required child by ID in a fixed order, then creates the instance through the private
 * constructor. As a result, any instance has all three child references non-null, and its root is
 * a LinearLayout.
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

public final class ActivityRepairWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRepairWarningBack;

    @NonNull
    public final RelativeLayout rlyRepairWarningBack;

    @NonNull
    public final TextView tvRepairWarningContent;

    /**
     * Private, so every instance comes from bind, which has already checked that each view exists.
     */
    private ActivityRepairWarningBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRepairWarningBack, @NonNull RelativeLayout rlyRepairWarningBack,
            @NonNull TextView tvRepairWarningContent) {
        this.rootView = rootView;
        this.ivRepairWarningBack = ivRepairWarningBack;
        this.rlyRepairWarningBack = rlyRepairWarningBack;
        this.tvRepairWarningContent = tvRepairWarningContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater uses parent only to build layout
        // params and returns the layout's own root rather than the parent; the attach happens
        // below. A null parent with attachToParent true fails with a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_repair_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairWarningBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path while id still
        // holds the failing ID. For example, if the back image is found but the RelativeLayout is
        // not, id equals R.id.rly_repair_warning_back when the block exits.
        missingId: {
            id = R.id.iv_repair_warning_back;
            ImageView ivRepairWarningBack = ViewBindings.findChildViewById(rootView, id);
            if (ivRepairWarningBack == null) {
                break missingId;
            }

            id = R.id.rly_repair_warning_back;
            RelativeLayout rlyRepairWarningBack = ViewBindings.findChildViewById(rootView, id);
            if (rlyRepairWarningBack == null) {
                break missingId;
            }

            id = R.id.tv_repair_warning_content;
            TextView tvRepairWarningContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairWarningContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout, so
            // bind accepts only a root of that type.
            return new ActivityRepairWarningBinding((LinearLayout) rootView, ivRepairWarningBack,
                    rlyRepairWarningBack, tvRepairWarningContent);
        }
        // Reached only through a break; turns the failing integer ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the scan layout: a LinearLayout root holding a back image, a back container, two TextViews
 * and a ZBarView from the bingoogolapple QR code library. inflate builds the tree and passes the
 * root to bind. bind looks up the five children by ID in order and stops at the first missing one
 * with a NullPointerException that names it. Instances exist only through bind, so all five fields
 * are non-null.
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

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.fenrotro.evapp.R;

public final class ActivityTestScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivScanBack;

    @NonNull
    public final RelativeLayout rlyScanBack;

    @NonNull
    public final TextView tvScanLight;

    @NonNull
    public final TextView tvScanXiangce;

    /**
     * Typed as the library's ZBarView, so the layout must declare that class under this ID; any
     * other view class here makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final ZBarView zbarview;

    private ActivityTestScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanBack,
            @NonNull RelativeLayout rlyScanBack, @NonNull TextView tvScanLight,
            @NonNull TextView tvScanXiangce, @NonNull ZBarView zbarview) {
        this.rootView = rootView;
        this.ivScanBack = ivScanBack;
        this.rlyScanBack = rlyScanBack;
        this.tvScanLight = tvScanLight;
        this.tvScanXiangce = tvScanXiangce;
        this.zbarview = zbarview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to its window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The addView below attaches when requested and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_test_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestScanBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming that lookup, so the error reports the
        // first missing view in this order.
        missingId: {
            id = R.id.iv_scan_back;
            ImageView ivScanBack = ViewBindings.findChildViewById(rootView, id);
            if (ivScanBack == null) {
                break missingId;
            }

            id = R.id.rly_scan_back;
            RelativeLayout rlyScanBack = ViewBindings.findChildViewById(rootView, id);
            if (rlyScanBack == null) {
                break missingId;
            }

            id = R.id.tv_scan_light;
            TextView tvScanLight = ViewBindings.findChildViewById(rootView, id);
            if (tvScanLight == null) {
                break missingId;
            }

            id = R.id.tv_scan_xiangce;
            TextView tvScanXiangce = ViewBindings.findChildViewById(rootView, id);
            if (tvScanXiangce == null) {
                break missingId;
            }

            id = R.id.zbarview;
            // Last lookup; if it succeeds, all five views are present and the constructor is
            // reached.
            ZBarView zbarview = ViewBindings.findChildViewById(rootView, id);
            if (zbarview == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityTestScanBinding((LinearLayout) rootView, ivScanBack, rlyScanBack,
                    tvScanLight, tvScanXiangce, zbarview);
        }
        // Reached only through a break, with id holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

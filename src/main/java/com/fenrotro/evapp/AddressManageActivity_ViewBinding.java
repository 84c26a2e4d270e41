/*
 * Connects AddressManageActivity to its layout. The constructor copies four views into the
 * activity's bound fields and attaches click listeners to four views, each forwarding to the
 * matching @OnClick method. unbind undoes both and can run only once, after construction.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gplibs.magicsurfaceview.MagicSurfaceView;

public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    private View btnNavHomeView;
    private View btnNavMapsView;
    private View ivAddressManageSettingView;
    private View rlyAddressManageAdddeviceView;

    @UiThread
    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has the wrong type. The quoted
        // field name appears in that error.
        target.rvAddressManage = Utils.findRequiredViewAsType(source, R.id.rv_address_manage, "field 'rvAddressManage'", RecyclerView.class);
        target.tvAddressManageTime = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_time, "field 'tvAddressManageTime'", TextView.class);
        target.rlyAddressManage = Utils.findRequiredViewAsType(source, R.id.rly_address_manage, "field 'rlyAddressManage'", RelativeLayout.class);
        target.svAddressmanage = Utils.findRequiredViewAsType(source, R.id.sv_address_manage, "field 'svAddressmanage'", MagicSurfaceView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnNavHome, "method 'btnNavhomeOnclick'");
        btnNavHomeView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled. A double tap therefore runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNavhomeOnclick();
            }
        });
        // btnNavMapsOnclick starts MapsActivity and finishes the activity, so debouncing here
        // avoids opening the maps screen twice.
        view = Utils.findRequiredView(source, R.id.btnNavMaps, "method 'btnNavMapsOnclick'");
        btnNavMapsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNavMapsOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_address_manage_setting, "method 'ivAddressManageSettingOnclick'");
        ivAddressManageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivAddressManageSettingOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_address_manage_adddevice, "method 'rlyAddressManageAddDeviceOnclick'");
        rlyAddressManageAdddeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyAddressManageAddDeviceOnclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddressManage = null;
        target.tvAddressManageTime = null;
        target.rlyAddressManage = null;
        target.svAddressmanage = null;

        // Removing each listener drops the views' reference to the activity through the anonymous
        // classes.
        btnNavHomeView.setOnClickListener(null);
        btnNavHomeView = null;
        btnNavMapsView.setOnClickListener(null);
        btnNavMapsView = null;
        ivAddressManageSettingView.setOnClickListener(null);
        ivAddressManageSettingView = null;
        rlyAddressManageAdddeviceView.setOnClickListener(null);
        rlyAddressManageAdddeviceView = null;
    }
}

/*
 * Connects DLBModeActivity's view fields and click handlers to the window's layout, and undoes
 * this on unbind. The constructor finds each view by id and stores it in the activity's fields. It
 * wires six clickable views (four mode tiles, the back row and the DLB switch row) to the matching
 * activity methods through debouncing listeners. Those six views are also kept in this object's
 * own fields, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class DLBModeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private DLBModeActivity target;

    /**
     * Views that were given click listeners, kept so unbind can detach them; the back row and the
     * switch row are held only here, not in the activity.
     */
    private View view7f080144;
    private View view7f080142;
    private View view7f080143;
    private View view7f080141;
    private View view7f0801d7;
    private View view7f0801d8;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     */
    public DLBModeActivity_ViewBinding(DLBModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequiredView calls throw IllegalStateException naming the quoted field or method
     * when an id is missing or has the wrong type, so the layout must contain every id used here.
     */
    public DLBModeActivity_ViewBinding(final DLBModeActivity target, View source) {
        this.target = target;

        View view;
        target.ivDLBModeDLBOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_dlb_mode_dlb_open_close, "field 'ivDLBModeDLBOpenClose'", ImageView.class);
        target.tvDLBModeNormal = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_normal, "field 'tvDLBModeNormal'", TextView.class);
        target.tvDLBModeNormalContent = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_normal_content, "field 'tvDLBModeNormalContent'", TextView.class);
        // Each clickable tile is looked up once and used three ways: cast into the activity field,
        // given a listener, and saved for unbind.
        view = Utils.findRequiredView(source, R.id.lly_dlb_mode_normal, "field 'llyDLBModeNormal' and method 'rlyDLBModeNormalOnclick'");
        target.llyDLBModeNormal = Utils.castView(view, R.id.lly_dlb_mode_normal, "field 'llyDLBModeNormal'", LinearLayout.class);
        view7f080144 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
        // confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeNormalOnclick();
            }
        });
        target.tvDLBModeGuangFu = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_guangfu, "field 'tvDLBModeGuangFu'", TextView.class);
        target.tvDLBModeGuangFuContent = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_guangfu_content, "field 'tvDLBModeGuangFuContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_dlb_mode_guangfu, "field 'llyDLBModeGuangFu' and method 'rlyDLBModeGuangFuOnclick'");
        target.llyDLBModeGuangFu = Utils.castView(view, R.id.lly_dlb_mode_guangfu, "field 'llyDLBModeGuangFu'", LinearLayout.class);
        view7f080142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeGuangFuOnclick();
            }
        });
        target.tvDLBModeHyBrid = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_hybrid, "field 'tvDLBModeHyBrid'", TextView.class);
        target.tvDLBModeHybridContent = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_hybrid_content, "field 'tvDLBModeHybridContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_dlb_mode_hybrid, "field 'llyDLBModeHYBrid' and method 'rlyDLBModeHybridOnclick'");
        target.llyDLBModeHYBrid = Utils.castView(view, R.id.lly_dlb_mode_hybrid, "field 'llyDLBModeHYBrid'", LinearLayout.class);
        view7f080143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeHybridOnclick();
            }
        });
        target.tvDLBModeFullSpeed = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_full_speed, "field 'tvDLBModeFullSpeed'", TextView.class);
        target.tvDLBModeFullSpeedContent = Utils.findRequiredViewAsType(source, R.id.tv_dlb_mode_full_speed_content, "field 'tvDLBModeFullSpeedContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_dlb_mode_full_speed, "field 'llyDLBModeFullSpeed' and method 'rlyDLBModeFullSpeedOnclick'");
        target.llyDLBModeFullSpeed = Utils.castView(view, R.id.lly_dlb_mode_full_speed, "field 'llyDLBModeFullSpeed'", LinearLayout.class);
        view7f080141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeFullSpeedOnclick();
            }
        });
        target.llyDLBModeOpenClose = Utils.findRequiredViewAsType(source, R.id.lly_dlb_mode_open_close, "field 'llyDLBModeOpenClose'", LinearLayout.class);
        // The back row and the switch row have no activity field; only their click handlers are
        // bound.
        view = Utils.findRequiredView(source, R.id.rly_dlb_mode_back, "method 'rlyDLBModeBackOnclick'");
        view7f0801d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeBackOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_dlb_mode_dlb_close, "method 'rlyDLBModeDLBCloseOnclick'");
        view7f0801d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyDLBModeDLBCloseOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        DLBModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDLBModeDLBOpenClose = null;
        target.tvDLBModeNormal = null;
        target.tvDLBModeNormalContent = null;
        target.llyDLBModeNormal = null;
        target.tvDLBModeGuangFu = null;
        target.tvDLBModeGuangFuContent = null;
        target.llyDLBModeGuangFu = null;
        target.tvDLBModeHyBrid = null;
        target.tvDLBModeHybridContent = null;
        target.llyDLBModeHYBrid = null;
        target.tvDLBModeFullSpeed = null;
        target.tvDLBModeFullSpeedContent = null;
        target.llyDLBModeFullSpeed = null;
        target.llyDLBModeOpenClose = null;

        // Each saved view loses its listener, so it no longer reaches the activity through the
        // listener's reference to target.
        view7f080144.setOnClickListener(null);
        view7f080144 = null;
        view7f080142.setOnClickListener(null);
        view7f080142 = null;
        view7f080143.setOnClickListener(null);
        view7f080143 = null;
        view7f080141.setOnClickListener(null);
        view7f080141 = null;
        view7f0801d7.setOnClickListener(null);
        view7f0801d7 = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
    }
}

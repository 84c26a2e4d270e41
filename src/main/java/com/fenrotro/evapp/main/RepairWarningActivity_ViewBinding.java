/*
 * Binds RepairWarningActivity's content TextView and wires its back view to
 * rlyRepairWarningBackOnclick through a debouncing listener. A missing or wrongly typed view makes
 * the lookup throw. unbind clears the field and removes the listener, and a second unbind throws.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class RepairWarningActivity_ViewBinding implements Unbinder {

    private RepairWarningActivity target;
    private View backClickView;
    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public RepairWarningActivity_ViewBinding(RepairWarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public RepairWarningActivity_ViewBinding(RepairWarningActivity target, View source) {
        this.target = target;

        target.tvRepairWarningContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_warning_content, "field 'tvRepairWarningContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rly_repair_warning_back, "method 'rlyRepairWarningBackOnclick'");
        // Held only so unbind can detach the listener; the activity keeps no field for this view.
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyRepairWarningBackOnclick();
            }
        });

    }
    /**
     * Nulls target before clearing, so calling this twice throws IllegalStateException.
     */
    @Override
    public void unbind() {
        RepairWarningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRepairWarningContent = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}

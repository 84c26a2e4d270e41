// Stand-in for the common dialog part of the pickers of the cn.qqtheme WheelPicker library: a
// dialog at the bottom of the screen holding wheels (android.widget.NumberPicker) with labels
// beside them, a cancel and a submit button. A test finds it with ShadowDialog.getLatestDialog(),
// its wheels in the view tree, and presses AlertDialog.BUTTON_POSITIVE.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelDialog {

    protected final Activity activity;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int submitTextColor;
    private int cancelTextColor;
    private boolean submitColorSet;
    private boolean cancelColorSet;
    private boolean useWeight = true;
    private boolean cycleDisable = true;
    private boolean topLineVisible = true;
    private int textPadding;
    private int textSize;
    private boolean canceledOnTouchOutside;

    protected WheelDialog(Activity activity) {
        this.activity = activity;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
        submitColorSet = true;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
        cancelColorSet = true;
    }

    /**
     * true: the wheels share the dialog's width; false: each is as wide as its text.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * false lets a wheel wrap from its last item to its first.
     */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Adds the wheels and labels to the row.
     */
    protected abstract void addWheels(LinearLayout row);

    /**
     * The submit button was pressed: hand the picked items to the listener.
     */
    protected abstract void onSubmit();

    protected NumberPicker newWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setPadding(textPadding, 0, textPadding, 0);
        if (textSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        }
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /**
     * Call after the wheel's range is set.
     */
    protected void setCycle(NumberPicker wheel) {
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected void addLabel(LinearLayout row, String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        TextView text = new TextView(activity);
        text.setText(label);
        if (textSize > 0) {
            text.setTextSize(textSize);
        }
        row.addView(text);
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View topLine = new View(activity);
        topLine.setBackgroundColor(0xFFDDDDDD);
        topLine.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        content.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (submitColorSet) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitTextColor);
        }
        if (cancelColorSet) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        }
    }
}

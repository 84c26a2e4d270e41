// Stand-in for NumberPicker of the cn.qqtheme WheelPicker library: a dialog with one wheel of
// numbers from start to end by step; submit hands the picked index and number to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class NumberPicker extends WheelDialog {

    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    private int start;
    private int step = 1;
    private String[] items = {"0"};
    private String label;
    private OnNumberPickListener listener;
    private android.widget.NumberPicker wheel;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int start, int end, int step) {
        this.start = start;
        this.step = step;
        items = new String[(end - start) / step + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(start + i * step);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = newWheel(row);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        setCycle(wheel);
        addLabel(row, label);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            int index = wheel.getValue();
            listener.onNumberPicked(index, start + index * step);
        }
    }
}

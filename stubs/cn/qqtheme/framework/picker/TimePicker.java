// Stand-in for TimePicker of the cn.qqtheme WheelPicker library: a dialog with an hour wheel and a
// minute wheel limited to the range start..end; submit hands the picked hour and minute, as two
// digit strings such as "08" and "05", to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class TimePicker extends WheelDialog {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            return String.format(Locale.US, "%02d", value);
        }
    };

    /**
     * The caller passes 3; the wheels here always run over a 24-hour day.
     */
    private final int mode;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour = 0;
    private int selectedMinute = 0;
    private String hourLabel;
    private String minuteLabel;
    private OnTimePickListener listener;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setLabel(String hourLabel, String minuteLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        hourWheel = newWheel(row);
        hourWheel.setFormatter(TWO_DIGITS);
        hourWheel.setMinValue(startHour);
        hourWheel.setMaxValue(endHour);
        hourWheel.setValue(selectedHour);
        setCycle(hourWheel);
        addLabel(row, hourLabel);
        minuteWheel = newWheel(row);
        minuteWheel.setFormatter(TWO_DIGITS);
        setMinuteRange();
        minuteWheel.setValue(selectedMinute);
        addLabel(row, minuteLabel);
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setMinuteRange();
            }
        });
    }

    /**
     * The first hour of the range starts at its start minute, the last one ends at its end minute.
     */
    private void setMinuteRange() {
        int hour = hourWheel.getValue();
        minuteWheel.setMinValue(hour == startHour ? startMinute : 0);
        minuteWheel.setMaxValue(hour == endHour ? endMinute : 59);
        setCycle(minuteWheel);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(TWO_DIGITS.format(hourWheel.getValue()), TWO_DIGITS.format(minuteWheel.getValue()));
        }
    }
}

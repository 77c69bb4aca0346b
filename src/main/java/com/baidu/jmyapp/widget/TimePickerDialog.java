/*
 * Bottom dialog for picking an hour and a minute with two wheels, built on BaseBottomDialog2's
 * title and content slot. setupContent fills the hour wheel with 0 to 23 and the minute wheel with
 * 0 to 59. The OK button passes the selected values to the listener given in the constructor and
 * then dismisses.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.wheel.WheelView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialog extends BaseBottomDialog2 {

    /**
     * Set only by the first constructor; the other two leave it null, and OK then just dismisses.
     */
    OnTimeSetListener listener;

    public TimePickerDialog(@NonNull Context context, OnTimeSetListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public TimePickerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public String getTitle() {
        return "选择时间";
    }

    private WheelView<Integer> hourWheel, minuteWheel;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_picker_layout, null);
    }

    @Override
    public void setupContent() {
        hourWheel = findViewById(R.id.hour);

        List<Integer> hourData = new ArrayList<>();

        // Each value sits at the index equal to itself, which setSelectedTime relies on when it
        // selects by position.
        for (int i = 0; i < 24; i++) {
            hourData.add(i);
        }
        hourWheel.setIntegerNeedFormat("%02d时");
        hourWheel.setData(hourData);

        minuteWheel = findViewById(R.id.minute);

        List<Integer> minuteData = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteData.add(i);
        }
        minuteWheel.setIntegerNeedFormat("%02d分");
        minuteWheel.setData(minuteData);

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The selected item data is the hour and minute values themselves, since each
                    // wheel's data list holds the integers in order.
                    listener.onTimeSet(TimePickerDialog.this, hourWheel.getSelectedItemData(), minuteWheel.getSelectedItemData());
                }
                dismiss();
            }
        });

    }

    /**
     * An overload of Dialog.setTitle taking a String. It writes straight to the title view filled
     * by BaseBottomDialog2, replacing the getTitle text.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    private int selectedHour = 0;
    private int selectedMinute = 0;

    /**
     * Needs setupContent to have run, because the wheels are null before it. Example:
     * setSelectedTime(9, 30) selects position 9 on the hour wheel and position 30 on the minute
     * wheel, which hold the values 9 and 30.
     */
    public void setSelectedTime(@IntRange(from = 0, to = 23) int hour, @IntRange(from = 0, to = 59) int minute) {
        hourWheel.setSelectedItemPosition(hour);
        minuteWheel.setSelectedItemPosition(minute);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog dialog, int hour, int minute);
    }
}

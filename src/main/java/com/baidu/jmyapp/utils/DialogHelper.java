/*
 * Static launchers for the app's dialogs. The bottom and filter dialogs are activities started by
 * Intent with extras. showCalendar sets up a CalendarPopup anchored on a view.
 */
package com.baidu.jmyapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.baidu.jmyapp.comment.FilterDataBean;
import com.baidu.jmyapp.comment.widget.FilterDialog;
import com.baidu.jmyapp.widget.BottomDialog2;
import com.baidu.jmyapp.widget.calendar.CalendarPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogHelper {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Starts BottomDialog2 as an activity; nothing is returned to the caller.
     */
    public static void showBottomDialog(Activity activity, String title, String content) {
        Intent intent = new Intent();
        intent.setClass(activity, BottomDialog2.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    /**
     * The range runs from a fixed earliest-date string up to the current time. The latest
     * selectable date is now, and a selection may span at most 365 days.
     */
    public static void showCalendar(View root, String[] selectedRange, CalendarPopup.DateRangeListener listener) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        String now = sdf.format(calendar.getTime());

        CalendarPopup calendarPopup = new CalendarPopup(root, "2021-1-1", now);
        calendarPopup.setMaxDate(calendar.getTime());
        calendarPopup.setSelectedRange(selectedRange);
        calendarPopup.setMaxDays(365);

        // The wrapper lets callers pass a null listener; a selection made then is simply dropped.
        calendarPopup.setRangeListener(new CalendarPopup.DateRangeListener() {
            @Override
            public void onRangeSelected(String start, String end) {
                if (listener != null) {
                    listener.onRangeSelected(start, end);
                }
            }
        });
        calendarPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        calendarPopup.show();
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode. The bean goes as
     * the extra named filter_data_bean, and putExtra only accepts it as a Serializable or
     * Parcelable.
     */
    public static void openFilterDialog(Activity activity, FilterDataBean filterDataBean, int requestCode){
        Intent intent = new Intent();
        intent.setClass(activity, FilterDialog.class);
        intent.putExtra("filter_data_bean", filterDataBean);
        activity.startActivityForResult(intent, requestCode);
    }

}

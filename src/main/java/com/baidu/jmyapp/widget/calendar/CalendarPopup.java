/*
 * Shows a full-screen popup with a scrollable month-by-month calendar in which the user picks a
 * start day and an end day, and reports them as yyyy-MM-dd strings. buildDays turns a date span
 * into one flat list of month headers, blank filler cells and day cells. The inner adapter lays
 * that list out on a seven-column grid, with each header spanning a whole row. Taps go through the
 * adapter's click listener into selectDay, which moves startDay and endDay and writes a size code
 * onto the affected items; the adapter then repaints every cell from those codes and from the
 * minDate, maxDate and maxDays limits. The confirm button only gets its listener once both ends
 * are set, and setSelectedRange can preload a range after construction.
 */
package com.baidu.jmyapp.widget.calendar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

public class CalendarPopup {

    /**
     * Default span for the one-argument constructor; SimpleDateFormat's yyyy-MM-dd parsing accepts
     * the single-digit month and day here.
     */
    static final String START_DATE = "2015-1-1";
    static final String END_DATE = "2029-12-31";
    /**
     * Column count of the grid. A header spans all seven, so each week of day and filler cells
     * fills exactly one row.
     */
    static final int DAYS_PER_WEEK = 7;
    private static final String TAG = "d";
    /**
     * Optional limits read by the adapter on every bind; null means no limit. They are compared
     * with before/after against day items stored at local midnight. So a maxDate at 15:00 on some
     * day still leaves that day selectable, while a minDate at 15:00 greys that same day out.
     */
    private Date minDate;
    private Date maxDate;
    TextView titleText;
    View popBgView;
    View confirmButton;
    View titleView;
    View closeView;
    DateRangeListener rangeListener;
    CalendarAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Formats the chosen range for DateRangeListener and parses the strings passed to
     * setSelectedRange.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Built once in init and attached to the confirm button only while both ends of a range are
     * set. Otherwise the button has no listener and shows the disabled background.
     */
    private View.OnClickListener confirmClickListener;
    /**
     * Current selection; both fields point at items inside adapter.days, so size codes written
     * through them show on the next bind. endDay is only ever set while startDay is, and for a
     * one-day range both refer to the same item.
     */
    private CalendarItem startDay;
    private CalendarItem endDay;
    private PopupWindow popupWindow;
    private View parentView;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Longest allowed range in days, counting both ends; below 1 means no limit. For example, 7
     * lets the end fall at most six days after the start.
     */
    private int maxDays = 0;

    public CalendarPopup(View parent) {
        init(parent, START_DATE, END_DATE);
    }

    public CalendarPopup(View parent, String startDate, String endDate) {
        init(parent, startDate, endDate);
    }

    /**
     * Blank cells get only the month's section, so the title still names the right month when one
     * of them is the top visible cell. They get no text here, which is how selectDay and
     * markMiddleDays skip them.
     */
    private void addPlaceholders(List<CalendarItem> mockDays, int size, String section) {
        for (int i = 0; i < size; i++) {
            CalendarItem day = new CalendarItem();
            day.setSection(section);
            mockDays.add(day);
        }
    }

    /**
     * Clears the marks of the current range before selectDay starts a new one. Each item strictly
     * between the two ends, filler cells included, goes back to the plain code 5; for a one-day
     * range the single item is set to 1 instead. Does nothing unless both ends are set.
     */
    private void highlightRange() {
        if (endDay != null && startDay != null) {
            if (startDay.date.equals(endDay.date)) {
                int startIndex = adapter.days.indexOf(startDay);
                CalendarItem calendarItem = adapter.days.get(startIndex);
                calendarItem.setSize(1);

            } else {
                // Works by list position rather than by date: adapter.days is in date order, so
                // positions between the two ends are exactly the cells between them.
                int start = adapter.days.indexOf(startDay) + 1;
                int end = adapter.days.indexOf(endDay);
                for (int i = start; i < end; i++) {
                    adapter.days.get(i).setSize(5);
                }
            }
        }
    }

    /**
     * Builds the whole list the grid shows: for each month from the start date's month through the
     * month containing the end date, one header item, then that month's days padded with blanks to
     * full weeks. An empty start means today and an empty end means twelve months after the start.
     * Any parse failure ends the build and returns what was added so far, which can be nothing.
     */
    private List<CalendarItem> buildDays(String startDateStr, String endDateStr) {
        List<CalendarItem> result = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
            Date startDate = new Date();
            if(!TextUtils.isEmpty(startDateStr)){
                startDate = dateFormat.parse(startDateStr);
            }
            calendar.setTime(startDate);
            calendar.add(Calendar.MONTH, 12);
            Date endDate = new Date(calendar.getTimeInMillis());
            Log.d(TAG, "startDate:" + dateFormat.format(startDate) + "----------endDate:" + dateFormat.format(endDate));
            // Formatting and reparsing drops the time of day, so the default end sits at local
            // midnight like a parsed endDateStr.
            String defaultEndDateStr = dateFormat.format(endDate);
            endDate = dateFormat.parse(defaultEndDateStr);
            if(!TextUtils.isEmpty(endDateStr)) {
                endDate = dateFormat.parse(endDateStr);
            }
            // Same trimming for the start, which still carries the current time when it came from
            // new Date().
            startDateStr = dateFormat.format(startDate);
            startDate = dateFormat.parse(startDateStr);
            calendar.setTime(startDate);
            Log.d(TAG, "startDateStr:" + startDateStr + "---------endDate:" + dateFormat.format(endDate));
            Log.d(TAG, "endDateStr:" + defaultEndDateStr + "---------endDate:" + dateFormat.format(endDate));
            // Walks by month from the 1st of the start month. A month is kept while its 1st is on
            // or before endDate and is then emitted in full, so the first month also lists days
            // before the start and the last month lists days after endDate.
            calendar.set(Calendar.DATE, 1);
            Calendar dayCalendar = Calendar.getInstance();
            while (calendar.getTimeInMillis() <= endDate.getTime()) {
                CalendarItem calendarItem = new CalendarItem();
                calendarItem.setDate(calendar.getTime());
                calendarItem.setSection(monthFormat.format(calendarItem.getDate()));
                // type 2 marks a month header row
                calendarItem.setType(2);
                result.add(calendarItem);
                dayCalendar.setTime(calendar.getTime());
                dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date monthStartDate = calendar.getTime();
                // The month's last day is its 1st plus one month minus one day; for a 30-day month
                // that gives the 30th. dayCalendar is then put back on the 1st to walk the days.
                dayCalendar.add(Calendar.MONTH, 1);
                dayCalendar.add(Calendar.DAY_OF_MONTH, -1);
                Date monthEndDate = dayCalendar.getTime();
                dayCalendar.set(Calendar.DATE, 1);
                Log.d(TAG, "月份的开始日期:" + dateFormat.format(monthStartDate) + "---------结束日期:" + dateFormat.format(monthEndDate));
                while (dayCalendar.getTimeInMillis() <= monthEndDate.getTime()) {
                    // The number of leading blanks equals the 1st's offset from Sunday. Sunday
                    // needs none, and a Thursday 1st gets 4, so it lands in the fifth column.
                    if (dayCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        // leading blanks so the 1st lands under its weekday (weeks start on Sunday)
                        switch (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addPlaceholders(result, 1, calendarItem.getSection());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(result, 2, calendarItem.getSection());

                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(result, 3, calendarItem.getSection());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(result, 4, calendarItem.getSection());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(result, 5, calendarItem.getSection());
                                break;
                            case Calendar.SATURDAY:
                                addPlaceholders(result, 6, calendarItem.getSection());
                                break;
                        }
                    }
                    CalendarItem day = new CalendarItem();
                    day.setDate(dayCalendar.getTime());
                    day.setText(dayCalendar.get(Calendar.DAY_OF_MONTH) + "");
                    day.setSection(calendarItem.getSection());
                    result.add(day);
                    // Trailing blanks are 6 minus the last day's offset from Sunday: a Thursday
                    // gets 2 and a Saturday none. A 31-day month starting on Thursday ends on
                    // Saturday, so 4 blanks plus 31 days fill 35 cells, exactly five rows.
                    if (dayCalendar.getTimeInMillis() == monthEndDate.getTime()) {
                        // trailing blanks to fill up the last week
                        switch (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addPlaceholders(result, 6, calendarItem.getSection());
                                break;
                            case Calendar.MONDAY:
                                addPlaceholders(result, 5, calendarItem.getSection());
                                break;
                            case Calendar.TUESDAY:
                                addPlaceholders(result, 4, calendarItem.getSection());
                                break;
                            case Calendar.WEDNESDAY:
                                addPlaceholders(result, 3, calendarItem.getSection());
                                break;
                            case Calendar.THURSDAY:
                                addPlaceholders(result, 2, calendarItem.getSection());
                                break;
                            case Calendar.FRIDAY:
                                addPlaceholders(result, 1, calendarItem.getSection());
                                break;

                        }
                    }
                    dayCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                Log.d(TAG, "日期" + dateFormat.format(calendar.getTime()) + "----" + "周" + weekdayName(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                // calendar stays on day 1 of each month, because DATE was set to 1 before the loop
                // and adding a month keeps it.
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Maps DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday), given as strings, to a
     * one-character label; anything else gives an empty string. Only buildDays's log line uses it.
     */
    private String weekdayName(String weekdayStr) {
        if ("1".equals(weekdayStr)) {
            return "天";
        } else if ("2".equals(weekdayStr)) {
            return "一";
        } else if ("3".equals(weekdayStr)) {
            return "二";
        } else if ("4".equals(weekdayStr)) {
            return "三";
        } else if ("5".equals(weekdayStr)) {
            return "四";
        } else if ("6".equals(weekdayStr)) {
            return "五";
        } else if ("7".equals(weekdayStr)) {
            return "六";
        }
        return "";
    }


    /**
     * Sets the popup up once per instance: it inflates the layout, wires dismissal and confirm
     * handling, fills the grid from buildDays and scrolls to the current month. All later calls
     * use the views and adapter found here.
     */
    private void init(View parent, String startDateStr, String endDateStr) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item_layout, null);
        // Fills the parent window; with clipping off, the window is not kept within the screen
        // bounds.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.dialog_bootm_up_anim);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99333333")));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);
        // Forwards to whatever listener is set at dismiss time, so setOnDismissListener may be
        // called after construction. Runs for every way of closing: close button, background tap,
        // confirm and dismiss().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        this.parentView = parent;
        this.titleText = popupWindow.getContentView().findViewById(R.id.calendar_title_date_text);
        this.recyclerView = popupWindow.getContentView().findViewById(R.id.recyclerView);
        closeView = popupWindow.getContentView().findViewById(R.id.calendar_title_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        confirmButton = popupWindow.getContentView().findViewById(R.id.calendar_confirm_btn);
        // Reports the range only when both ends are set, then closes the popup in either case.
        confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rangeListener != null && startDay != null && endDay != null) {
                    rangeListener.onRangeSelected(dateFormat.format(startDay.getDate()),
                            dateFormat.format(endDay.getDate()));
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        popBgView = popupWindow.getContentView().findViewById(R.id.calendar_pop_bg);
        popBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Setting even a null listener makes the title view clickable, so taps on it are consumed
        // there instead of reaching views behind it.
        titleView = popupWindow.getContentView().findViewById(R.id.calendar_title_view);
        titleView.setOnClickListener(null);

        adapter = new CalendarAdapter();
        // The span lookup reads adapter.days by position, so the list and the adapter must stay in
        // step.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(parent.getContext(), DAYS_PER_WEEK);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // month headers take the whole row
                if (2 == adapter.days.get(position).getType()) {
                    return DAYS_PER_WEEK;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Fills the adapter's own list in place; the popup keeps mutating this same list
        // afterwards.
        adapter.days.addAll(buildDays(startDateStr, endDateStr));
        // null means the current month; if that month lies outside the built span, the grid stays
        // at the top.
        scrollToMonth(null);

        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Month headers forward clicks too; selectDay drops them, along with blank cells.
                selectDay(adapter.days.get(position));
            }
        });
        // Keeps the title on the month of the first visible cell. Blank cells carry their month's
        // section, so a row of them still names the right month.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                CalendarAdapter adapter = (CalendarAdapter) recyclerView.getAdapter();
                View topView = recyclerView.getChildAt(0);
                String month = adapter.days.get(recyclerView.getChildAdapterPosition(topView)).getSection();
                CalendarPopup.this.titleText.setText(month);
            }
        });
    }

    // size codes: 1 start, 2 end, 3 start and end, 4 inside the range, 5 plain
    private void selectDay(CalendarItem calendarItem) {
        // First tap sets the start. A second tap on the same day makes a one-day range (code 3);
        // on an earlier day it moves the start there; on a later day it sets the end and marks the
        // days between. A tap when a full range exists clears it and starts over from the tapped
        // day. Example: tap the 3rd, then the 1st (the 3rd goes back to plain), then the 5th, and
        // the 2nd to 4th get code 4; a tap on the 10th then resets them all and makes it the new
        // start.
        if (calendarItem.getType() == 2) {
            return;
        }
        // Blank filler cells have no text and cannot be picked.
        if (TextUtils.isEmpty(calendarItem.getText())) {
            return;
        }
        if (startDay == null) {
            startDay = calendarItem;
            startDay.setSize(1);
        } else if (endDay == null) {
            if (startDay == calendarItem) {
                startDay = calendarItem;
                startDay.setSize(3);
                endDay = startDay;
                endDay.setSize(3);
                markMiddleDays();
            } else if (calendarItem.getDate().getTime() < startDay.getDate().getTime()) {
                startDay.setSize(5);
                startDay = calendarItem;
                startDay.setSize(1);
            } else {
                endDay = calendarItem;
                endDay.setSize(2);
                markMiddleDays();
            }
        } else {
            // Must run before the fields change, since it finds the old range through startDay and
            // endDay.
            highlightRange();
            endDay.setSize(5);
            endDay = null;
            startDay.setSize(5);
            startDay = calendarItem;
            startDay.setSize(1);
            calendarItem.setSize(1);
        }
        // Every tap ends in a full rebind, which also reapplies the maxDays greying relative to
        // the new start.
        updateConfirmButton();
        adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls to the header whose section matches date's month, or the current month when date is
     * null, using the same month format as buildDays. With no match it scrolls to position 0.
     */
    private void scrollToMonth(Date date) {
        ArrayList<CalendarItem> days = adapter.days;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
        Date now = new Date();
        calendar.setTime(now);
        String month = monthFormat.format(now);
        if(date!=null){
            month = monthFormat.format(date);
        }
        int position = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).type == 2 && days.get(i).section.equals(month)) {
                position = i;
                break;
            }

        }
        recyclerView.scrollToPosition(position);
    }

    /**
     * Gives the same two button states as updateConfirmButton, chosen by the flag instead of by
     * the current selection; setSelectedRange uses it.
     */
    private void setConfirmEnabled(boolean enabled) {
        if (enabled) {
            confirmButton.setOnClickListener(confirmClickListener);
            confirmButton.setBackground(parentView.getContext().getDrawable(R.drawable.btn_view_blue_bg));
        } else {
            confirmButton.setOnClickListener(null);
            confirmButton.setBackground(parentView.getContext().getDrawable(R.drawable.btn_view_blue_disable_bg));
        }
    }

    /**
     * Gives code 4 to each day strictly between the ends by list position, skipping blanks and
     * in-between month headers, which have no text. Nothing is marked for a one-day range or when
     * the end's index is not after the start's.
     */
    private void markMiddleDays() {
        if (endDay == null || startDay == null) {
            return;
        }
        int start = adapter.days.indexOf(startDay) + 1;
        int end = adapter.days.indexOf(endDay);
        for (int i = start; i < end; i++) {
            CalendarItem calendarItem = adapter.days.get(i);
            if (TextUtils.isEmpty(calendarItem.getText())) {
                continue;
            }
            calendarItem.setSize(4);
        }
    }

    /**
     * Enables the confirm button only when both ends of a range are chosen.
     */
    private void updateConfirmButton() {
        if (startDay == null || endDay == null) {
            confirmButton.setOnClickListener(null);
            confirmButton.setBackground(parentView.getContext().getDrawable(R.drawable.btn_view_blue_disable_bg));
        } else {
            confirmButton.setOnClickListener(confirmClickListener);
            confirmButton.setBackground(parentView.getContext().getDrawable(R.drawable.btn_view_blue_bg));
        }
    }

    /**
     * Does nothing when the popup is not showing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public Date getMinDate() {
        return minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Read on every bind, so a change shows at the next rebind.
     */
    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setRangeListener(DateRangeListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Preselects a range from two yyyy-MM-dd strings, in the form DateRangeListener reports;
     * anything but a two-element array is ignored. An empty entry falls back to new Date(), which
     * keeps the current time of day, while matching below uses Date.equals on day items stored at
     * midnight.
     */
    public void setSelectedRange(String dateRanges[]) {
        if (dateRanges != null && dateRanges.length == 2) {
            try {
                Date startDay = new Date();
                if(!TextUtils.isEmpty(dateRanges[0])) {
                    startDay = dateFormat.parse(dateRanges[0]);
                }
                Date endDay = new Date();
                if(!TextUtils.isEmpty(dateRanges[1])) {
                    endDay = dateFormat.parse(dateRanges[1]);
                }
                CalendarItem selectedStartItem = null;
                CalendarItem selectedEndItem = null;
                if (adapter != null && adapter.days != null && adapter.days.size() > 0) {
                    // Makes one pass in list order. The start is recorded when reached, and the
                    // loop stops at the end's day, so an end listed before its start leaves the
                    // start unmatched. For a one-day range both checks hit the same item.
                    for (CalendarItem item : adapter.days) {
                        if (item.type == 1 && startDay.equals(item.date)) {
                            selectedStartItem = item;
                        }
                        if (item.type == 1 && endDay.equals(item.date)) {
                            selectedEndItem = item;
                            break;
                        }
                    }
                }
                // If either day is not in the built list, the confirm button is disabled and the
                // selection fields are left as they were.
                if (selectedStartItem == null || selectedEndItem == null) {
                    setConfirmEnabled(false);
                    return;
                }
                setConfirmEnabled(true);
                // A one-day range gets code 3 on the shared item; otherwise the start gets 1 and
                // the end gets 2, as in selectDay.
                if (DateUtils.isSameDay(selectedStartItem.date, selectedEndItem.date)) {
                    this.startDay = selectedStartItem;
                    this.endDay = selectedEndItem;
                    this.startDay.setSize(3);
                    this.endDay.setSize(3);
                } else {
                    this.startDay = selectedStartItem;
                    this.startDay.setSize(5);

                    this.startDay.setSize(1);
                    this.endDay = selectedEndItem;
                    this.endDay.setSize(2);
                }
                // Marks the days between, then brings the start's month into view.
                markMiddleDays();
                if (this.startDay != null && this.startDay.date != null) {
                    scrollToMonth(this.startDay.date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Anchors at the top-left of the parent's window. A call while already showing does nothing,
     * and exceptions from showAtLocation are printed rather than thrown.
     */
    public void show() {
        try {
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives both ends formatted with dateFormat, start first; it is called only from the
     * confirm button when both ends are set.
     */
    public interface DateRangeListener {
        void onRangeSelected(String startDay, String endDay);
    }

    /**
     * position is the holder's layout position in adapter.days.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * An inner, non-static class: binding reads the popup's startDay, maxDays and date limits
     * directly. The popup changes days in place and calls notifyDataSetChanged after selectDay.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<CalendarItem> days = new ArrayList<>();
        private OnItemClickListener clickListener;

        public OnItemClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        /**
         * The item type doubles as the view type: 2 for month headers, and onCreateViewHolder
         * builds a day cell only for 1.
         */
        @Override
        public int getItemViewType(int position) {
            return days.get(position).getType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Headers only show their section. Day cells are fully reset on each bind because
            // holders are reused across positions.
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).monthText.setText(days.get(position).getSection());
            } else {
                // A held view greyed for an earlier day gets its click back before this day is checked.
                holder.itemView.setOnClickListener(((DayViewHolder) holder).click);
                ((DayViewHolder) holder).dayText.setText(days.get(position).getText());
                ((DayViewHolder) holder).startEndText.setVisibility(View.GONE);
                CalendarItem calendarItem = days.get(position);
                // Codes 1, 2 and 3 are range ends: white text, a visible label and a background
                // for the specific end.
                if (calendarItem.getSize() == 1 || calendarItem.getSize() == 2 || calendarItem.getSize() == 3) {
                    ((DayViewHolder) holder).dayText.setTextColor(Color.WHITE);
                    ((DayViewHolder) holder).startEndText.setVisibility(View.VISIBLE);
                    if (calendarItem.getSize() == 2) {
                        ((DayViewHolder) holder).startEndText.setText("结束");
                        ((DayViewHolder) holder).itemView.setBackgroundResource(R.drawable.calendar_date_end_bg);
                    } else if (calendarItem.getSize() == 1) {
                        ((DayViewHolder) holder).startEndText.setText("开始");
                        ((DayViewHolder) holder).itemView.setBackgroundResource(R.drawable.calendar_date_start_bg);
                    } else if (calendarItem.getSize() == 3) {
                        ((DayViewHolder) holder).startEndText.setText("开始/结束");
                        ((DayViewHolder) holder).itemView.setBackgroundResource(R.drawable.calendar_date_start_end_bg);
                    }
                } else {
                    // Code 4 marks the inside of a range. Any other code is a plain day, the only
                    // kind the limits below can grey out, so a selected end or inside day stays
                    // clickable even past a limit.
                    if (calendarItem.getSize() == 4) {
                        ((DayViewHolder) holder).itemView.setBackgroundColor(Color.parseColor("#66EAEEFE"));
                        ((DayViewHolder) holder).dayText.setTextColor(Color.parseColor("#2E55FF"));
                    } else {
                        ((DayViewHolder) holder).itemView.setBackgroundColor(Color.TRANSPARENT);
                        ((DayViewHolder) holder).dayText.setTextColor(Color.BLACK);
                        // dayView is the item's root, so greying removes the click that
                        // onCreateViewHolder set and the day cannot be picked.
                        if (getMaxDate() != null && calendarItem.date != null && calendarItem.date.after(getMaxDate())) {
                            ((DayViewHolder) holder).dayText.setTextColor(Color.LTGRAY);
                            ((DayViewHolder) holder).dayView.setOnClickListener(null);
                            ((DayViewHolder) holder).dayView.setClickable(false);
                        }
                        if (getMinDate() != null && calendarItem.date != null && calendarItem.date.before(getMinDate())) {
                            ((DayViewHolder) holder).dayText.setTextColor(Color.LTGRAY);
                            ((DayViewHolder) holder).dayView.setOnClickListener(null);
                            ((DayViewHolder) holder).dayView.setClickable(false);
                        }

                        // With maxDays set and a start chosen, plain days later than the start
                        // plus maxDays-1 days are greyed. For example, maxDays 7 with a start on
                        // the 10th puts the limit on the 16th, so the 17th onward cannot be
                        // picked. Days before the start stay pickable and move the start. The
                        // limit stays in force after a range is complete, so a new range must also
                        // begin within it.
                        if (maxDays >= 1 && startDay != null && startDay.date != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(startDay.date);
                            calendar.setFirstDayOfWeek(Calendar.MONDAY);
                            // Adding to DAY_OF_YEAR carries over into the next month and year.
                            calendar.add(Calendar.DAY_OF_YEAR, maxDays - 1);
                            if (calendarItem.date != null && calendarItem.date.after(calendar.getTime())) {
                                ((DayViewHolder) holder).dayText.setTextColor(Color.LTGRAY);
                                ((DayViewHolder) holder).dayView.setOnClickListener(null);
                                ((DayViewHolder) holder).dayView.setClickable(false);
                            }
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            // Type 1 gives a day cell; every other type, headers included, gets the month layout.
            if (viewType == 1) {
                View view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item_day,
                                parent, false);
                final CalendarAdapter.DayViewHolder holder = new CalendarAdapter.DayViewHolder(view);
                // The listener is kept in holder.click so onBindViewHolder can put it back after
                // greying removed it. getLayoutPosition is read at tap time, so it follows the
                // holder's current position.
                holder.itemView.setOnClickListener(holder.click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            } else {
                View view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item_month,
                                parent, false);
                final CalendarAdapter.MonthViewHolder holder = new CalendarAdapter.MonthViewHolder(view);
                // Header clicks reach the same listener; selectDay ignores type 2.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            }
        }


        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView monthText;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                monthText = itemView.findViewById(R.id.month_textview);
            }
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView dayText;
            public TextView startEndText;
            public View dayView;
            /**
             * This holder's own click listener, set at creation and restored on each bind.
             */
            View.OnClickListener click;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                dayView = itemView.findViewById(R.id.day_view);
                dayText = itemView.findViewById(R.id.day_textview);
                startEndText = itemView.findViewById(R.id.start_end_day_textview);
            }
        }
    }
}

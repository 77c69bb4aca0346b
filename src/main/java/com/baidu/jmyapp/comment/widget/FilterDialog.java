/*
 * Bottom-sheet filter for the comment list. onCreate fills four MultiLineChoiceView rows from
 * fixed label/value tables and copies the incoming FilterDataBean. Each row's click listener
 * writes its choice into that copy, and showSelection mirrors the copy back onto the rows. A day
 * choice turns into a yyyy-MM-dd start and end via DateUtil, while the custom choice opens a
 * calendar and commits only when a range is picked. Reset replaces the copy with a fresh default
 * bean, and confirm returns the copy as the result.
 */
package com.baidu.jmyapp.comment.widget;

import android.os.Bundle;
import android.content.Intent;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.commonlib.util.DateUtil;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.comment.FilterDataBean;
import com.baidu.jmyapp.utils.DialogHelper;
import com.baidu.jmyapp.widget.MultiLineChoiceView;
import com.baidu.jmyapp.widget.base.BaseActivityDialog;
import com.baidu.jmyapp.widget.calendar.CalendarPopup;

/**
 * The comment list's filter, opened for a result with the current filter as "filter_data_bean":
 * comment time (a recent number of days, or a custom range from the calendar), comment type, reply
 * status and appeal status. Confirming returns the chosen filter under the same name; reset goes
 * back to no filter. A value of -1 means "all" (null in the filter).
 */
public class FilterDialog extends BaseActivityDialog {

    /**
     * Index of the "自定义" entry in TIMES; its value is -1 like "全部", so only this index sends a
     * click down the calendar path.
     */
    private static final int TIME_CUSTOM = 5;
    /**
     * The second of each pair is a number of days; only positive values produce a date range.
     */
    private static final Pair<String, Integer>[] TIMES = new Pair[]{new Pair<>("全部", -1), new Pair<>("近7天", 7),
            new Pair<>("近30天", 30), new Pair<>("近90天", 90), new Pair<>("近180天", 180), new Pair<>("自定义", -1)};
    /**
     * Only the value is stored for the type, so showSelection finds its row again with indexOf.
     */
    private static final Pair<String, Integer>[] TYPES = new Pair[]{new Pair<>("全部", -1), new Pair<>("买家评价", 1),
            new Pair<>("默认评价", 2)};
    /** Index 0 unreplied, 2 replied: the order the comment link's filter maps to. */
    private static final Pair<String, Integer>[] REPLIES = new Pair[]{new Pair<>("未回复", 0), new Pair<>("全部", -1),
            new Pair<>("已回复", 1)};
    /**
     * The values 1, 2 and 3 match COMPLAINT_ING, COMPLAINT_SUC and COMPLAINT_FAIL of
     * ComplaintStatus.
     */
    private static final Pair<String, Integer>[] APPEALS = new Pair[]{new Pair<>("全部", -1), new Pair<>("申诉中", 1),
            new Pair<>("申诉成功", 2), new Pair<>("申诉失败", 3)};

    private FilterDataBean filterData;
    private MultiLineChoiceView timeView, typeView, replyView, appealView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_filter);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        timeView = findViewById(R.id.filter_time);
        typeView = findViewById(R.id.filter_type);
        replyView = findViewById(R.id.filter_reply);
        appealView = findViewById(R.id.filter_appeal);
        timeView.setItems(TIMES);
        typeView.setItems(TYPES);
        replyView.setItems(REPLIES);
        appealView.setItems(APPEALS);

        // The filter is edited on a copy, so the caller can tell a changed filter from its own.
        filterData = new FilterDataBean();
        // Without the extra the defaults stay: every row on "全部", with the reply row on index 1.
        FilterDataBean old = (FilterDataBean) getIntent().getSerializableExtra("filter_data_bean");
        if (old != null) {
            // Copied field by field, so a field added to FilterDataBean must also be copied here,
            // or it is lost on each reopen.
            filterData.startTime = old.startTime;
            filterData.endTime = old.endTime;
            filterData.commentTimeIndex = old.commentTimeIndex;
            filterData.commentTypeValue = old.commentTypeValue;
            filterData.relayStatusIndex = old.relayStatusIndex;
            filterData.relayStatusValue = old.relayStatusValue;
            filterData.appealStatusValue = old.appealStatusValue;
        }
        showSelection();

        timeView.setOnClickListener(new MultiLineChoiceView.ItemClickListener() {
            @Override
            public void onItemClick(int index, int days) {
                // Checked by index before days is used, since the custom entry's -1 would
                // otherwise clear the range like "全部".
                if (index == TIME_CUSTOM) {
                    // The calendar opens on the current range; both ends are null when no range is
                    // set.
                    DialogHelper.showCalendar(timeView, new String[]{filterData.startTime, filterData.endTime},
                            new CalendarPopup.DateRangeListener() {
                                @Override
                                public void onRangeSelected(String start, String end) {
                                    // The custom index and dates are written only here, so closing
                                    // the calendar without a pick leaves the old time filter in
                                    // place.
                                    filterData.commentTimeIndex = TIME_CUSTOM;
                                    filterData.startTime = start;
                                    filterData.endTime = end;
                                    showSelection();
                                }
                            });
                    // The choice stays on the old range until the calendar gives a new one.
                    showSelection();
                    return;
                }
                filterData.commentTimeIndex = index;
                // For "近7天" days is 7 and DateUtil returns that range's start and end dates; for
                // "全部" days is -1, and new String[2] sets both dates back to null.
                String[] dates = days > 0 ? DateUtil.getStartEndDateForRangeByDays(days, "yyyy-MM-dd") : new String[2];
                filterData.startTime = dates[0];
                filterData.endTime = dates[1];
            }
        });
        typeView.setOnClickListener(new MultiLineChoiceView.ItemClickListener() {
            @Override
            public void onItemClick(int index, int value) {
                // -1 ("全部") becomes null, so the type no longer narrows the list and isDefault can
                // hold again.
                filterData.commentTypeValue = value < 0 ? null : value;
            }
        });
        replyView.setOnClickListener(new MultiLineChoiceView.ItemClickListener() {
            @Override
            public void onItemClick(int index, int value) {
                // The reply row stores its index too, because its "全部" entry sits at index 1, not
                // 0; showSelection selects the row by this index.
                filterData.relayStatusIndex = index;
                filterData.relayStatusValue = value < 0 ? null : value;
            }
        });
        appealView.setOnClickListener(new MultiLineChoiceView.ItemClickListener() {
            @Override
            public void onItemClick(int index, int value) {
                filterData.appealStatusValue = value < 0 ? null : value;
            }
        });
        findViewById(R.id.filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh bean restores every default, including reply index 1; the bean first
                // passed in is never changed.
                filterData = new FilterDataBean();
                showSelection();
            }
        });
        findViewById(R.id.filter_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // FilterDataBean is Serializable, so the copy travels in the result Intent under
                // the same name it arrived with.
                data.putExtra("filter_data_bean", filterData);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void showSelection() {
        // Called after each change made outside a row tap (loading, a calendar pick, reset), so
        // the rows match filterData.
        timeView.selectItem(filterData.commentTimeIndex, false);
        // The custom choice shows its range once one is set.
        timeView.setItemText(TIME_CUSTOM, filterData.commentTimeIndex == TIME_CUSTOM
                ? filterData.startTime + "至" + filterData.endTime : TIMES[TIME_CUSTOM].first);
        // Type and appeal keep only values, so their rows are found by lookup; time and reply keep
        // their index directly.
        typeView.selectItem(indexOf(TYPES, filterData.commentTypeValue), false);
        replyView.selectItem(filterData.relayStatusIndex, false);
        appealView.selectItem(indexOf(APPEALS, filterData.appealStatusValue), false);
    }

    private static int indexOf(Pair<String, Integer>[] items, Integer value) {
        for (int i = 0; i < items.length; i++) {
            // A null value is compared as -1, so a missing filter selects the "全部" entry; the
            // Integer in the pair is unboxed for the comparison.
            if (items[i].second == (value == null ? -1 : value)) {
                return i;
            }
        }
        // A value found in no entry falls back to index 0, which is "全部" in both TYPES and
        // APPEALS.
        return 0;
    }
}

/*
 * Opens the data center through DataCenterTest.open, opens the calendar popup from the first
 * page's date button, and taps days by date. indexOf finds a day's adapter position; tap scrolls
 * there, waits for the holder to be bound, and clicks it. A tap a full year after the start must
 * be refused, and confirm must leave the popup open. A tap one day earlier must be accepted and
 * sent as the order request's dates.
 */
package com.baidu.jmyapp.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.datacenter.DataCenterActivity;
import com.baidu.jmyapp.datacenter.DataCenterTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** The data center's custom period: the calendar takes a range of at most 365 days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRangeTest {

    /**
     * Set inside the test once the popup is open; indexOf and tap both read it.
     */
    private RecyclerView days;

    private int indexOf(String date) {
        CalendarPopup.CalendarAdapter adapter = (CalendarPopup.CalendarAdapter) days.getAdapter();
        for (int i = 0; i < adapter.days.size(); i++) {
            CalendarItem day = adapter.days.get(i);
            // Only items of type 1 with a non-null date are compared; a new formatter is built for
            // each item.
            if (day.getType() == 1 && day.getDate() != null && date.equals(new SimpleDateFormat("yyyy-MM-dd").format(day.getDate()))) {
                return i;
            }
        }
        // An unknown date fails the test with the date as the message.
        throw new AssertionError(date);
    }

    private boolean tap(String date) throws Exception {
        int position = indexOf(date);
        // RecyclerView binds holders only for laid-out positions, so it scrolls first and waits
        // for the holder to exist.
        days.scrollToPosition(position);
        TestBackend.await(() -> days.findViewHolderForAdapterPosition(position) != null);
        // performClick returns true only when a click listener ran; the test reads false as a
        // refused day.
        return days.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aRangeOverAYearIsRefusedAndOneWithinIsLoaded() throws Exception {
        Backend backend = TestBackend.get();
        DataCenterActivity activity = DataCenterTest.open(backend);
        DataCenterTest.page(activity, 0).findViewById(R.id.choose_date_btn).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        days = popup.getContentView().findViewById(R.id.recyclerView);

        // From 2021-01-04, the day 2022-01-04 makes 366 days counting both ends, one over the
        // limit, so the tap is refused.
        assertTrue(tap("2021-01-04"));
        assertFalse(tap("2022-01-04"));
        popup.getContentView().findViewById(R.id.calendar_confirm_btn).performClick();
        // With no end day accepted, confirm leaves the popup showing.
        assertTrue(popup.isShowing());

        // Ending on 2022-01-03 gives exactly 365 days, which is accepted.
        assertTrue(tap("2022-01-03"));
        popup.getContentView().findViewById(R.id.calendar_confirm_btn).performClick();
        // The first ORDER request is the initial load, so the reload for the new range is at index
        // 1.
        TestBackend.await(() -> backend.requests(DataCenterTest.ORDER).size() == 2);
        JsonObject params = backend.requests(DataCenterTest.ORDER).get(1).getAsJsonObject();
        assertEquals("2021-01-04", params.get("startDate").getAsString());
        assertEquals("2022-01-03", params.get("endDate").getAsString());
    }
}

/*
 * A row of seven preset date-range buttons and one custom-range button, kept in an array indexed
 * by the TYPE_ constants. A click goes through onClick and setSelectedDay into selectDate, which
 * highlights one button, gets the preset's start and end strings from DateUtil, stores them in
 * curDate and reports them to the OnDateSelectListener. The custom type opens a CalendarPopup
 * instead; its range callback fills curDate and customDate, relabels the button and reports the
 * range. Closing the popup without a pick falls back to the last preset.
 */
package com.baidu.jmyapp.datacenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.baidu.commonlib.util.DateUtil;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.calendar.CalendarPopup;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateSelectView extends RelativeLayout implements View.OnClickListener {

    public interface OnDateSelectListener {
        void onDateSelected(String startDate, String endDate, int type);
    }

    private RefreshStatusChecker refreshStatusChecker;

    /**
     * Checked first in onClick; while it returns true every button click is ignored, so no new
     * range is reported during a refresh.
     */
    public interface RefreshStatusChecker{
        boolean isRefreshing();
    }


    final static String DATE_FORMAT = "yyyy-MM-dd";

    // 近1日
    public final static int TYPE_LAST_DAY = 0;
    // 近7日
    public final static int TYPE_LAST_7_DAYS = 1;
    // 近14日
    public final static int TYPE_LAST_14_DAYS = 2;
    // 近30日
    public final static int TYPE_LAST_30_DAYS = 3;
    // 上周
    public final static int TYPE_LAST_WEEK = 4;
    // 本月
    public final static int TYPE_THIS_MONTH = 5;
    // 上月
    public final static int TYPE_LAST_MONTH = 6;
    // 其他时间
    public final static int TYPE_CHOOSE_DATE = 7;

    /**
     * The TYPE_ constants run from 0 to 7 without gaps, so they index dateButtons directly and
     * this count, 8, sizes the array.
     */
    final static int TYPE_COUNT = TYPE_CHOOSE_DATE + 1;

    private int[] hideDateTypes;

    private Context context;

    private DateButtonView[] dateButtons;

    /**
     * Starts at 1, TYPE_LAST_7_DAYS, matching the highlight and range set in initView. It becomes
     * TYPE_CHOOSE_DATE only after a custom range is picked, so a dismissed popup can restore the
     * preset held here.
     */
    private int selectedType = 1;

    private OnDateSelectListener dateSelectListener;

    /**
     * curDate is the range last reported, as start then end; customDate keeps the last picked
     * custom range so reopening the popup preselects it.
     */
    private String[] curDate = new String[2];
    private String[] customDate = new String[2];

    public DateSelectView(Context context) {
        super(context);
        initView(context);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Parses a DATE_FORMAT string and rewrites it as month-day for the compact custom label; if
     * parsing throws, the input is returned unchanged.
     */
    private String formatDate(String dateStr){
        try{
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
            Date date = formatter.parse(dateStr);
            formatter = new SimpleDateFormat("MM-dd");
            dateStr = formatter.format(date);
        } catch (Exception e){

        }
        return dateStr;
    }

    private void initView(Context context) {
        this.context = context;

        inflate(context, R.layout.data_center_date_select_view,this);

        dateButtons = new DateButtonView[TYPE_COUNT];
        dateButtons[TYPE_LAST_DAY] = findViewById(R.id.last_day_btn);
        dateButtons[TYPE_LAST_7_DAYS] = findViewById(R.id.last_7_day_btn);
        dateButtons[TYPE_LAST_14_DAYS] = findViewById(R.id.last_14_day_btn);
        dateButtons[TYPE_LAST_30_DAYS] = findViewById(R.id.last_30_day_btn);
        dateButtons[TYPE_LAST_WEEK] = findViewById(R.id.last_week_btn);
        dateButtons[TYPE_THIS_MONTH] = findViewById(R.id.this_month_btn);
        dateButtons[TYPE_LAST_MONTH] = findViewById(R.id.last_month_btn);
        dateButtons[TYPE_CHOOSE_DATE] = findViewById(R.id.choose_date_btn);

        dateButtons[TYPE_LAST_DAY].setText("昨日");
        dateButtons[TYPE_LAST_7_DAYS].setText("近7日");
        dateButtons[TYPE_LAST_14_DAYS].setText("近14日");
        dateButtons[TYPE_LAST_30_DAYS].setText("近30日");
        dateButtons[TYPE_LAST_WEEK].setText("上周");
        dateButtons[TYPE_THIS_MONTH].setText("本月");
        dateButtons[TYPE_LAST_MONTH].setText("上月");
        dateButtons[TYPE_CHOOSE_DATE].setText("其他时间");

        dateButtons[TYPE_LAST_DAY].setOnClickListener(this);
        dateButtons[TYPE_LAST_7_DAYS].setOnClickListener(this);
        dateButtons[TYPE_LAST_14_DAYS].setOnClickListener(this);
        dateButtons[TYPE_LAST_30_DAYS].setOnClickListener(this);
        dateButtons[TYPE_LAST_WEEK].setOnClickListener(this);
        dateButtons[TYPE_THIS_MONTH].setOnClickListener(this);
        dateButtons[TYPE_LAST_MONTH].setOnClickListener(this);
        dateButtons[TYPE_CHOOSE_DATE].setOnClickListener(this);

        // The 7-day preset is highlighted without calling selectDate, so no listener is told; none
        // is set yet during construction, and owners read the initial range from getCurDate.
        dateButtons[TYPE_LAST_7_DAYS].setSelected(true);

        curDate = DateUtil.getStartEndDateForRange(1, DATE_FORMAT);

    }

    /**
     * isButtonClick only decides whether the custom popup is shown; the dismiss handler passes
     * false to restore a preset without reopening anything.
     */
    private void selectDate(int type, boolean isButtonClick) {
        // Opening the popup leaves selectedType alone; only a picked range changes it. Any preset
        // resets the custom button's label to its default text.
        if (type != TYPE_CHOOSE_DATE) {
            this.selectedType = type;
            dateButtons[TYPE_CHOOSE_DATE].setText("其他时间");
        }

        // All highlights are cleared before one is set, so one button is highlighted for an
        // in-range type and none for an out-of-range one.
        for (DateButtonView button : dateButtons) {
            button.setSelected(false);
        }

        if (type >=0 && type <= dateButtons.length - 1) {
            dateButtons[type].setSelected(true);
        }

        // This local shadows the field; each preset branch points both at the same DateUtil array,
        // while for TYPE_CHOOSE_DATE it stays an empty pair that the final notify skips.
        String curDate[] = new String[2];

        // 第一个参数为 DateUtil 的日期范围类型
        switch (type) {
            // View types and DateUtil codes differ, so each case translates: for example
            // TYPE_THIS_MONTH (5) becomes code 7 and TYPE_LAST_WEEK (4) becomes code 2.
            case TYPE_THIS_MONTH:
                curDate = DateUtil.getStartEndDateForRange(7, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_MONTH:
                curDate = DateUtil.getStartEndDateForRange(3, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_DAY:
                curDate = DateUtil.getStartEndDateForRange(0, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_7_DAYS:
                curDate = DateUtil.getStartEndDateForRange(1, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_14_DAYS:
                curDate = DateUtil.getStartEndDateForRange(5, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_30_DAYS:
                curDate = DateUtil.getStartEndDateForRange(6, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_LAST_WEEK:
                curDate = DateUtil.getStartEndDateForRange(2, DATE_FORMAT);
                this.curDate = curDate;
                break;
            case TYPE_CHOOSE_DATE:
                // The popup's upper bound is yesterday in local time, passed both as a formatted
                // end string and as the max date.
                Calendar lastDay = Calendar.getInstance();
                lastDay.setFirstDayOfWeek(Calendar.MONDAY);
                lastDay.add(Calendar.DAY_OF_YEAR, -1);

                SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
                String endDate = format.format(lastDay.getTime());

                CalendarPopup calendarPopup = new CalendarPopup(this, "2021-1-1", endDate);
                calendarPopup.setMaxDate(lastDay.getTime());
                calendarPopup.setSelectedRange(customDate);
                calendarPopup.setMaxDays(365);
                // Coming from a preset, the current range is blanked so onDismiss can tell nothing
                // was picked. If custom was already active, its range is kept and dismissing
                // changes nothing.
                if (selectedType != TYPE_CHOOSE_DATE) {
                    this.curDate[0] = "";
                    this.curDate[1] = "";
                }

                calendarPopup.setRangeListener(new CalendarPopup.DateRangeListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {
                        DateSelectView.this.curDate[0] = startDate;
                        DateSelectView.this.curDate[1] = endDate;
                        customDate[0] = startDate;
                        customDate[1] = endDate;

                        if (dateSelectListener != null) {
                            dateSelectListener.onDateSelected(DateSelectView.this.curDate[0],
                                    DateSelectView.this.curDate[1], TYPE_CHOOSE_DATE);
                        }

                        selectedType = TYPE_CHOOSE_DATE;

                        // The label shows month-day bounds joined by the connector, or a single
                        // day when both bounds format the same, as for a one-day pick.
                        String start = formatDate(startDate);
                        String end = formatDate(endDate);
                        if (!start.equals(end)){
                            dateButtons[TYPE_CHOOSE_DATE].setText(start + " 至 " + end);
                        } else {
                            dateButtons[TYPE_CHOOSE_DATE].setText(start);
                        }
                    }
                });
                calendarPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // An empty bound means the popup closed without a pick after starting from
                        // a preset; selectDate with the saved selectedType re-highlights that
                        // preset, recomputes its range and reports it again.
                        if (TextUtils.isEmpty(DateSelectView.this.curDate[0])
                                || TextUtils.isEmpty(DateSelectView.this.curDate[1])) {
                            selectDate(selectedType, false);
                        }
                    }
                });

                if (isButtonClick) {
                    calendarPopup.show();
                }
                break;
            default:
                break;
        }
        // Only presets notify here; a custom range is reported from the popup's callback. The null
        // and length checks guard the DateUtil result.
        if (type != TYPE_CHOOSE_DATE && dateSelectListener != null && curDate != null && curDate.length == 2) {
            dateSelectListener.onDateSelected(curDate[0], curDate[1], type);
        }
    }

    private void setSelectedDay(int day) {
        selectDate(day, true);
    }

    /**
     * Returns the field's array itself, so callers see later writes; while the popup is open after
     * a preset it may hold empty strings.
     */
    public String[] getCurDate() {
        return curDate;
    }

    @Override
    public void onClick(View v) {
        if (refreshStatusChecker != null && refreshStatusChecker.isRefreshing()){
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.last_day_btn:
                setSelectedDay(TYPE_LAST_DAY);
                break;
            case R.id.last_7_day_btn:
                setSelectedDay(TYPE_LAST_7_DAYS);
                break;
            case R.id.last_14_day_btn:
                setSelectedDay(TYPE_LAST_14_DAYS);
                break;
            case R.id.last_30_day_btn:
                setSelectedDay(TYPE_LAST_30_DAYS);
                break;
            case R.id.this_month_btn:
                setSelectedDay(TYPE_THIS_MONTH);
                break;
            case R.id.last_month_btn:
                setSelectedDay(TYPE_LAST_MONTH);
                break;
            case R.id.last_week_btn:
                setSelectedDay(TYPE_LAST_WEEK);
                break;
            case R.id.choose_date_btn:
                setSelectedDay(TYPE_CHOOSE_DATE);
                break;
        }
    }

    public void setDateOnSelectListener(OnDateSelectListener listener) {
        dateSelectListener = listener;
    }

    /**
     * Buttons for the given types are set to GONE; each type must be in 0..7 or the array index
     * throws.
     */
    public void setHideDateTypes(int[] hideTypes) {
        this.hideDateTypes = hideTypes;
        if (hideDateTypes != null && dateButtons != null) {
            for (int hideType : hideDateTypes) {
                dateButtons[hideType].setVisibility(View.GONE);
            }
        }
    }

    public void setOnRefreshStatusListener(RefreshStatusChecker listener){
        refreshStatusChecker = listener;
    }
}

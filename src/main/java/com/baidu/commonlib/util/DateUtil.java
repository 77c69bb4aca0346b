/*
 * Computes reporting date ranges relative to the device clock, and formats and parses dates with
 * patterns the caller passes in. Each range method starts from Calendar.getInstance() and moves
 * one or two calendars with add/set. It then formats the result with a new SimpleDateFormat and
 * returns either a start/end array or a map under fixed key names. The weekly ranges set Monday as
 * the first day of the week, so setting DAY_OF_WEEK stays inside a Monday-to-Sunday week. The
 * remaining methods wrap SimpleDateFormat or commons-lang DateFormatUtils, and they differ in how
 * they handle bad input.
 */
package com.baidu.commonlib.util;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.time.DateFormatUtils;

public class DateUtil {
	private static final String TAG = "DateUtil";
	/**
	 * Compact year-month-day pattern with no separators, the same shape as the "20140801" examples
	 * used below.
	 */
	public static final String YYYY_MM_DD_FORMATE ="yyyyMMdd";

	public static String getToday(String pattern) {
		Calendar c = Calendar.getInstance();
		// The calendar keeps the current time of day, so a pattern with time fields shows the
		// current time.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(c.getTime());
	}

	/**
	 * Returns the seven days ending yesterday; on the 10th of a month the end is the 9th and the
	 * start is the 3rd (9 - 6).
	 */
	public static Map<String, String> calcSevenDay(String pattern) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -1);// 今日时间减去1天
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Map<String, String> result = new HashMap<String, String>();
		try {
			result.put("last_senven_end_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Counts back from the end date already held in c, so the end must be formatted first.
		c.add(Calendar.DATE, -6);
		try {
			result.put("last_senven_start_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.D(TAG, "calcSevenDay startDate: "+result.get("last_senven_start_date")+" endDate:"+ result.get("last_senven_end_date"));
		return result;
	}

	/**
	 * Covers this month from its first day through yesterday, under the keys this_month_start_date
	 * and this_month_end_date.
	 */
	public static Map<String, String> calctMonthDate(String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Map<String, String> result = new HashMap<String, String>();
		// 获取这个月第一天
		Calendar c = Calendar.getInstance();
		// Only the day changes, so monthStartTime is the first of the month at the current clock
		// time, not at midnight.
		c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(c.DAY_OF_MONTH));
		long monthStartTime = 0;
		try {
			result.put("this_month_start_date", sdf.format(c.getTime())
					.toString());
			monthStartTime = c.getTime().getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获取昨天
		Calendar c2 = Calendar.getInstance();
		c2.add(Calendar.DATE, -1);// 今日时间减去1天
		try {
			// On the 1st, yesterday at the same clock time falls before monthStartTime, so both
			// keys are set to null to show that no range exists yet.
			if(c2.getTime().getTime() < monthStartTime){
				result.put("this_month_start_date", null);
				result.put("this_month_end_date", null);
			}
			else{
				result.put("this_month_end_date", sdf.format(c2.getTime())
						.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.D(TAG, "calctMonthDate startDate: "+result.get("this_month_start_date")
				+" endDate:"+ result.get("this_month_end_date"));
		return result;
	}

	/**
	 * The type codes follow the labels on each case and the method returns {start, end}; an
	 * unknown type returns the array with both entries null.
	 */
	public static String[] getStartEndDateForRange(int type, String pattern) {
		Calendar cal_start = Calendar.getInstance();
		// Monday-first weeks make the DAY_OF_WEEK sets in case 2 resolve within Monday to Sunday;
		// with a Sunday-first locale, setting SUNDAY would move to the start of the week.
		cal_start.setFirstDayOfWeek(Calendar.MONDAY);
		Calendar cal_end = Calendar.getInstance();
		cal_end.setFirstDayOfWeek(Calendar.MONDAY);
		String[] startEndDate = new String[2];
		switch (type) {
		case 0: // 昨天
			cal_start.add(Calendar.DAY_OF_YEAR, -1);
			cal_end.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case 1: // 新7天
			// Today minus 7 through today minus 1, which is seven whole days ending yesterday.
			cal_start.add(Calendar.DAY_OF_YEAR, -7);
			cal_end.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case 2: // 上周
			cal_start.add(Calendar.WEEK_OF_YEAR, -1);
			cal_end.add(Calendar.WEEK_OF_YEAR, -1);
			// After both calendars move back one week, start becomes that week's Monday and end
			// becomes its Sunday.
			cal_start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			cal_end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			break;
		case 3: // 上月
			cal_start.add(Calendar.MONTH, -1);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			// The lenient calendar resolves day 0 to the last day of the previous month, so the
			// month length is not needed.
			cal_end.set(Calendar.DAY_OF_MONTH, 0);// 获取上个月最大天数
			break;
		case 4: // 本月
			cal_start.add(Calendar.MONTH, 0);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			// The end is the last day of the current month, which can be later than today.
			cal_end.set(Calendar.DAY_OF_MONTH,
					cal_end.getActualMaximum(Calendar.DAY_OF_MONTH));
			break;
		case 5: // 近两周
			// Fourteen days ending yesterday; case 6 below works the same way for thirty days.
			cal_start.add(Calendar.DAY_OF_YEAR, -14);
			cal_end.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case 6: // 30天
			cal_start.add(Calendar.DAY_OF_YEAR, -30);
			cal_end.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case 7: // 当月1日到昨天（当天为1日时到今天）
			cal_start.add(Calendar.MONTH, 0);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			// On the 1st the end stays today, so the range is that single day and start never
			// passes end.
			if (cal_end.get(Calendar.DAY_OF_MONTH) == 1) {
				cal_end.add(Calendar.DAY_OF_YEAR, 0);
			} else {
				cal_end.add(Calendar.DAY_OF_YEAR, -1);
			}
			break;
		default:
			return startEndDate;
		}
		// Only reached for a known type, because default returned earlier.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		startEndDate[0] = sdf.format(cal_start.getTime());
		startEndDate[1] = sdf.format(cal_end.getTime());
		if(LogUtil.sDebug) LogUtil.D(TAG, "getStartEndTimeForPreRange startDate: "+startEndDate[0]
				+" endDate:"+ startEndDate[1]);
		return startEndDate;
	}

	/**
	 * 返回截至今天（含今天）的最近若干天
	 */
	public static String[] getStartEndDateForRangeByDays(int days, String pattern) {
		String[] startEndDate = new String[2];
		Calendar cal_start = Calendar.getInstance();
		Calendar cal_end = Calendar.getInstance();
		// For days = 7, start is today minus 6 and end is today, so the range is seven days
		// including today.
		cal_start.add(Calendar.DAY_OF_YEAR, -(days - 1));
		cal_end.add(Calendar.DAY_OF_YEAR, 0);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		startEndDate[0] = sdf.format(cal_start.getTime());
		startEndDate[1] = sdf.format(cal_end.getTime());
		return startEndDate;
	}

	/*
	 * -1 今天 0 昨天 1 近7天（含今天） 2 上周 3 上月 4 本月 5 近两周（含今天） 6 近30天（含今天） 7 当月1日到昨天
	 */
	
	public static String[] getStartEndDateForRangeIncludeToday(int type,
			String pattern) {
		Calendar cal_start = Calendar.getInstance();
		cal_start.setFirstDayOfWeek(Calendar.MONDAY);
		Calendar cal_end = Calendar.getInstance();
		cal_end.setFirstDayOfWeek(Calendar.MONDAY);
		String[] startEndDate = new String[2];
		// Uses the same codes as getStartEndDateForRange plus -1 for today, but the rolling ranges
		// end today: type 1 is today-6..today, 5 is today-13..today, 6 is today-29..today.
		switch (type) {
		case -1: // 今天
			cal_start.add(Calendar.DAY_OF_YEAR, 0);
			cal_end.add(Calendar.DAY_OF_YEAR, 0);
			break;
		case 0: // 昨天
			cal_start.add(Calendar.DAY_OF_YEAR, -1);
			cal_end.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case 1: // 7天
			cal_start.add(Calendar.DAY_OF_YEAR, -6);
			cal_end.add(Calendar.DAY_OF_YEAR, 0);
			break;
		case 2: // 上周
			cal_start.add(Calendar.WEEK_OF_YEAR, -1);
			cal_end.add(Calendar.WEEK_OF_YEAR, -1);
			cal_start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			cal_end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			break;
		case 3: // 上月
			cal_start.add(Calendar.MONTH, -1);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			cal_end.set(Calendar.DAY_OF_MONTH, 0);// 获取上个月最大天数
			break;
		case 4: // 本月
			cal_start.add(Calendar.MONTH, 0);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			cal_end.set(Calendar.DAY_OF_MONTH,
					cal_end.getActualMaximum(Calendar.DAY_OF_MONTH));
			break;
		case 5: // 近两周
			cal_start.add(Calendar.DAY_OF_YEAR, -13);
			cal_end.add(Calendar.DAY_OF_YEAR, 0);
			break;
		case 6: // 30天
			cal_start.add(Calendar.DAY_OF_YEAR, -29);
			cal_end.add(Calendar.DAY_OF_YEAR, 0);
			break;
		case 7: // 当月1日到昨天（当天为1日时到今天）
			cal_start.add(Calendar.MONTH, 0);
			cal_start.set(Calendar.DAY_OF_MONTH, 1);
			// On the 1st the end stays today; on any other day it is yesterday.
			if (cal_end.get(Calendar.DAY_OF_MONTH) == 1) {
				cal_end.add(Calendar.DAY_OF_YEAR, 0);
			} else {
				cal_end.add(Calendar.DAY_OF_YEAR, -1);
			}
			break;
		default:
			return startEndDate;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		startEndDate[0] = sdf.format(cal_start.getTime());
		startEndDate[1] = sdf.format(cal_end.getTime());
		return startEndDate;
	}

	/**
	 * Returns the comparison period just before ranges 0–3 of getStartEndDateForRange, under
	 * type-specific keys; any other type returns an empty map.
	 */
	public static Map<String, String> getStartEndTimeForPreRange(int type,
			String pattern) {
		Calendar cal_start = Calendar.getInstance();
		cal_start.setFirstDayOfWeek(Calendar.MONDAY);
		Calendar cal_end = Calendar.getInstance();
		cal_end.setFirstDayOfWeek(Calendar.MONDAY);
		Map<String, String> startEndTime = new HashMap<String, String>();
		String startKey;
		String endKey;
		switch (type) {
		case 0: // 昨天的前天
			cal_start.add(Calendar.DAY_OF_YEAR, -2);
			cal_end.add(Calendar.DAY_OF_YEAR, -2);
			startKey = "yesterday_start_date_constrast";
			endKey = "yesterday_end_date_constrast";
			break;
		case 1: // 新7天的前7天
			cal_start.add(Calendar.DAY_OF_YEAR, -14);
			// Today-14 through today-8 is the seven days just before the seven days that end
			// yesterday.
			cal_end.add(Calendar.DAY_OF_YEAR, -8);
			startKey = "last_senven_start_date_constrast";
			endKey = "last_senven_end_date_constrast";
			break;
		case 2: // 上周的前一周
			cal_start.add(Calendar.WEEK_OF_YEAR, -2);
			cal_end.add(Calendar.WEEK_OF_YEAR, -2);
			cal_start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			cal_end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			startKey = "last_week_start_date_constrast";
			endKey = "last_week_end_date_constrast";
			break;
		case 3: // 上月之前、与上月天数相同的一段时间
			// Worked example: in March, end moves to Feb 1 and then to Jan 31; February has 28
			// days in a common year, so start is Jan 31 + (1 - 28) = Jan 4, giving 28 days.
			cal_end.add(Calendar.MONTH, -1);
			cal_end.set(Calendar.DAY_OF_MONTH, 1); // 上个月第一天
			cal_end.add(Calendar.DAY_OF_MONTH, -1); // 上上个月最后一天
			int max = calcLastMonthDayCount();
			// Start is derived from end, so end must be final before this copy.
			cal_start.setTime(cal_end.getTime());
			cal_start.add(Calendar.DAY_OF_MONTH, 1 - max); // 往前推上月的天数
			startKey = "last_month_start_date_constrast";
			endKey = "last_month_end_date_constrast";
			break;
		default:
			return startEndTime;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		startEndTime.put(startKey, sdf.format(cal_start.getTime()).toString());
		startEndTime.put(endKey, sdf.format(cal_end.getTime()).toString());
		if(LogUtil.sDebug) LogUtil.D(TAG, "getStartEndTimeForPreRange startDate: "+startEndTime.get(startKey)
				+" endDate:"+ startEndTime.get(endKey));
		
		return startEndTime;
	}

	/**
	 * 返回上月的自然日
	 */
	private static int calcLastMonthDayCount() {
		// 获取上一月第一天
		Calendar c = Calendar.getInstance();
		// Day 1 is set after the month shift; getDaysOfMonth only needs some date inside last
		// month.
		c.add(Calendar.MONTH, -1);
		c.set(Calendar.DAY_OF_MONTH, 1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return DateUtil.getDaysOfMonth(c.getTime());
	}

	/**
	 * 一个月有多少天
	 */
	public static int getDaysOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// getActualMaximum gives 28 to 31, depending on the month and on leap years.
		int num = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		return num;
	}

	/**
	 * 返回上周数据
	 */
	public static Map<String, String> calcLastWeekDate(String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Map<String, String> result = new HashMap<String, String>();
		Calendar c = Calendar.getInstance();
		// With Monday first, the SUNDAY set below lands at the end of the shifted week; the
		// WEEK_OF_MONTH step moves back seven days, so this matches type 2 of the range methods.
		c.setFirstDayOfWeek(Calendar.MONDAY);
		// 获取上一周
		c.add(Calendar.WEEK_OF_MONTH, -1);
		c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);// 这里获取给定时间当周周日时间
		try {
			result.put("last_week_end_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Pin Monday of the same Monday-first week as the end date.
		c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		try {
			result.put("last_week_start_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.D(TAG, "calcLastWeekDate startDate: "+result.get("last_week_start_date")
				+" endDate:"+ result.get("last_week_end_date"));
		return result;
	}

	/**
	 * 返回上月数据
	 */
	public static Map<String, String> calcLastMonthDate(String pattern) {
		// 获取上月第一天
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Map<String, String> result = new HashMap<String, String>();
		Calendar c = Calendar.getInstance();
		// After this step c is the first day of last month, and the end date is derived from it.
		c.add(Calendar.MONTH, -1);
		c.set(Calendar.DAY_OF_MONTH, 1);
		try {
			result.put("last_month_start_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获取上月最后一天
		c.add(Calendar.MONTH, 1);
		// The add above moved c to the first of this month; day 0 then resolves to the last day of
		// last month.
		c.set(Calendar.DAY_OF_MONTH, 0);
		try {
			result.put("last_month_end_date", sdf.format(c.getTime())
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.D(TAG, "calcLastMonthDate startDate: "+result.get("last_month_start_date")
				+" endDate:"+ result.get("last_month_end_date"));
		return result;
	}

	/**
	 * 根据用户自己定义的格式转化时间字符串为time
	 * 
	 * @param str
	 * @param patten
	 */
	public static Date strToDate(String str, String patten) {
		// The ParsePosition overload returns null instead of throwing when nothing parses, and it
		// ignores any text after the parsed date.
		return new SimpleDateFormat(patten).parse(str, new ParsePosition(0));
	}

	/**
	 * 根据用户自己定义的格式转化时间time为字符串
	 */
	public static String dateToString(Date date, String fromatStr) {
		SimpleDateFormat sf = new SimpleDateFormat(fromatStr);
		String dateStr = "";
		try {
			// Any format exception, for example from a null date, leaves the empty string as the
			// result.
			dateStr = sf.format(date);
		} catch (Exception ex) {
		}
		return dateStr;
	}

	/**
	 * 日期加减天数
	 * 
	 * @param date
	 * @param number
	 */
	public static Date nextDay(Date date, int number) {
		Calendar calendar = Calendar.getInstance();
		// A null date counts from now; number may be negative, and the DAY_OF_YEAR add crosses
		// month and year boundaries.
		if (null != date) {
			calendar.setTime(date);
		}
		calendar.add(Calendar.DAY_OF_YEAR, number);
		return calendar.getTime();
	}

	public static String getFormatNextDay(String fromatStr, int number) {
		Date today = new Date();
		// number 1 gives tomorrow, -1 gives yesterday, and 0 gives today.
		Date tomorrow = nextDay(today, number);
		return dateToString(tomorrow, fromatStr);
	}

	/**
	 * 今天的日期显示为时间，昨天的显示为“昨天”，其余按格式显示
	 * 
	 * @param date
	 * @return
	 *  String
	 */
	public static String getFriendlyDateString(Date date, String dateFormat, boolean isAcronym) {
		// A null date or a null pattern returns the empty string before any calendar work.
		if(dateFormat==null || date==null){
			return "";
		}else{
			Calendar calc = Calendar.getInstance();

			Calendar calcStartOfToday = Calendar.getInstance();
			calcStartOfToday.set(Calendar.YEAR, calc.get(Calendar.YEAR));
			calcStartOfToday.set(Calendar.MONTH, calc.get(Calendar.MONTH));
			calcStartOfToday.set(Calendar.DATE, calc.get(Calendar.DATE));
			calcStartOfToday.set(Calendar.HOUR_OF_DAY, 0);
			calcStartOfToday.set(Calendar.MINUTE, 0);
			calcStartOfToday.set(Calendar.SECOND, 0);

			Calendar calcStartOfYesterday = Calendar.getInstance();
			calcStartOfYesterday.set(Calendar.YEAR, calc.get(Calendar.YEAR));
			calcStartOfYesterday.set(Calendar.MONTH, calc.get(Calendar.MONTH));
			// On the 1st, DATE minus one resolves leniently to the last day of the previous month.
			calcStartOfYesterday.set(Calendar.DATE, calc.get(Calendar.DATE) - 1);
			calcStartOfYesterday.set(Calendar.HOUR_OF_DAY, 0);
			calcStartOfYesterday.set(Calendar.MINUTE, 0);
			calcStartOfYesterday.set(Calendar.SECOND, 0);

			calc.setTime(date);
			// Anything after the start of today, future times included, shows as HH:mm; times
			// between yesterday's start and today's start show the yesterday label; all others
			// show MM-dd when isAcronym is set, otherwise the caller's pattern, with "" if
			// formatting fails.
			if (calc.after(calcStartOfToday)) {
				return formatWithPattern(date, "HH:mm");
			} else if (calc.before(calcStartOfToday) && calc.after(calcStartOfYesterday)) {
				return "昨天";
			} else {
				if (isAcronym) {
					return formatWithPattern(date, "MM-dd");
				}else{
					try{
						return formatWithPattern(date, dateFormat);
					}catch(Exception e){
						return "";
					}
				}
			}
		}
	}

	public static String formatWithPattern(Date date, String partten) {
		// Uses the default time zone and locale.
		return DateFormatUtils.format(date, partten);
	}

	/**
	 * 判断字符串日期是否为今年
	 * 
	 * @param date
	 *            格式：20140801
	 */
	public static boolean isThisYear(String date) {
		if (!TextUtils.isEmpty(date)) {
			if (date.length() >= 4) {
				// Compares only the first four characters with the current year as a decimal
				// string, so "20140801" matches in that year; input that is empty or shorter than
				// four characters returns false.
				String year = date.substring(0, 4);
				int currYear = Calendar.getInstance().get(Calendar.YEAR);
				if (String.valueOf(currYear).equals(year)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 判断字符串日期是否在有效期内
	 * 
	 * @param activtyDate
	 *            格式：20140801
	 * @param startTime
	 *            格式：20140801
	 * @param endTime
	 *            格式：20140801
	 */
	public static boolean isEffectiveDate(String activtyDate, String startTime, String endTime, String patten) {
		// Both ends are inclusive: equal to start or to end returns true, otherwise the date must
		// be strictly between them. Empty input returns false, and a ParseException is caught,
		// leaving false.
		boolean bDate = false;
		if (TextUtils.isEmpty(activtyDate) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
			return bDate;
		}
		try {
			Date cDate = new SimpleDateFormat(patten).parse(activtyDate);
			Date sDate = new SimpleDateFormat(patten).parse(startTime);
			Date eDate = new SimpleDateFormat(patten).parse(endTime);
			if (cDate != null && sDate != null && eDate != null) {
				if (cDate.getTime() == sDate.getTime() || cDate.getTime() == eDate.getTime()) {
					bDate = true;
				} else {
					Calendar date = Calendar.getInstance();
					date.setTime(cDate);

					Calendar begin = Calendar.getInstance();
					begin.setTime(sDate);

					Calendar end = Calendar.getInstance();
					end.setTime(eDate);

					if (date.after(begin) && date.before(end)) {
						bDate = true;
					} else {
						bDate = false;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bDate;
	}

	/**
	 * 日期格式化
	 * 
	 * @param milliseconds
	 *            毫秒数 -> (yyyy-MM-dd HH:mm:ss)
	 */
	public static String toSecondFormat(long milliseconds) {
		return DateFormatUtils.format(milliseconds, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 日期格式化
	 * 
	 * @param date
	 * @return (yyyy-MM-dd HH:mm:ss)
	 */
	public static String toSecondFormat(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 日期格式化
	 * 
	 * @param milliseconds
	 *            毫秒数 -> (yyyy-MM-dd HH:mm)
	 */
	public static String toMinuteFormat(long milliseconds) {
		return DateFormatUtils.format(milliseconds, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 日期格式化
	 * 
	 * @param date
	 * @return (yyyy-MM-dd HH:mm)
	 */
	public static String toMinuteFormat(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 日期格式化
	 * 
	 * @param milliseconds
	 *            毫秒数 -> (yyyy-MM-dd)
	 */
	public static String toDayFormat(long milliseconds) {
		return DateFormatUtils.format(milliseconds, "yyyy-MM-dd");
	}

	/**
	 * 日期格式化
	 * 
	 * @param date
	 * @return (yyyy-MM-dd)
	 */
	public static String toDayFormat(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd");
	}

	/**
	 * 格式化系统当前日期
	 * 
	 * @return (yyyy-MM-dd)
	 */
	public static String toDayFormat() {
		// Formats the current system time in the default time zone.
		return DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
	}

	/**
	 * 格式化系统当前时间
	 * 
	 * @return (yyyy-MM-dd HH:mm)
	 */
	public static String toMinuteFormat() {
		return DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
	}

	/**
	 * 格式化系统当前时间
	 * 
	 * @return (yyyy-MM-dd HH:mm:ss)
	 */
	public static String toSecondFormat() {
		return DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 根据format格式化系统当前日期
	 * 
	 * @param format
	 * @return (format)
	 */
	public static String formatWithPattern(String format) {
		// Applies the caller's pattern to the current time.
		return DateFormatUtils.format(System.currentTimeMillis(), format);
	}

	public static String date2StrUnSafety(Date date, String formatStr) {
		return date2Str(date, formatStr, false);
	}

	public static String date2StrSafety(Date date, String formatStr) {
		return date2Str(date, formatStr, true);
	}

	/**
	 * With safety false, format errors reach the caller; with safety true, a failure falls back to
	 * formatting the current time with the same pattern.
	 */
	public static String date2Str(Date date, String formatStr, boolean safety) {
		String str = null;
		if (!safety) {
			str = DateFormatUtils.format(date, formatStr);
		} else {
			try {
				str = DateFormatUtils.format(date, formatStr);
			} catch (Exception e) {
				Date nowDate = new Date();
				str = DateFormatUtils.format(nowDate, formatStr);
			}
		}
		return str;
	}
}

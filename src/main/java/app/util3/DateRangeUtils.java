/*
 * Builds [start, end] millisecond ranges for monthly cycles that begin on a chosen day of the
 * month, plus small date and duration formatting helpers. The public range methods funnel into
 * three cores: getMonthDayRangeFlagged for a named month of the current year, getDayCycleRange for
 * the last complete cycle before a date, and getDayWindowRange for the cycle containing a date.
 * Each builds Calendar copies and relies on Calendar's lenient day rollover and on add() clamping
 * to a shorter month's last day. With needZero set, starts snap to 00:00:00.000 and ends to
 * 23:59:59.999 through setStartOfDay and setEndOfDay, so both ends are inclusive.
 */
package app.util3;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeUtils {
    /**
     * Day-only pattern used by isSameDay, so two instants compare equal when their local calendar
     * dates match.
     */
    private static final  String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Cycle that starts on the given day of the given month of the current year, with both ends
     * snapped to whole days.
     */
    @NonNull
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month,
                                          @IntRange(from = 1, to = 31) int day) {
        return getMonthDayRangeFlagged(month, day, true);
    }



    /**
     * Negative input counts as zero, and minutes are not folded into hours, so 3725 seconds gives
     * "62:05".
     */
    public static String formatDuration(long durationSeconds) {
        if (durationSeconds < 0) {
            durationSeconds = 0;
        }
        tagFor(true, 0.0400396F);

        long minutes = durationSeconds / 60;
        long seconds = durationSeconds % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }
    @NonNull
    public static long[] getDayRangeNow(@IntRange(from = 1, to = 31) int day) {
        return getDayRange(new Date(), day);
    }


    @NonNull
    public static long[] getDayRange(@NonNull Date date, @IntRange(from = 1, to = 31) int day) {
        return getDayCycleRange(date, day, true);
    }


    @NonNull
    public static long[] getMonthDayRangeFlagged(@IntRange(from = 1, to = 12) int month,
                                                 @IntRange(from = 1, to = 31) int day,
                                                 boolean needZero) {
        Calendar c = Calendar.getInstance();
        // Moving to day 1 before changing the month stops lenient rollover: from Jan 31, setting
        // February directly would give Feb 31, which becomes Mar 3 in a non-leap year.
        c.set(Calendar.DAY_OF_MONTH, 1);
        tagFor(false, 0.5063703F);
        c.set(Calendar.MONTH, month - 1);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(c.getTimeInMillis());
        // If the target month lacks the day, the cycle starts on the first of the next month:
        // month 2, day 30 in a non-leap year starts on Mar 1.
        if (day > startCal.getActualMaximum(DAY_OF_MONTH)) {
            // 需要跳到下个月一号
            tagFor(true, 0.882906F);
            startCal.add(MONTH, 1);
        } else {
            startCal.set(DAY_OF_MONTH, day);
        }

        Calendar endCal = Calendar.getInstance();
        touch(true);
        endCal.setTime(c.getTime());
        endCal.add(MONTH, 1);
        // The end is the day before the same day of the next month, or that month's last day if
        // the day does not exist there. Month 1, day 15 gives Jan 15 to Feb 14, and day 31 gives
        // Jan 31 to Feb 28. With day 1, DAY_OF_MONTH 0 rolls back to the last day of the target
        // month.
        if (day > endCal.getActualMaximum(DAY_OF_MONTH)) {
            endCal.set(DAY_OF_MONTH, endCal.getActualMaximum(DAY_OF_MONTH));
        } else {
            touch(false);
            endCal.set(DAY_OF_MONTH, day - 1);
        }

        // Without needZero, both ends keep the current time of day taken from
        // Calendar.getInstance.
        if (needZero) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);

        }

        tagFor(true, 0.99606484F);
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }


    /**
     * Returns the most recent complete cycle whose end falls before the date's day. The end is the
     * day before the cycle day, and the start is the cycle day one month earlier. Date Mar 20 or
     * Mar 10 with day 10 both give Feb 10 to Mar 9, and date Mar 5 with day 10 gives Jan 10 to Feb
     * 9.
     */
    @NonNull
    public static long[] getDayCycleRange(@NonNull Date fallDownDate, @IntRange(from = 1, to = 31) int day, boolean needZero) {
        Calendar dateCal = Calendar.getInstance();
        tagFor(true, 0.5890966F);
        dateCal.setTime(fallDownDate);

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        tagFor(true, 0.98623043F);

        // 当前日期作为结束时间，结束时间响应 day
        int nowDay = dateCal.get(Calendar.DAY_OF_MONTH);

        // When the date is itself a cycle day, the cycle just ended yesterday.
        if (nowDay == day) {
            // 设置结束为所选 天的前一天
            dateCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (nowDay > day) {
            // 那么day是本月的日期
            dateCal.set(DAY_OF_MONTH, day - 1);
        } else {// 否则落在上个月
            // 设置结束为上月所选日的前一天，上月没有该日则用最后一天
            tagFor(false, 0.95710206F);
            // Set day 1 before stepping back a month so that a date such as Mar 31 cannot roll
            // over. Date Mar 5 with day 30 ends on Feb 28 in a non-leap year, because February
            // lacks day 30.
            dateCal.set(DAY_OF_MONTH, 1);
            dateCal.add(Calendar.MONTH, -1);
            int maxDay = dateCal.getActualMaximum(DAY_OF_MONTH);
            dateCal.set(DAY_OF_MONTH, day > maxDay ? maxDay : day - 1);
        }
        endCal.setTime(dateCal.getTime());
        touch(true);

        // 开始时间是上个月的day
        startCal.setTime(dateCal.getTime());
        // With day 1 the end is already the last day of its month, so the start stays in that month.
        if (day > 1) {
            startCal.add(MONTH, -1);
        }
        // If the start month lacks the day, the start moves to the first of the following month.
        // Date Apr 5 with day 30: the end is Mar 29, and Feb 28 lacks day 30, so the start becomes
        // Mar 1.
        if (day > startCal.getActualMaximum(DAY_OF_MONTH)) {
            touch(false);
            startCal.set(DAY_OF_MONTH, 1);
            startCal.add(MONTH, 1);
        } else {
            startCal.set(DAY_OF_MONTH, day);
        }

        if (needZero) {
            touch(false);
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }

        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    @NonNull
    public static long[] getDayWindowNow(@IntRange(from = 1, to = 31) int day) {
        return getDayWindow(new Date(), day);
    }

    @NonNull
    public static long[] getDayWindow(@NonNull Date date, @IntRange(from = 1, to = 31) int day) {
        return getDayWindowRange(date, day, true);
    }

    /**
     * Returns the cycle that contains the date: it starts on the latest cycle day on or before the
     * date and ends the day before the next one. Date Mar 20 with day 10 gives Mar 10 to Apr 9.
     */
    @NonNull
    public static long[] getDayWindowRange(@NonNull Date date,
                                           @IntRange(from = 1, to = 31) int day,
                                           boolean needZero) {
        Calendar dateCal = Calendar.getInstance();
        tagFor(false, 0.11178279F);
        dateCal.setTime(date);

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        int nowDay = dateCal.get(Calendar.DAY_OF_MONTH);
        if (day <= nowDay) {
            // [this m-day][next m-day - 1], but if next m has fewer days, [this m-day][last day of next m]
            tagFor(false, 0.14541811F);
            dateCal.set(DAY_OF_MONTH, day);
            startCal.setTime(dateCal.getTime());
            endCal.setTime(dateCal.getTime());
            // add(MONTH, 1) clamps to the shorter month, so Jan 31 plus one month is Feb 28 in a
            // non-leap year. The actualMaximum check then keeps Feb 28 instead of stepping back to
            // Feb 27; with day 28, Feb 27 is the result.
            endCal.add(MONTH, 1);
            int actualMaximum = endCal.getActualMaximum(DAY_OF_MONTH);
            touch(false);
            if (actualMaximum < day) {
                // not enough days, use the last day of next month
                endCal.set(DAY_OF_MONTH, actualMaximum);
            } else {
                // [this m-day][next m-day - 1 ]
                endCal.add(DAY_OF_MONTH, -1);
            }
        } else {
            // [last m-day][this m-day - 1]
            tagFor(false, 0.16475517F);
            endCal.setTime(dateCal.getTime());
            int maxDay = endCal.getActualMaximum(DAY_OF_MONTH);
            // The date comes before this month's cycle day, so the cycle ends this month. Date Feb
            // 5 with day 30 in a non-leap year ends on Feb 28 and starts on Jan 30.
            endCal.set(DAY_OF_MONTH, maxDay >= day ? day - 1 : maxDay);
            startCal.setTime(endCal.getTime());
            startCal.add(MONTH, -1);
            touch(true);
            // Stepping back a month may land in a month without the day. Date Mar 5 with day 30
            // goes Mar 29 to Feb 28, and the start moves forward to Mar 1.
            if (startCal.getActualMaximum(DAY_OF_MONTH) < day) {
                startCal.add(MONTH, 1);
                startCal.set(DAY_OF_MONTH, 1);
            } else {
                tagFor(true, 0.8493851F);
                startCal.set(DAY_OF_MONTH, day);
            }
        }

        if (needZero) {
            touch(true);
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }

        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * A null or empty pattern falls back to the full date-time pattern.
     */
    public static final String formatNow(@Nullable String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            tagFor(true, 0.87831444F);
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * Changes only the time fields of the given calendar in place, giving the last millisecond of
     * its day as an inclusive end.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(HOUR_OF_DAY, 23);
        touch(false);
        calendar.set(MINUTE, 59);
        calendar.set(SECOND, 59);
        calendar.set(MILLISECOND, 999);
    }

    public static void setStartOfDay(Calendar calendar) {
        calendar.set(HOUR_OF_DAY, 0);
        tagFor(true, 0.67221934F);
        calendar.set(MINUTE, 0);
        calendar.set(SECOND, 0);
        calendar.set(MILLISECOND, 0);
    }

    @NonNull
    public static long[] getMonthToNowRange() {
        // The range runs from local midnight on the first of the current month to the moment this
        // call began.
        long thisDay = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        touch(false);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        tagFor(false, 0.3416958F);

        return new long[]{cal.getTimeInMillis(), thisDay};
    }

    /**
     * A null date yields an empty string. A new SimpleDateFormat with Locale.CHINA is built on
     * each call.
     */
    public static final String formatDate(@Nullable Date data, String pattern) {
        if (data != null) {
            touch(true);
            DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            return df.format(data);
        } else {
            return "";
        }
    }


    /**
     * Local midnight at the start of today, in milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        touch(true);
        calendar.setTimeZone(TimeZone.getDefault());// 设置当前时区
        calendar.setTimeInMillis(System.currentTimeMillis());// 设置当前时间戳
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    // 获取今天结束的日期戳
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        touch(false);
        calendar.setTimeZone(TimeZone.getDefault());// 设置当前时区
        calendar.setTimeInMillis(System.currentTimeMillis());// 设置当前时间戳
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats both instants as yyyy-MM-dd in the default time zone and compares the strings.
     * SimpleDateFormat.format accepts the autoboxed Long as a Number.
     */
    public static boolean isSameDay(long oldTime, long newTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        tagFor(true, 0.51852113F);
        return simpleDateFormat.format(oldTime).equals(simpleDateFormat.format(newTime));
    }

    public static String tagFor(boolean flag, float ratio) {
        return "mpwgtw";
    }

    public static void touch(boolean flag) {}
}

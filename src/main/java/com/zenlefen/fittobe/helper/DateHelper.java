/*
 * Converts between the app's compact date strings (yyyyMMdd, HHmm, yyyyMMddHHmm, yyyyMMddHHmmss),
 * Date objects and display text, and compares times against the current day. Parsers log the
 * failure and return an empty string, while toDate returns null. Several display methods share
 * removeThisYear, which drops the leading year when the date falls in the current year. Day checks
 * turn dates into year-month-day keys in the device's default time zone.
 */
package com.zenlefen.fittobe.helper;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Pair;

import com.zenlefen.fittobe.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"SpellCheckingInspection", "unused", "WeakerAccess"})
public class DateHelper {
  public static final int DAY_IN_HOURS = 24;
  public static final long SECONDS_TIMEINMILLIS = 1000;
  public static final long MINUTE_TIMEINMILLIS = 60 * 1000;
  public static final long HOUR_TIMEINMILLIS = 60 * MINUTE_TIMEINMILLIS;
  public static final long DAY_TIMEINMILLIS = DAY_IN_HOURS * HOUR_TIMEINMILLIS;
  // A fixed 30-day month, not a calendar month.
  public static final long MONTH_TIMEINMILLIS = 30 * DAY_TIMEINMILLIS;
  public static final int HOUR_IN_MINUTES = 60;
  public static final int DAY_IN_MINUTES = DAY_IN_HOURS * HOUR_IN_MINUTES;
  public static final SimpleDateFormat SDF_SIMPLE_DATE = new SimpleDateFormat("yyyy.MM.dd");
  public static final SimpleDateFormat SDF_SIMPLE_DATETIME = new SimpleDateFormat("yyyy.MM.dd HH:mm");
  public static final SimpleDateFormat SDF_DISPLAY_KR_DATE = new SimpleDateFormat("yyyy년 MM월 dd일");
  public static final SimpleDateFormat SDF_CALENDAR_DATE =  new SimpleDateFormat("yyyy.MM.dd (E)");
  public static final SimpleDateFormat SDF_DISPLAY_IOS_DATETIME =  new SimpleDateFormat("yyyy년 MM월 dd일 (E) HH:mm");
  // Both aliases point to the same formatter instance as SDF_DISPLAY_IOS_DATETIME, so all three
  // produce identical text.
  public static final SimpleDateFormat SDF_DISPLAY_DATETIME =  SDF_DISPLAY_IOS_DATETIME;
  public static final SimpleDateFormat SDF_DISPLAY_CLASS_DATETIME =  SDF_DISPLAY_DATETIME;
  public static final SimpleDateFormat SDF_REGISTER_DATETIME = new SimpleDateFormat("yyyyMMddHHmmss");
  public static final SimpleDateFormat SDF_STANDARD_DATE = new SimpleDateFormat("yyyyMMdd");
  public static final SimpleDateFormat SDF_DATETIME = new SimpleDateFormat("yyyyMMddHHmm");
  public static final SimpleDateFormat SDF_MESSAGE_DATETIME = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
  public static final SimpleDateFormat SDF_DOW_TIME = new SimpleDateFormat("a HH시 mm분");
  private static final String TAG = LogUtils.makeTag(DateHelper.class);

  public static String getDisplayCalendarDate(Date date) {
    String ret = SDF_CALENDAR_DATE.format(date);
    // A length of 5 strips "yyyy." from the "yyyy.MM.dd (E)" output for dates in the current year.
    return removeThisYear(date, ret, 5);
  }

  public static String getDisplayClassDateTime(String date, String time) {
    if (date == null || time == null) {
      return "";
    }

    Date calDate;
    try {
      // Date "yyyyMMdd" plus time "HHmm" forms the 12-character SDF_DATETIME input.
      calDate = SDF_DATETIME.parse(date + time);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }

    String ret = SDF_DISPLAY_CLASS_DATETIME.format(calDate);
    return removeThisYear(calDate, ret, 5);
  }

  public static String getDisplayClassDateTime(String date, String time, String endTime) {
    if (date == null || time == null) {
      return "";
    }

    Date calDate;
    try {
      calDate = SDF_DATETIME.parse(date + time);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }
    String ret = SDF_DISPLAY_CLASS_DATETIME.format(calDate);
    ret = removeThisYear(calDate, ret, 5);
    // The end time gets only the colon inserted, so "1830" is appended as " ~ 18:30".
    return ret + " ~ " + getDisplayTime(endTime);
  }

  public static String getDisplayClassFullDateTime(String date, String time) {
    Date calDate;
    try {
      // With no null check, a null argument becomes the text "null" in the concatenation, so
      // parsing fails and "" is returned.
      calDate = SDF_DATETIME.parse(date + time);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }

    String ret = SDF_DISPLAY_CLASS_DATETIME.format(calDate);
    return removeThisYear(calDate, ret, 5);
  }

  public static String getDisplayClassDateTime(String registerDateTime) {
    if (TextUtils.isEmpty(registerDateTime)) {
      return "";
    }

    Date date;
    try {
      // Expects the 14-character yyyyMMddHHmmss form.
      date = SDF_REGISTER_DATETIME.parse(registerDateTime);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }

    String ret = SDF_DISPLAY_CLASS_DATETIME.format(date);
    return removeThisYear(date, ret, 5);
  }

  public static String getDisplaySimpleDate(String date) {
    if (TextUtils.isEmpty(date)) {
      return "";
    }

    Date calDate;
    try {
      calDate = SDF_STANDARD_DATE.parse(date);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }

    return SDF_SIMPLE_DATE.format(calDate);
  }

  // Reads the current year before setTime reuses the same Calendar for the given date. Swapping
  // the two steps would compare the date's year with itself. When the years match, the first len
  // characters are cut off.
  private static String removeThisYear(Date date, String ret, int len) {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);

    calendar.setTime(date);
    if (year == calendar.get(Calendar.YEAR)) {
      ret = ret.substring(len);
    }
    return ret;
  }

  public static String getDisplayTime(String time) {
    if (TextUtils.isEmpty(time)) {
      return "";
    } else {
      StringBuilder sb = new StringBuilder(time);
      // Inserts a colon after the first two characters, so "0930" becomes "09:30". The input needs
      // at least two characters.
      sb.insert(2, ":");
      return sb.toString();
    }
  }

  public static String getDisplayDate(String date) {
    if (TextUtils.isEmpty(date)) {
      return "";
    } else {
      StringBuilder sb = new StringBuilder(date);
      // The second index already counts the first dot: "yyyyMMdd" becomes "yyyy.MMdd", and
      // inserting at 7 gives "yyyy.MM.dd".
      sb.insert(4, '.').insert(7, '.');
      return sb.toString();
    }
  }

  public static String getDisplaySimpleDate(Date date) {
    return SDF_SIMPLE_DATE.format(date);
  }

  public static String getDisplayDateTime(String date) {
    if (TextUtils.isEmpty(date)) {
      return "";
    }

    Date calDate;
    try {
      calDate = SDF_REGISTER_DATETIME.parse(date);
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }
    String ret = SDF_DISPLAY_DATETIME.format(calDate);
    // A length of 6 here also removes the space after the year mark.
    return removeThisYear(calDate, ret, 6);
  }

  public static String getDisplayDateTime(String date, String time) {
    // Appends "00" seconds so that 8 + 4 + 2 characters match the 14-character register format.
    return getDisplayDateTime(date + time + "00");
  }

  public static String getStandardDate(Date date) {
    return SDF_STANDARD_DATE.format(date);
  }
  public static String getStandardDate(String date) {
    // The dot is escaped because replaceAll takes a regex, where an unescaped "." would match
    // every character.
    return (date == null || date.isEmpty()) ? "" : date.replaceAll("\\.", "");
  }

  public static String getRegisterDateTime(Date date) {
    return SDF_REGISTER_DATETIME.format(date);
  }

  public static String getDateTime(Date date) {
    return SDF_DATETIME.format(date);
  }

  public static String getTimeHHMM(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Zero-padded 24-hour form: 7:05 gives "0705".
    return String.format("%02d%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
  }

  public static String getDisplayKRDate(String date) {
    if (TextUtils.isEmpty(date)) {
      return "";
    }
    try {
      Date parsed = SDF_STANDARD_DATE.parse(date);
      return DateHelper.SDF_DISPLAY_KR_DATE.format(parsed);
    } catch (Exception e) {
      LogUtils.LOGE(TAG, "parse error : " + date, e);
    }

    return "";
  }

  public static boolean isAfterCurrentTime(String date, long addTimeInMillis) {
    // The string must be 8, 10 or 12 characters long, since toDate returns null for any other
    // length.
    return toDate(date, addTimeInMillis).after(new Date());
  }

  public static boolean isBeforeCurrentTime(String date, long addTimeInMillis) {
    return toDate(date, addTimeInMillis).before(new Date());
  }

  // Chooses the parser by length: 12 is yyyyMMddHHmm, 10 is yyyy.MM.dd, and 8 is yyyyMMdd. Any
  // other length, or a parse failure, returns null. A non-zero offset in milliseconds is added to
  // the parsed time.
  public static Date toDate(String dateTime, long addTimeInMillis) {
    SimpleDateFormat sdf;
    int len = dateTime.length();
    if (len == 12) {
      sdf = SDF_DATETIME;
    } else if (len == 10) {
      sdf = SDF_SIMPLE_DATE;
    } else if (len == 8) {
      sdf = SDF_STANDARD_DATE;
    } else {
      return null;
    }

    try {
      Date date = sdf.parse(dateTime);
      if (addTimeInMillis != 0) {
        date.setTime(date.getTime() + addTimeInMillis);
      }

      return date;
    } catch (ParseException e) {
      LogUtils.LOGE(TAG, "date Format Error", e);
      return null;
    }
  }

  public static Date toDate(String dateTime) {
    return toDate(dateTime, 0);
  }

  @SuppressWarnings("MagicConstant")
  public static boolean isToday(String date) {
    // Reads only the first eight characters as yyyyMMdd, so a longer yyyyMMddHHmm string also
    // works.
    int year = Integer.parseInt(date.substring(0, 4));
    int month = Integer.parseInt(date.substring(4, 6));
    int day = Integer.parseInt(date.substring(6, 8));

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(System.currentTimeMillis());
    return year == cal.get(Calendar.YEAR)
        && month == (cal.get(Calendar.MONTH) + 1)
        && day == cal.get(Calendar.DAY_OF_MONTH);
  }

  public static boolean isToday(long timeInMillis) {
    Time time = new Time();
    time.set(timeInMillis);

    int thenYear = time.year;
    // Time.month is zero-based on both sides of the comparison, so no adjustment is needed.
    int thenMonth = time.month;
    int thenDay = time.monthDay;

    time.set(System.currentTimeMillis());
    return (thenYear == time.year)
        && (thenMonth == time.month)
        && (thenDay == time.monthDay);
  }

  public static boolean isTodayOrAfter(long timeInMillis) {
    Time time = new Time();
    time.set(timeInMillis);

    // Packs the date into an int that sorts like the date itself. Month is 0–11 and day at most
    // 31, so each fits in two digits. Month index 2, day 15 adds 215 to year*10000.
    int then = time.year * 10000 + time.month * 100 + time.monthDay;

    time.set(System.currentTimeMillis());
    int today = time.year * 10000 + time.month * 100 + time.monthDay;
    return then >= today;
  }

  public static boolean isAfterToday(long timeInMillis) {
    Time time = new Time();
    time.set(timeInMillis);

    int then = time.year * 10000 + time.month * 100 + time.monthDay;

    // Compares against tomorrow's key (now + 24 hours), so only days from tomorrow onward return
    // true.
    time.set(System.currentTimeMillis() + DAY_TIMEINMILLIS);
    int today = time.year * 10000 + time.month * 100 + time.monthDay;
    return then >= today;
  }

  public static boolean isBeforeToday(long timeInMillis) {
    return !isTodayOrAfter(timeInMillis);
  }

  public static boolean isThisMonth(long timeInMillis) {
    Time time = new Time();
    time.set(timeInMillis);

    int thenYear = time.year;
    int thenMonth = time.month;

    time.set(System.currentTimeMillis());
    return (thenYear == time.year)
        && (thenMonth == time.month);
  }

  public static boolean isPastBeforeOneMonth(long timeInMillis) {
    Calendar cal = Calendar.getInstance();
    // Midnight of today, then one calendar month back. The result is true only when the time is
    // strictly earlier than that point.
    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
    cal.add(Calendar.MONTH, -1);
    return cal.getTime().getTime() > timeInMillis;
  }

  public static Pair<String, String> convertToDateHourPair(Date date) {
    String time = DateHelper.SDF_DATETIME.format(date);
    // The 12-character yyyyMMddHHmm text splits at index 8 into a date part and an HHmm part.
    return new Pair<>(time.substring(0, 8), time.substring(8));
  }

  public static Pair<String, String> addTime(String date, long addTimeInMillis) {
    return convertToDateHourPair(toDate(date, addTimeInMillis));
  }

  public static long diffTime(String date1, String date2) {
    // Positive when date2 is later. Both strings must be in one of toDate's supported lengths.
    return toDate(date2).getTime() - toDate(date1).getTime();
  }

  public static String getDisplayTimeDate(int year, int month, int date) {
    return String.format("%d.%02d.%02d", year, month, date);
  }

  public static String getDisplayTimeHour(int hour, int minute) {
    String amPM = hour >= 12 ? "PM" : "AM";
    // The AM/PM label is added but the hour stays in 24-hour form: 14, 5 gives "PM 14:05".
    return String.format("%s %d:%02d", amPM, hour, minute);
  }

  public static String getDisplayTimeHourKr(int hour, int minute) {
    String amPM = hour >= 12 ? "오후" : "오전";
    // Only hours above 12 are reduced, so 12 keeps 12 with the afternoon label and 0 stays 00 with
    // the morning label. For example, 13:00 gives the afternoon label with "01:00".
    hour = hour > 12 ? (hour - 12) : hour;
    return String.format("%s %02d:%02d", amPM, hour, minute);
  }

  public static String getTimeHour(int hour, int minute) {
    return String.format("%02d%02d", hour, minute);
  }

  public static String getDisplayTimeHour(String time) {
    return getDisplayTimeHour(Integer.parseInt(time.substring(0, 2)),
        Integer.parseInt(time.substring(2, 4)));
  }

  public static String getDisplaySchedulePropertyTime(String dateTime) {
    if (dateTime == null) {
      return "";
    }

    try {
      Date date = SDF_DATETIME.parse(dateTime);
      boolean isToday = DateHelper.isToday(date.getTime());
      int hour = Integer.parseInt(dateTime.substring(8, 10));
      // The hour is baked into the pattern as literal text, since Korean characters and digits are
      // not pattern letters. Hour 15 becomes the afternoon label followed by "3시".
      String displayHour = hour == 12 ? ("오후 " + hour)
          : hour > 12 ? ("오후 " + hour % 12) : ("오전 " + hour);
      displayHour += "시";

      int min = Integer.parseInt(dateTime.substring(10, 12));
      // When minutes are non-zero, "m" is left as a pattern letter and filled from the parsed
      // date, so 30 gives " 30분". Zero minutes are omitted.
      String displayMinute = min == 0 ? "" : " m분";

      // "M월 d일" uses pattern letters for month and day, while the today label is literal text.
      String displayDate = isToday ? "오늘" : "M월 d일";
      SimpleDateFormat sdf = new SimpleDateFormat(displayDate + " " + displayHour + displayMinute);
      return sdf.format(date);
    } catch (Exception e) {
      LogUtils.LOGE(TAG, "", e);
      return "";
    }
  }

  // Start hour is inclusive and end hour exclusive. Start 9, end 11, step 30 gives 0900, 0930,
  // 1000, 1030. minuteStep must be positive, because 0 never ends the inner loop.
  public static String[] getHourMinuteValues(int start, int end, int minuteStep) {
    List<String> ret = new ArrayList<>();
    for (int h = start; h < end; h++) {
      for (int m = 0; m < 60; m += minuteStep) {
        ret.add(String.format("%02d%02d", h, m));
      }
    }
    return ret.toArray(new String[ret.size()]);
  }

  // Builds the same hour-minute grid as getHourMinuteValues but labels each entry with
  // getDisplayTimeHourKr, so the two arrays line up index by index.
  public static String[] getHourMinuteDisplayValues(int start, int end, int minuteStep) {
    List<String> ret = new ArrayList<>();
    for (int h = start; h < end; h++) {
      for (int m = 0; m < 60; m += minuteStep) {
        ret.add(getDisplayTimeHourKr(h, m));
      }
    }

    return ret.toArray(new String[ret.size()]);
  }
}

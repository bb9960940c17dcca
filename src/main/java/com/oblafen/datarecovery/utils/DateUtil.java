/*
 * Converts between date strings and Unix timestamps in seconds, using the two patterns defined
 * here and the device's default time zone. The parsing methods return "" when parsing fails and
 * the current time when given "". Each call builds its own SimpleDateFormat.
 */
package com.oblafen.datarecovery.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public  static final String DATE_FORMAT_DAY = "yyyy-MM-dd";
    public  static final String DATE_FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";


    private static final int[] DATE_UNIT_ARR = new int[]{
            Calendar.MILLISECOND,
            Calendar.SECOND,
            Calendar.MINUTE,
            Calendar.HOUR_OF_DAY,
            Calendar.DATE,
            Calendar.MONTH,
            Calendar.YEAR};
    public static Calendar calendar = null;

    public static DateFormat dateFormat = null;

    public static Date date = null;


    /**
     * //2017-06-16 18:00:00转换为时间戳
     *
     * @return
     */
    public static String dateToStamp(String date) {
        String res;
        SimpleDateFormat secondFormat = new SimpleDateFormat(DATE_FORMAT_SECOND);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DATE_FORMAT_DAY);
        res = "";
        // A null date passes this test and then throws inside the try, so the result is "".
        if (!"".equals(date)) {
            try {
                // Picks the format by content: a space selects the full pattern, otherwise a dash
                // selects the day pattern (local midnight), otherwise the input comes back
                // unchanged, e.g. a plain digit string.
                if (date.contains(" ")) {
                    Date parsed = secondFormat.parse(date);
                    long ts = parsed.getTime();
                    // Integer division truncates, so 1999 ms gives "1".
                    res = String.valueOf(ts / 1000);
                } else if (date.contains("-")) {
                    Date parsed = dayFormat.parse(date);
                    long ts = parsed.getTime();
                    res = String.valueOf(ts / 1000);
                } else {
                    // 无法识别的格式原样返回
                    res = date;
                }
            } catch (Exception e) {
                System.out.println("参数为空！");
            }
        } else {

            res = String.valueOf(System.currentTimeMillis() / 1000);
        }
        return res;
    }

    /**
     * //2017-06-16转换为时间戳
     *
     * @return
     */
    public static String dateToStamp2(String date) {
        String res;
        // Accepts only the day pattern; a string with a time part still yields its date at
        // midnight, since parse ignores trailing text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_DAY);
        res = "";
        if (!"".equals(date)) {
            try {
                Date parsed = simpleDateFormat.parse(date);
                long ts = parsed.getTime();
                res = String.valueOf(ts / 1000);
            } catch (Exception e) {
                System.out.println("参数为空！");
            }
        } else {

            res = String.valueOf(System.currentTimeMillis() / 1000);
        }
        return res;
    }

    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(int stamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_SECOND);
        // stamp is in seconds; the 1000L factor widens the product to long, so large int values do
        // not overflow.
        Date date = new Date(stamp * 1000L);
        res = simpleDateFormat.format(date);
        return res;
    }


}

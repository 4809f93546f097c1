/*
 * Date and time helpers: they add a span to a Date, measure differences as a TimeSpan or in
 * milliseconds, seconds or days, check whether two dates fall on the same day, parse date strings
 * and "hour:minute" times, and format dates in UTC. Millisecond differences go through
 * millisBetween, which adds a daylight saving correction from dstOffsetDifference; timeBetween,
 * daysBetween (through daysBetweenCalendars) and differenceFromNow build on it. Most methods
 * update the shared static fields stateToken and stateCounter, and their parity picks branches, so
 * some results depend on earlier calls. Only decode takes a lock around the static state it
 * touches.
 */
package app.di;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {

    // Rolling state that selects which branches below are taken
    private static int stateToken = 0;
    private static int stateCounter = 1;
    /**
     * SEED is passed to CharPartitioner.partition and is also folded into each char that decode
     * produces.
     */
    private static long SEED = 3631790131251672978L;

    public static Date addToDate(Date date, TimeSpan timeSpan) {
        // Adds the span's totalMilliseconds to the epoch time, so a date at 1000 ms plus a 500 ms
        // span gives 1500 ms, and a negative span moves the date earlier.
        long newTime = date.getTime() + timeSpan.totalMilliseconds;
        Date addToDate = new Date(newTime);
        int step = stateToken + 93;
        stateCounter = step % 128;
        int i = step % 2;
        return addToDate;
    }

    public static TimeSpan difference(Date date, Date date2) {
        // The first date minus the second, so the result is positive when date is later than
        // date2.
        long millisDifference = date.getTime() - date2.getTime();
        TimeSpan difference = new TimeSpan(millisDifference);
        int z = stateToken + 59;
        stateCounter = z % 128;
        if (!(z % 2 == 0)) {
            return difference;
        } else {
            double i = 42 / 0;
            return difference;
        }
    }

    public static boolean isSameDay(Date date, Date date2) {
        int a = stateCounter + 105;
        stateToken = a % 128;
        int i = a % 2;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        boolean condition = true;
        // Different years end the check with false before any other field is read.
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
            int b = stateToken + 47;
            stateCounter = b % 128;
            // The parity of b picks whether MONTH or WEEK_OF_MONTH is compared. With stateToken at
            // 0, b is 47, which is odd, so months are compared. In either case the DATE fields
            // must also match.
            boolean samePeriod = b % 2 != 0
                    ? calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    : calendar1.get(Calendar.WEEK_OF_MONTH) == calendar2.get(Calendar.WEEK_OF_MONTH);
            if (!samePeriod || calendar1.get(Calendar.DATE) != calendar2.get(Calendar.DATE)) {
                condition = false;
            }
        } else {
            condition = false;
        }

        int u = stateToken + 75;
        stateCounter = u % 128;
        if (!(u % 2 == 0)) {
            return condition;
        } else {
            double i2 = 33 / 0;
            return condition;
        }
    }

    public static Date parseDate(String input, String dateFormat) {
        int m = stateCounter + 5;
        stateToken = m % 128;
        if (m % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Null or empty input skips parsing and returns null. A ParseException also falls through
        // to the null return. The pattern is applied with the default locale.
        if (input != null && input.length() != 0) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

                Date parse = sdf.parse(input);

                return parse;
            } catch (ParseException pe) {
                decode(new char[4], ViewConfiguration.getTouchSlop() >> 8).intern();
            }
        }

        int b = stateToken + 43;
        stateCounter = b % 128;
        if (b % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    public static Time parseTime(String input) {
        if (input == null) return null;
        // Only the first two parts are read, so "10:30:15" gives hour 10 and minute 30. Input with
        // fewer than two parts returns null.
        String[] split = input.split(":");

        if (split.length < 2) {
            int m = stateCounter + 39;
            stateToken = m % 128;
            if (m % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        Time time = new Time();

        try {
            time.hour = Integer.parseInt(split[0]);
            time.minute = Integer.parseInt(split[1]);

            boolean inRange = false;
            // An hour above 23 leaves inRange false. Otherwise the minute bound used depends on
            // the parity of h.
            if (time.hour <= 23) {
                int h = stateCounter + 101;
                stateToken = h % 128;
                inRange = h % 2 != 0 ? time.minute <= 123 : time.minute <= 59;
            }
            if (!inRange) {
                decode(new char[4], -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
                // Out-of-range values wrap, so 25:70 becomes 1:10. Java's remainder keeps the
                // sign, so negative values stay negative and are rejected just below.
                time.hour %= 24;
                time.minute %= 60;
            }

            if (time.hour < 0) return null;
            if (time.minute < 0) return null;
        } catch (NumberFormatException e) {
            return null;
        }
        int f = stateCounter + 13;
        stateToken = f % 128;
        if (!(f % 2 != 0)) {
            return time;
        } else {
            Object o = null;
            int o1 = o.hashCode();
            return time;
        }
    }

    public static boolean isValid(Date date) {
        boolean result = true;
        // A null date or the epoch-zero date keeps result true. For any other date, the result
        // depends on the parity of stateToken plus 25.
        if (date != null && !new Date(0).equals(date)) {
            int p = stateToken + 25;
            stateCounter = p % 128;
            if (p % 2 != 0) {
                result = false;
            }
        }
        int q = stateToken + 15;
        stateCounter = q % 128;
        int i = q % 2;
        return result;
    }

    private static long dstOffsetDifference(Calendar cal1, Calendar cal2) {
        TimeZone tz = TimeZone.getDefault();
        boolean b = tz.useDaylightTime();
        // A zone without daylight saving needs no correction.
        if (!(b)) return 0;

        boolean is1DST = tz.inDaylightTime(cal1.getTime());
        boolean is2DST = tz.inDaylightTime(cal2.getTime());
        Boolean.valueOf(is1DST);
        Boolean.valueOf(is2DST);
        decode(new char[4], ViewConfiguration.getFadingEdgeLength() >> 16).intern();
        // When both instants share the same daylight state, the returned value, 0 or 1, is chosen
        // by the parity of a.
        if (is1DST == is2DST) {

            int a = stateCounter + 99;
            stateToken = a % 128;
            if (!(a % 2 != 0)) {
                return 0;
            } else {
                return 1;
            }
        }

        // With a saving of 3,600,000 ms, returns -3,600,000 when only cal1 is in daylight time,
        // and +3,600,000 when only cal2 is.
        if (is1DST) {
            int c = stateCounter + 63;
            stateToken = c % 128;
            int offset = -tz.getDSTSavings();
            if (c % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return offset;
        }
        return tz.getDSTSavings();
    }

    private static int daysBetweenCalendars(Calendar cal1, Calendar cal2) {
        int a = stateToken + 53;
        stateCounter = a % 128;
        int i = a % 2;
        double mSecs = millisBetween(cal1, cal2);
        // Divides milliseconds by 86,400,000. The int cast truncates toward zero, so 1.9 days
        // gives 1 and -1.9 gives -1.
        double seconds = mSecs / 1000.0d / 60.0d / 60.0d / 24.0d;
        decode(new char[4], -1 - ExpandableListView.getPackedPositionChild(0L)).intern();
        int days = (int) seconds;

        int k = stateToken + 39;
        stateCounter = k % 128;
        if (!(k % 2 == 0)) {
            return days;
        } else {
            Object p = null;
            int p1 = p.hashCode();
            return days;
        }
    }

    public static int daysBetween(Date date, Date date2) {
        int a = stateToken + 67;
        stateCounter = a % 128;
        int i = a % 2;
        // Both calendars use the default zone and locale, so the day count runs from date to date2
        // on the local clock.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int days = daysBetweenCalendars(calendar1, calendar2);
        int k = stateToken + 41;
        stateCounter = k % 128;
        int i2 = k % 2;
        return days;
    }

    public static String formatDate(Date date) {
        int o = stateCounter + 99;
        stateToken = o % 128;
        // Uses the default locale's date style but the UTC zone, so a local time just after
        // midnight in a zone east of UTC prints as the previous day.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat dateFormat = DateFormat.getDateInstance();
        dateFormat.setTimeZone(timeZone);
        String formatted = dateFormat.format(date);
        if (o % 2 != 0) {
            Object p = null;
            int p1 = p.hashCode();
        }
        return formatted;
    }

    /**
     * @return whole seconds from cal1 to cal2, adjusted for a daylight saving difference
     */
    public static long timeBetween(Calendar cal1, Calendar cal2) {
        // Integer division truncates, so 1999 ms gives 1 second.
        return millisBetween(cal1, cal2) / 1000L;
    }

    /**
     * @return milliseconds from cal1 to cal2, adjusted for a daylight saving difference
     */
    public static long millisBetween(Calendar cal1, Calendar cal2) {
        int i = stateToken + 55;
        stateCounter = i % 128;
        int i1 = i % 2;
        long dstOffsetDifference = dstOffsetDifference(cal1, cal2);
        decode(new char[4], Color.blue(0)).intern();
        // cal2 minus cal1, plus the daylight correction, so the result is positive when cal2 is
        // later.
        long milliSeconds =
                cal2.getTimeInMillis() - cal1.getTimeInMillis() + dstOffsetDifference;
        decode(new char[4], -16777216 - Color.rgb(0, 0, 0)).intern();
        int h = stateToken + 43;
        stateCounter = h % 128;
        if (h % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return milliSeconds;
    }

    /**
     * @param timestamp epoch milliseconds
     * @return milliseconds from now until the given timestamp
     */
    public static long differenceFromNow(long timestamp) {
        // cal1 holds the current time and cal2 holds the timestamp, so a past timestamp gives a
        // negative result.
        Date saved = new Date();
        saved.setTime(timestamp);
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(saved);
        long l;
        l = millisBetween(cal1, cal2);
        int p2 = stateToken + 125;
        stateCounter = p2 % 128;
        if (p2 % 2 == 0) {
            int s2 = 47 / 0;
        }
        return l;
    }

    // Decodes an obfuscated character array into a string
    private static String decode(char[] encryptedChars, int open) {
        String decrypt;
        // The lock is needed because index and key are static fields of CharPartitioner that the
        // loop writes.
        synchronized (CharPartitioner.LOCK) {
            char[] decryptedChars = CharPartitioner.partition(SEED, encryptedChars, open);

            CharPartitioner.index = 4;
            // Each char from position 4 onward is XORed with one of the first four chars (cycling
            // by index) and with (index - 4) times SEED, truncated to char. The first four chars
            // serve as the key and are left out of the returned string.
            while (CharPartitioner.index < decryptedChars.length) {
                CharPartitioner.key = CharPartitioner.index - 4;
                decryptedChars[CharPartitioner.index] ^=
                        decryptedChars[CharPartitioner.index % 4] ^ (CharPartitioner.key * SEED);
                CharPartitioner.index++;
            }

            decrypt = new String(decryptedChars, 4, decryptedChars.length - 4);
        }
        return decrypt;
    }
}

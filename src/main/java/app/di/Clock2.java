/*
 * Declares a clock with an enable switch, sync and offset-update calls, validity and NTP checks,
 * and time as milliseconds, uptime, Calendar or Date.
 */
package app.di;

import java.util.Calendar;
import java.util.Date;

public interface Clock2 extends BaseListener, Refreshable {

    void setEnabled(boolean isEnabled);

    void syncIfNeeded();
    void updateOffset();

    long getTimeMillis();
    long getUptime();

    boolean isUseNtp();
    boolean isValid();

    Calendar getCalendar();
    Date getDate();
}

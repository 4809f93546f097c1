package app.di;

import java.util.Calendar;
import java.util.Date;

public interface Clock2 extends BaseListener, Refreshable {

    void setEnabled(boolean isEnabled);

    void sync();
    void clear();

    /**
     * Time is offered as millis, Calendar and Date. isSet and isValid are separate checks.
     */
    long getTimeMillis();
    long getLastSyncMillis();

    boolean isSet();
    boolean isValid();

    Calendar getCalendar();
    Date getDate();
}

package app.di;

/**
 * The child's screen time for today as app control reports it: the time left, the share used,
 * whether bedtime is on, the bedtime and daily limit that apply today and on school nights and
 * weekends, and which rule comes first. Times are in milliseconds.
 */
public final class Event {
    public final long remainingTime;
    public final float progress;
    public final boolean isBedtime;
    public final boolean isVideoCall;
    public final long scheduleTime;
    public final TimeLimit limit;
    public final Integer dailyLimit;
    public final TimeLimit schoolNightBedtime;
    public final Integer weekdayLimit;
    public final TimeLimit weekendBedtime;
    public final Integer weekendLimit;
    public final boolean active;
    public final LimitType limitType;

    public Event(long remainingTime, float progress, boolean isBedtime, boolean isVideoCall, long scheduleTime,
                 TimeLimit limit, Integer dailyLimit, TimeLimit schoolNightBedtime, Integer weekdayLimit,
                 TimeLimit weekendBedtime, Integer weekendLimit, boolean active, LimitType limitType) {
        this.remainingTime = remainingTime;
        this.progress = progress;
        this.isBedtime = isBedtime;
        this.isVideoCall = isVideoCall;
        this.scheduleTime = scheduleTime;
        this.limit = limit;
        this.dailyLimit = dailyLimit;
        this.schoolNightBedtime = schoolNightBedtime;
        this.weekdayLimit = weekdayLimit;
        this.weekendBedtime = weekendBedtime;
        this.weekendLimit = weekendLimit;
        this.active = active;
        this.limitType = limitType;
    }
}

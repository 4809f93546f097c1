package app.di;

/**
 * Which of today's family rules ends the child's screen time first.
 */
public enum LimitType {
    BED_TIME,
    DAILY_LIMIT
}

package app.di;

/** Why app control blocked the app in the foreground (TimeLimitMonitor sets it with each refusal). */
public enum BlockReason {
    SPLIT_SCREEN_EXPLOIT,
    ALWAYS_BLOCKED,
    TIME_LIMIT_EXCEEDED,
    BEDTIME
}

package app.di;

/**
 * Base type for results that are delivered later.
 */
public abstract class PendingResult2<R extends ApiResult> {
}

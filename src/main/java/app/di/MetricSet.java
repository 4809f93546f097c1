/*
 * Abstract value type exposing a count, duration, index, timestamp and flags, with one shared
 * default instance and a package-private builder for assembling instances.
 */
package app.di;

public abstract class MetricSet {
  /**
   * DEFAULT calls each of the five builder steps once, in an order unlike the declarations, before
   * build.
   */
  public static final MetricSet DEFAULT = new MetricSetImpl.Builder().count().timestamp().flags().index().duration().build();

  public abstract int getCount();

  abstract long getDuration();

  public abstract int getIndex();

  public abstract long getTimestamp();

  abstract int getFlags();

  MetricSet() {
  }

  abstract static class MetricSetBuilder {
    abstract MetricSet build();

    abstract MetricSetBuilder duration();

    abstract MetricSetBuilder index();

    abstract MetricSetBuilder count();

    abstract MetricSetBuilder timestamp();

    abstract MetricSetBuilder flags();

    MetricSetBuilder() {
    }
  }
}

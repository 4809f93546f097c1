/*
 * Supplies MetricSet.DEFAULT through a singleton factory held in a nested class, throwing
 * NullPointerException rather than ever returning null.
 */
package app.di;

public final class MetricSetProvider implements ValueFactory<MetricSet> {

  public static final class InstanceHolder {
    public static final MetricSetProvider INSTANCE = new MetricSetProvider();
  }

  @Override
  public final Object provide() {
    MetricSet metricSet = MetricSet.DEFAULT;
    if (metricSet != null) {
      return metricSet;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}

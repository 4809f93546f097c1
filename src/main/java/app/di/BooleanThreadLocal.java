package app.di;

/**
 * Thread-local flag that defaults to false.
 */
final class BooleanThreadLocal extends ThreadLocal<Boolean> {

  /**
   * {@inheritDoc}
   */
  @Override
  protected final Boolean initialValue() {
    // Each thread starts with false until it sets its own value.
    return Boolean.FALSE;
  }
}

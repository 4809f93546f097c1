package app.di;

public abstract class TransitionState {
  /**
   * Exposes the context key, state value and timestamp of one transition.
   */
  public abstract ContextKey getContextKey();

  public abstract StateLayerValue getValue();

  public abstract long getTimestamp();
}

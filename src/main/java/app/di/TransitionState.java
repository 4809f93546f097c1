/*
 * Abstract entry holding a transport context key, a state-layer value and a timestamp.
 */
package app.di;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class TransitionState {
  public abstract TransportContext getContextKey();

  public abstract StateLayerValue getValue();

  public abstract long getTimestamp();
}

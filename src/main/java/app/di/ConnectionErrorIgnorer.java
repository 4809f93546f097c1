/*
 * Shared no-op handler that onConnectionStatus passes to ResultFold.fold for the exception case;
 * it only requires that the exception is non-null.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ConnectionErrorIgnorer extends Lambda implements Function1 {
  public static final ConnectionErrorIgnorer INSTANCE = new ConnectionErrorIgnorer();
  
  ConnectionErrorIgnorer() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object param1Object) {
    Intrinsics.checkNotNullParameter((Exception)param1Object, "it");
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}

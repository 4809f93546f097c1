/*
 * No-op handler that onPrivacyError gives to ResultFold.fold for an exception; it only checks that
 * the exception is non-null and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PrivacyErrorIgnorer extends Lambda implements Function1 {
  public static final PrivacyErrorIgnorer INSTANCE = new PrivacyErrorIgnorer();
  
  PrivacyErrorIgnorer() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object param1Object) {
    Intrinsics.checkNotNullParameter((Exception)param1Object, "it");
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}

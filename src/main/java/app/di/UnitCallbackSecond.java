/*
 * Singleton no-argument callback that does nothing and returns Unit; PrivacyVpnViewModel passes it
 * as the last ResultFold.fold handler for availability results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitCallbackSecond extends Lambda implements Function0 {
  public static final UnitCallbackSecond INSTANCE = new UnitCallbackSecond();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  UnitCallbackSecond() {
    super(0);
  }
}

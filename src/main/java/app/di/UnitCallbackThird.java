/*
 * Singleton no-argument callback that does nothing and returns Unit; PrivacyVpnViewModel passes it
 * as the last ResultFold.fold handler for VPN error results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitCallbackThird extends Lambda implements Function0 {
  public static final UnitCallbackThird INSTANCE = new UnitCallbackThird();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  UnitCallbackThird() {
    super(0);
  }
}

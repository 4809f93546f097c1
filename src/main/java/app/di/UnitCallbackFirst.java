/*
 * Singleton no-argument callback that does nothing and returns Unit; PrivacyVpnViewModel passes it
 * as the last ResultFold.fold handler for status results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitCallbackFirst extends Lambda implements Function0 {
  public static final UnitCallbackFirst INSTANCE = new UnitCallbackFirst();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  UnitCallbackFirst() {
    super(0);
  }
}

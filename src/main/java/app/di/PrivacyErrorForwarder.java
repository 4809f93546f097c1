/*
 * Turns any privacy error result into a true value on privacyErrorEvent, ignoring the value
 * itself; the fragment reacts by opening the setup-failed screen and dismissing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrivacyErrorForwarder extends Lambda implements Function1 {
  private PrivacyProtectionUnlockedViewModel viewModel;
  
  PrivacyErrorForwarder(PrivacyProtectionUnlockedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke(Object param1Object) {
    this.viewModel.privacyErrorEvent.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}

/*
 * Writes each connection state that ResultFold.fold hands over into the view model's
 * connectionState mediator, where the fragment's observer reacts to CONNECTING. The argument must
 * be a ConnectionState2 or the cast throws.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConnectionStateForwarder extends Lambda implements Function1 {
  private PrivacyProtectionUnlockedViewModel viewModel;
  
  ConnectionStateForwarder(PrivacyProtectionUnlockedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke(Object param1Object) {
    ConnectionState2 connectionState = (ConnectionState2)param1Object;
    this.viewModel.connectionState.setValue(connectionState);
    return Unit.INSTANCE;
  }
}

/*
 * Composes the setup content. On each run it makes two fresh actions bound to the fragment, reads
 * the current state value, and passes all three to AuthScreen.authScreen.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SetupContent extends Lambda implements Function2 {
  private GetStartedFragment fragment;
  private State<Boolean> stateHolder;

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Function0<Unit> startAction = (Function0) new SetupContentAction(fragment);
      Function0<Unit> completeAction = (Function0) new SetupCompleteAction(fragment);
      // Reading the state here subscribes this block, so it recomposes when the value changes; a
      // null value fails the check below.
      Boolean enabled = stateHolder.getValue();
      Intrinsics.checkNotNullExpressionValue(enabled, "existingUserSetupEnabled");
      AuthScreen.authScreen(startAction, completeAction, enabled, composer, 0);
    }
    return Unit.INSTANCE;
  }

  SetupContent(GetStartedFragment fragment, State<Boolean> stateHolder) {
    super(2);
    this.fragment = fragment;
    this.stateHolder = stateHolder;
  }
}

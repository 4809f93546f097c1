/*
 * A suspend lambda that takes NavigationInstructions, passes them to the controller's navigation
 * requester and yields true. invoke builds a fresh copy through create, which stores the argument
 * in that copy, then runs invokeSuspend on it; the body finishes without suspending.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;

// Forwards the received navigation instructions to the controller's navigation requester.
final class CancelTokenLambda extends SuspendLambda implements Function2<NavigationInstructions, Continuation<? super Boolean>, Object> {
  private NavigationInstructions instructions;
  private BiometricController controller;

  CancelTokenLambda(BiometricController biometricController, Continuation<? super CancelTokenLambda> continuation) {
    super(2, (Continuation) continuation);
    this.controller = biometricController;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    CancelTokenLambda cancelTokenLambda = new CancelTokenLambda(this.controller, (Continuation) continuation);
    cancelTokenLambda.instructions = (NavigationInstructions) obj;
    return (Continuation) cancelTokenLambda;
  }

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result carries an exception, which is rethrown before any navigation is
    // requested.
    if (obj instanceof kotlin.Result.Failure) {
      throw ((kotlin.Result.Failure) obj).exception;
    }
    this.controller.getNavigationRequester().request(this.instructions);
    return Boxing.boxBoolean(true);
  }

  @Override
  public final Object invoke(NavigationInstructions navigationInstructions, Continuation continuation) {
    // A new instance per call keeps one call's instructions separate from another's.
    return ((CancelTokenLambda) (Object) create(navigationInstructions, continuation)).invokeSuspend(Unit.INSTANCE);
  }
}

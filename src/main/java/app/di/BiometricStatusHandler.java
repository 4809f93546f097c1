/*
 * Takes a BiometricStatus and, only for Enabled, adds the store's CryptoMode.Open cipher as a
 * source of the controller's live data; any other status just returns Unit. Each emitted Result is
 * folded so a cipher goes to CipherReceivedHandler, an exception to
 * BiometricCipherInitErrorHandler, and the third case to ReturnUnitSupplierIfIf.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.Observer;

// When biometrics are enabled, observes the cipher for opening and dispatches each result.
final class BiometricStatusHandler extends Lambda implements Function1 {
  private BiometricController controller;

  BiometricStatusHandler(BiometricController appComponent) {
    super(1);
    this.controller = appComponent;
  }

  @Override
  public final Object invoke(Object obj) {
    BiometricStatus biometricStatus = (BiometricStatus) obj;
    Intrinsics.checkNotNullParameter(biometricStatus, "status");
    if (biometricStatus == BiometricStatus.Enabled) {
      this.controller.getLiveData().addSource(
              BiometricController.getStore(controller).getCipher(CryptoMode.Open),
              (Observer<Result>) result -> {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                ResultFold.fold(result, new CipherReceivedHandler(controller), BiometricCipherInitErrorHandler.INSTANCE, ReturnUnitSupplierIfIf.INSTANCE);
              });
    }
    return Unit.INSTANCE;
  }
}

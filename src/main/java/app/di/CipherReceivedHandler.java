/*
 * Handles a successfully obtained Cipher by publishing it as the value of the controller's live
 * data, then returns Unit.
 */
package app.di;

import javax.crypto.Cipher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CipherReceivedHandler extends Lambda<Unit> implements Function1<Cipher, Unit> {
  private BiometricController controller;

  CipherReceivedHandler(BiometricController appComponent) {
    super(1);
    this.controller = appComponent;
  }

  @Override
  public final Unit invoke(Cipher cipher) {
    Intrinsics.checkNotNullParameter(cipher, "receivedCipher");
    // LiveData.setValue must run on the main thread.
    this.controller.getLiveData().setValue(cipher);
    return Unit.INSTANCE;
  }
}

package app.di;

import javax.crypto.Cipher;

final class CipherReceivedHandler extends LambdaBase implements Function1<Cipher, Unit> {
  private BiometricController controller;

  CipherReceivedHandler(BiometricController appComponent) {
    super(1);
    this.controller = appComponent;
  }

  @Override
  public final Unit invoke(Cipher cipher) {
    Intrinsics.checkNotNullParameter(cipher, "receivedCipher");
    this.controller.getLiveData().setValue(cipher);
    return Unit.INSTANCE;
  }
}

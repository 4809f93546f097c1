package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class UnitCallbackThird extends hxp implements hwb {
  public static final UnitCallbackThird INSTANCE = new UnitCallbackThird();

  @Override
  public final Object invoke() {
    return hsw.INotificationSideChannel;
  }

  UnitCallbackThird() {
    super(0);
  }
}

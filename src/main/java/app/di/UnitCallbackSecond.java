package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class UnitCallbackSecond extends hxp implements hwb {
  public static final UnitCallbackSecond INSTANCE = new UnitCallbackSecond();

  @Override
  public final Object invoke() {
    return hsw.INotificationSideChannel;
  }

  UnitCallbackSecond() {
    super(0);
  }
}

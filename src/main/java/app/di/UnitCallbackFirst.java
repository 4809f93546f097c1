package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class UnitCallbackFirst extends hxp implements hwb {
  public static final UnitCallbackFirst INSTANCE = new UnitCallbackFirst();

  @Override
  public final Object invoke() {
    return hsw.INotificationSideChannel;
  }

  UnitCallbackFirst() {
    super(0);
  }
}

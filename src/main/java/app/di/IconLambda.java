package app.di;

final class IconLambda extends LambdaBase implements Function2 {
  public static final IconLambda INSTANCE = new IconLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ApkScanSizes.Image(ResultDispatcher2.painter(2131231214, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
    }
    return Unit.INSTANCE;
  }

  IconLambda() {
    super(2);
  }
}

package app.di;

final class CaptionLambda extends LambdaBase implements Function2 {
  public static final CaptionLambda INSTANCE = new CaptionLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String text = ResultDispatcher2.resources(composer).getString(2131952547);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
      TextLabel.show(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
          composer, 0, 0, 65534);
    }
    return Unit.INSTANCE;
  }

  CaptionLambda() {
    super(2);
  }
}

package app.di;

final class BodyLambda extends LambdaBase implements Function2 {
  public static final BodyLambda INSTANCE = new BodyLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String text = ResultDispatcher2.resources(composer).getString(2131952642);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
      TextLabel.show(text,
          Padding.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, ResultDispatcher2.dimension(2131165296, composer), 7), 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
    }
    return Unit.INSTANCE;
  }

  BodyLambda() {
    super(2);
  }
}

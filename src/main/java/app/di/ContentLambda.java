package app.di;

final class ContentLambda extends LambdaBase implements Function2 {
  public static final ContentLambda INSTANCE = new ContentLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // 88dp box holding the icon
      Modifier modifier = SizeKt.size((Modifier) Modifier.Companion, Dimension.dp(88.0F));
      Alignment.Companion alignmentCompanion = Alignment.COMPANION;
      Alignment alignment = Alignment.Companion.topStart();
      composer.startReplaceableGroup(733328855);
      MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer);
      composer.startReplaceableGroup(-1323940314);
      Density density = (Density) composer.consume((CompositionLocal) CompositionLocals.localDensity());
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocals.localLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocals.localViewConfiguration());
      ComposeUiNode.Companion constructorOwner = ComposeUiNode.COMPANION;
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = Layouts.materializerOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      composer.disableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      ComposeUiNode.Companion policyOwner = ComposeUiNode.COMPANION;
      Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUiNode.Companion densityOwner = ComposeUiNode.COMPANION;
      Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
      ComposeUiNode.Companion directionOwner = ComposeUiNode.COMPANION;
      Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeUiNode.Companion configurationOwner = ComposeUiNode.COMPANION;
      Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      composer.enableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      materializer.invoke(new SkippableUpdater<>(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-2137368960);
      BoxScope boxScope = BoxScope.INSTANCE;
      CardContent.Icon(ResultDispatcher2.painter(2131231018, composer), null, null,
          ResultDispatcher2.color(2131099711, composer), composer, 56, 4);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    return Unit.INSTANCE;
  }

  ContentLambda() {
    super(2);
  }
}

package app.di;

/**
 * Draws one icon-style cell: a 60dp clickable circle holding a 40dp ring, with either the style's
 * icon or a text sample.
 */
public final class GridItemContent extends LambdaBase implements Function4 {
   private Object[] styles;
   private AutofillEntry.IconStyle style;
   private Function1 onStyleChange;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      LazyListScope itemScope = (LazyListScope) p1;
      int index = ((Number) p2).intValue();
      Composer composer = (Composer) p3;
      int changedFlags = ((Number) p4).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$items");
      int dirty;
      // Slot bits 1 to 3 cover the item scope and bits 4 to 6 cover the index. 4 or 32 means
      // changed, 2 or 16 means same.
      if ((changedFlags & 0xe) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      int changedBit = 32;
      if ((changedFlags & 0x70) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }
      // 0x2db covers bit 0 and the scope and index slots; 146 is the value when all of them report
      // same without a forced recompose.
      if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object item = this.styles[index];
         int itemDirty = dirty & 0xe;
         AutofillEntry.IconStyle iconStyle = (AutofillEntry.IconStyle) item;
         // The cell is skipped when the style at this index is unchanged. Only the scope slot
         // carries over from dirty, so the style's own slot is always filled from the comparison
         // here.
         if ((((itemDirty & 0x70) == 0 ? itemDirty | (!composer.changed(iconStyle) ? 16 : changedBit) : itemDirty)
               & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            int selected;
            // Compared by identity, which matches enum constants.
            if (this.style == iconStyle) {
               selected = 1;
            } else {
               selected = 0;
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment center = Alignment.Companion.getCenter();
            Modifier sized = SizeKt.size((Modifier) Modifier.Companion, Dimension.dp(60.0F));
            Shape circle = (Shape) CircleShapes.getCircle();
            Intrinsics.checkNotNullParameter(sized, "<this>");
            Intrinsics.checkNotNullParameter(circle, "shape");
            // Clips to a circle so the click ripple and hit area follow the round cell.
            Modifier clipped = GraphicsLayer.graphicsLayer(sized, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, circle, true,
                  null, 0L, 0L, 59391);
            composer.startReplaceableGroup(511388516);
            boolean callbackChanged = composer.changed(onStyleChange);
            boolean styleChanged = composer.changed(iconStyle);
            // The click lambda is kept across passes and rebuilt only if the callback or the style
            // changed.
            Object onClick = composer.rememberedValue();
            cached: {
               if (!(callbackChanged | styleChanged)) {
                  Composer.Companion composers = Composer.Companion;
                  if (onClick != Composer.Companion.getEmpty()) {
                     break cached;
                  }
               }
               onClick = (Function0) new SelectionCallback(onStyleChange, iconStyle);
               composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            Modifier clickable = ClickableKt.clickable(clipped, false, null, null, (Function0) onClick, 7);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxLayouts.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume((ScopeHolder) Locals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(
                  (ScopeHolder) Locals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(
                  (ScopeHolder) Locals.getLocalViewConfiguration());
            ComposeNode.Companion nodes = ComposeNode.Companion;
            Function0<ComposeNode> factory = ComposeNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeNode>, Composer, Integer, Unit> materializer =
                  LayoutKt.materializerOf(clickable);
            if (!(composer.getApplier() instanceof Applier)) {
               throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeNode.Companion policyNodes = ComposeNode.Companion;
            Updater.set(composer, policy, ComposeNode.Companion.getSetMeasurePolicy());
            ComposeNode.Companion densityNodes = ComposeNode.Companion;
            Updater.set(composer, density, ComposeNode.Companion.getSetDensity());
            ComposeNode.Companion directionNodes = ComposeNode.Companion;
            Updater.set(composer, layoutDirection, ComposeNode.Companion.getSetLayoutDirection());
            ComposeNode.Companion configurationNodes = ComposeNode.Companion;
            Updater.set(composer, viewConfiguration, ComposeNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            materializer.invoke(new SkippableUpdater<>(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long accent;
            // The selected cell uses the theme's primary color; any other cell uses a color
            // resource. Each branch has its own group key so switching between them keeps the slot
            // table consistent.
            if (selected != 0) {
               composer.startReplaceableGroup(28829849);
               MaterialTheme theme = MaterialTheme.INSTANCE;
               accent = ((ColorValue) ((State) MaterialTheme.getColors(composer).primary).getValue()).value;
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(28829949);
               accent = ResultDispatcher2.colorResource(2131099962, composer);
               composer.endReplaceableGroup();
            }
            Modifier ringSize = SizeKt.size((Modifier) Modifier.Companion, Dimension.dp(40.0F));
            Shape ringShape = (Shape) CircleShapes.getCircle();
            Intrinsics.checkNotNullParameter(ringSize, "<this>");
            Intrinsics.checkNotNullParameter(ringShape, "shape");
            // The ring is filled with the accent at 8% alpha and bordered with a 2dp line of the
            // full accent.
            BoxLayouts.box(BorderKt.border(BackgroundKt.background(GraphicsLayer.graphicsLayer(ringSize, 0.0F, 0.0F,
                  0.0F, 0.0F, 0.0F, 0L, ringShape, true, null, 0L, 0L, 59391), ColorValue.withAlpha(accent, 0.08F),
                  ShapeDefaults.getRectangle()), Dimension.dp(2.0F), accent,
                  (Shape) CircleShapes.getCircle()), composer, 0);
            // A style with no icon resource shows the literal "Ab" text sample in h6 instead.
            if (iconStyle.iconRes != null) {
               composer.startReplaceableGroup(28830803);
               Painter icon = ResultDispatcher2.painterResource(iconStyle.iconRes.intValue(), composer);
               long tint = ResultDispatcher2.colorResource(2131099795, composer);
               IconKt.icon(icon, null,
                     SizeKt.size((Modifier) Modifier.Companion,
                     selected != 0 ? Dimension.dp(24.0F) : Dimension.dp(32.0F)), tint, composer, 56, 0);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(28831485);
               long textColor = ResultDispatcher2.colorResource(2131099795, composer);
               MaterialTheme theme = MaterialTheme.INSTANCE;
               TextStyle sampleStyle = MaterialTheme.getTypography(composer).h6;
               TextKt.text("Ab", (Modifier) Modifier.Companion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, null, sampleStyle, composer, 54, 0, 32760);
               composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * The values array must be indexed by the same positions the grid reports.
    */
   public GridItemContent(Object[] values, AutofillEntry.IconStyle selectedStyle, Function1 callback) {
      super(4);
      this.styles = values;
      this.style = selectedStyle;
      this.onStyleChange = callback;
   }
}

package app.di;

import java.util.List;

/**
 * Dialog body. It has a root column holding a box that takes the remaining height, with a
 * scrolling column, image, text and close button inside it, plus a divider and the allow-button
 * footer below it.
 */
final class PromptContent extends LambdaBase implements Function2 {
	private Function0<Unit> onDismiss;
	private int flags;
	private Function0<Unit> allowClicked;

	PromptContent(Function0<Unit> onDismiss, int flags, Function0<Unit> allowClicked) {
		super(2);
		this.onDismiss = onDismiss;
		this.flags = flags;
		this.allowClicked = allowClicked;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INotificationSideChannel;
		}
		// One scroll state is shared by the scrolling column and the bottom fading edge, so the
		// fade tracks the actual scroll position.
		ScrollState scrollState = ErrorLogger.setServiceForeground(composer);
		Function0<Unit> onDismiss = this.onDismiss;
		int flags = this.flags;
		Function0<Unit> allowClicked = this.allowClicked;

		// root column
		composer.startReplaceableGroup(-483455358);
		Modifier rootModifier = (Modifier) Modifier.cancelAll;
		iv.i rootArrangement = iv.cancelAll();
		ais rootPolicy = jd.IActivityManager(rootArrangement, Alignment.Companion.getInterfaceDescriptor(), composer);
		composer.startReplaceableGroup(-1323940314);
		aty rootDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui rootLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb rootViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> rootFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> rootContent = ServiceStopper.INotificationSideChannel(rootModifier);
		// Layout nodes can only be created under the expected applier; any other applier is
		// rejected before a node is started.
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		// A new node is created only while inserting. On recomposition the existing node is reused
		// and only its properties are re-set below.
		if (composer.getInserting()) {
			composer.createNode(rootFactory);
		} else {
			composer.useNode();
		}
		// Reuse is off while policy, density, layout direction and view configuration are written,
		// then restored.
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, rootPolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, rootDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, rootLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, rootViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		rootContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);

		// body box, takes the remaining height
		Modifier bodyModifier = ((Scope5) Content.IActivityManager).setServiceForeground(ModifierExt.cancel((Modifier) Modifier.cancelAll), 1.0f, true);
		composer.startReplaceableGroup(733328855);
		ais bodyPolicy = iy.cancel(Alignment.Companion.INotificationSideChannel$Stub$Proxy(), false, composer);
		composer.startReplaceableGroup(-1323940314);
		aty bodyDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui bodyLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb bodyViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> bodyFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> bodyContent = ServiceStopper.INotificationSideChannel(bodyModifier);
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(bodyFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, bodyPolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, bodyDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, bodyLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, bodyViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		bodyContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		ja bodyScope = (ja) iz.stopServiceToken;

		// scrolling column
		Modifier scrollModifier = ErrorLogger.cancel((Modifier) Modifier.cancelAll, scrollState);
		// The scroll modifier is applied before alignment, so the whole aligned column scrolls as
		// one.
		Modifier alignedScrollModifier = bodyScope.INotificationSideChannel(scrollModifier, Alignment.Companion.INotificationSideChannel$Stub$Proxy());
		composer.startReplaceableGroup(-483455358);
		iv.i scrollArrangement = iv.cancelAll();
		ais scrollPolicy = jd.IActivityManager(scrollArrangement, Alignment.Companion.getInterfaceDescriptor(), composer);
		composer.startReplaceableGroup(-1323940314);
		aty scrollDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui scrollLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb scrollViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> scrollFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> scrollContent = ServiceStopper.INotificationSideChannel(alignedScrollModifier);
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(scrollFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, scrollPolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, scrollDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, scrollLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, scrollViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		scrollContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);

		// image box with background
		Modifier imageBoxModifier = ft.IActivityManager(ModifierExt.cancel((Modifier) Modifier.cancelAll), ResultDispatcher2.INotificationSideChannel(2131099689, composer), Padding.IActivityManager());
		composer.startReplaceableGroup(733328855);
		ais imagePolicy = iy.cancel(Alignment.Companion.INotificationSideChannel$Stub$Proxy(), false, composer);
		composer.startReplaceableGroup(-1323940314);
		aty imageDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui imageLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb imageViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> imageFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> imageContent = ServiceStopper.INotificationSideChannel(imageBoxModifier);
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(imageFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, imagePolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, imageDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, imageLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, imageViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		imageContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		ja imageScope = (ja) iz.stopServiceToken;
		Painter painter = ResultDispatcher2.setServiceForeground(2131231279, composer);
		// Only the top gets padding (48). The mask 13 leaves the other three sides at their
		// defaults.
		Modifier imageModifier = JsonCompare.cancel((Modifier) Modifier.cancelAll, 0.0f, DimensionsExt.stopServiceToken(48.0f), 0.0f, 0.0f, 13);
		gl.IActivityManager(painter, null, ModifierExt.stopServiceToken(imageScope.INotificationSideChannel(imageModifier, Alignment.Companion.setServiceForeground()), DimensionsExt.stopServiceToken(192.0f)), null, null, 0.0f, null, composer, 56, 120);
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		// Every endNode here closes one startReusableNode, and the replaceable groups unwind in
		// reverse order of opening. Adding a layout level needs all three kinds kept in step.
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		// The order of these five strings is the order of the numbered steps shown to the user.
		String[] strArr = new String[5];
		String string = ResultDispatcher2.IActivityManager(composer).getString(2131953527);
		Intrinsics.IActivityManager(string, "resources.getString(id)");
		strArr[0] = string;
		String string1 = ResultDispatcher2.IActivityManager(composer).getString(2131953526);
		Intrinsics.IActivityManager(string1, "resources.getString(id)");
		strArr[1] = string1;
		String string2 = ResultDispatcher2.IActivityManager(composer).getString(2131953529);
		Intrinsics.IActivityManager(string2, "resources.getString(id)");
		strArr[2] = string2;
		String string3 = ResultDispatcher2.IActivityManager(composer).getString(2131953530);
		Intrinsics.IActivityManager(string3, "resources.getString(id)");
		strArr[3] = string3;
		String string4 = ResultDispatcher2.IActivityManager(composer).getString(2131953528);
		Intrinsics.IActivityManager(string4, "resources.getString(id)");
		strArr[4] = string4;
		List steps = CollectionUtils2.setServiceForeground(strArr);

		// text column
		Modifier textModifier = JsonCompare.stopServiceToken((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165300, composer));
		composer.startReplaceableGroup(-483455358);
		iv.i textArrangement = iv.cancelAll();
		ais textPolicy = jd.IActivityManager(textArrangement, Alignment.Companion.getInterfaceDescriptor(), composer);
		composer.startReplaceableGroup(-1323940314);
		aty textDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui textLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb textViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> textFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> textContent = ServiceStopper.INotificationSideChannel(textModifier);
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(textFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, textPolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, textDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, textLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, textViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		textContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);
		String title;
		Intrinsics.IActivityManager(title = ResultDispatcher2.IActivityManager(composer).getString(2131953531), "resources.getString(id)");
		th.setServiceForeground(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeHelper.IActivityManager(composer).getDefaultImpl, composer, 0, 0, 32766);
		aoy bodyStyle = ComposeHelper.IActivityManager(composer).cancel.cancel;
		// Packs 16.0's float bits into the low 32 bits with tag 1 in the high 32 bits, the long
		// form the text-unit type expects.
		aoy stepStyle = aoy.cancel(bodyStyle, null, null, 0L, new atr(0L, auh.INotificationSideChannel(Float.floatToIntBits(16.0f) & 0xffffffffL | 0x100000000L), 1), 7);
		String intro = ResultDispatcher2.IActivityManager(composer).getString(2131953532);
		Intrinsics.IActivityManager(intro, "resources.getString(id)");
		String outro = ResultDispatcher2.IActivityManager(composer).getString(2131953525);
		Intrinsics.IActivityManager(outro, "resources.getString(id)");
		aok.aux builder = new aok.aux((byte) 0);
		// Each push returns an index that the matching pop in finally must receive. The finally
		// keeps the style stack balanced even if an append throws.
		int introStyleIndex = builder.INotificationSideChannel(bodyStyle);
		try {
			Intrinsics.INotificationSideChannel(intro, "text");
			builder.IActivityManager.append(intro);
		} finally {
			builder.INotificationSideChannel(introStyleIndex);
		}
		// numbered list of steps
		int index = 0;
		// Numbering starts at 1. With five steps the text reads "1.\tA", "2.\tB", up to "5.\tE",
		// with no newline between items.
		for (Object item : steps) {
			int number = index + 1;
			// index only goes negative after wrapping past Integer.MAX_VALUE, which is treated as
			// an error rather than printing negative numbers.
			if (index < 0) {
				throw new ArithmeticException("Index overflow has happened.");
			}
			String step = (String) item;
			int stepStyleIndex = builder.INotificationSideChannel(stepStyle);
			try {
				String prefix = new StringBuilder().append(number).append('.').toString();
				Intrinsics.INotificationSideChannel(prefix, "text");
				builder.IActivityManager.append(prefix);
				Intrinsics.INotificationSideChannel("\t", "text");
				builder.IActivityManager.append("\t");
				Intrinsics.INotificationSideChannel(step, "text");
				builder.IActivityManager.append(step);
			} finally {
				builder.INotificationSideChannel(stepStyleIndex);
			}
			index = number;
		}
		int outroStyleIndex = builder.INotificationSideChannel(bodyStyle);
		try {
			// A newline separates the last step from the closing text.
			Intrinsics.INotificationSideChannel("\n", "text");
			builder.IActivityManager.append("\n");
			Intrinsics.INotificationSideChannel(outro, "text");
			builder.IActivityManager.append(outro);
		} finally {
			builder.INotificationSideChannel(outroStyleIndex);
		}
		aok text = builder.INotificationSideChannel();
		Modifier textBaseModifier = (Modifier) Modifier.cancelAll;
		float verticalPadding = ResultDispatcher2.cancel(2131165299, composer);
		th.setServiceForeground(text, JsonCompare.setServiceForeground(textBaseModifier, DimensionsExt.stopServiceToken(0.0f), verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068);
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		// Closes the scrolling column and then the body box's own content groups. The close button
		// and fade below are still placed in the body box scope.
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		// close button
		Modifier closeModifier = (Modifier) Modifier.cancelAll;
		// flags >> 3 & 0xe moves onDismiss's bits (mask 112) into the callee's first-parameter
		// slot (mask 14). For example, 32 (changed) becomes 4.
		ro.IActivityManager(onDismiss, JsonCompare.stopServiceToken(bodyScope.INotificationSideChannel(closeModifier, Alignment.Companion.asBinder()), DimensionsExt.stopServiceToken(8.0f)), false, null, (Function2) ResultDispatcher2.IActivityManager(composer, -866915831, new PromptHeader(bodyScope)), composer, flags >> 3 & 0xe | 0x6000, 12);

		// fading edge at the bottom of the scrolling content
		Modifier fadeBaseModifier = (Modifier) Modifier.cancelAll;
		float fadeLength = DimensionsExt.stopServiceToken(100.0f);
		Intrinsics.INotificationSideChannel(fadeBaseModifier, "$this$verticalFadingEdgeBottom");
		Intrinsics.INotificationSideChannel(scrollState, "scrollState");
		// The fade is drawn over an empty box aligned to the bottom of the body, not over the
		// text, so it overlays the scroll content.
		Modifier fadeModifier = aaw.cancel(fadeBaseModifier, aml.INotificationSideChannel() ? (Function1) new SpacerDrawScope(fadeLength) : aml.IActivityManager(), (Function3) new FadingEdgeModifier(null, fadeLength, scrollState));
		// Applies the same side padding resource as the text column, so the fade lines up with the
		// text.
		iy.cancel(JsonCompare.stopServiceToken(ModifierExt.cancel(bodyScope.INotificationSideChannel(fadeModifier, Alignment.Companion.stopServiceToken())), ResultDispatcher2.cancel(2131165300, composer)), composer, 0);
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		qw.stopServiceToken(JsonCompare.setServiceForeground((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165300, composer), DimensionsExt.stopServiceToken(0.0f)), 0L, 0.0f, 0.0f, composer, 0, 14);

		// footer box with the allow button
		Modifier footerWidthModifier = ModifierExt.cancel((Modifier) Modifier.cancelAll);
		float topPadding = ResultDispatcher2.cancel(2131165298, composer);
		float bottomPadding = ResultDispatcher2.cancel(2131165300, composer);
		// Arguments are start, top, end, bottom: the horizontal padding matches the text, while
		// top and bottom use separate resources.
		Modifier footerModifier = JsonCompare.IActivityManager(footerWidthModifier, ResultDispatcher2.cancel(2131165300, composer), topPadding, ResultDispatcher2.cancel(2131165300, composer), bottomPadding);
		composer.startReplaceableGroup(733328855);
		ais footerPolicy = iy.cancel(Alignment.Companion.INotificationSideChannel$Stub$Proxy(), false, composer);
		composer.startReplaceableGroup(-1323940314);
		aty footerDensity = (aty) composer.consume((uy) Locals.stopServiceToken());
		aui footerLayoutDirection = (aui) composer.consume((uy) Locals.getDefaultImpl());
		anb footerViewConfiguration = (anb) composer.consume((uy) Locals.asBinder());
		Function0<ajy> footerFactory = ajy.if_.cancel();
		Function3<ComposerWrapper<ajy>, Composer, Integer, Unit> footerContent = ServiceStopper.INotificationSideChannel(footerModifier);
		if (!(composer.getApplier() instanceof ui)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(footerFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		ComposeRenderer.cancel(composer, footerPolicy, ajy.if_.IActivityManager());
		ComposeRenderer.cancel(composer, footerDensity, ajy.if_.stopServiceToken());
		ComposeRenderer.cancel(composer, footerLayoutDirection, ajy.if_.setServiceForeground());
		ComposeRenderer.cancel(composer, footerViewConfiguration, ajy.if_.getDefaultImpl());
		composer.enableReusing();
		Intrinsics.INotificationSideChannel(composer, "composer");
		footerContent.setServiceForeground(new ComposerWrapper<>(composer), composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		ja footerScope = (ja) iz.stopServiceToken;
		Modifier buttonModifier = footerScope.INotificationSideChannel((Modifier) Modifier.cancelAll, Alignment.Companion.stopServiceToken());
		qi buttonColors = Instructions.INotificationSideChannel(((ColorValue) ((ComposeState) ComposeHelper.INotificationSideChannel(composer).INotificationSideChannel$Stub$Proxy).setServiceForeground()).stopServiceToken, 0L, 0L, 0L, composer, 14);
		// allowClicked already sits in the first slot (mask 0xe), so its bits pass through
		// unshifted.
		qh.stopServiceToken(allowClicked, buttonModifier, false, null, null, null, null, buttonColors, null, PermissionPromptLambdas.buttonContent(), composer, flags & 0xe | 0x30000000, 380);
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		return Unit.INotificationSideChannel;
	}
}

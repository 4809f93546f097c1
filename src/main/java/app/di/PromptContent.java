/*
 * Lays out the body of the permission dialog as a column. Its weighted upper box holds a
 * vertically scrolling banner image, a title and numbered explanation text, plus a close button in
 * the top-end corner and a fading edge along the bottom. A divider and a footer box with the allow
 * button follow the upper box. A single ScrollState remembered here drives both the scrolling
 * column and the fading edge, through FadingEdgeModifier, DrawFadingEdge and ScrollFractionCalc.
 * Every layout node is emitted with the same sequence: open groups, read the composition locals,
 * create or reuse the node, set its properties, materialize its modifier, emit children, then
 * close the groups in reverse order.
 */
package app.di;

import androidx.compose.material.ButtonColors;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import java.util.List;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

/**
 * Content lambda that PermissionPrompt's ContentBlock places inside the dialog Surface. Its three
 * fields are captured once and read on every invocation.
 */
final class PromptContent extends Lambda implements Function2 {
	private Function0<Unit> onDismiss;
	/**
	 * Change flags from PermissionPrompt.show: bits 1-3 belong to allowClicked and bits 4-6 to
	 * onDismiss.
	 */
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
		// Bit 0 plus the first-argument bits (mask 11) equal 2 only when nothing changed; in that
		// case the whole tree is skipped if the composer allows it.
		if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		// Remembered so the scroll position survives recomposition; the initial offset is 0. The
		// same instance goes to verticalScroll and to the fading edge below.
		ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
		Function0<Unit> onDismiss = this.onDismiss;
		int flags = this.flags;
		Function0<Unit> allowClicked = this.allowClicked;

		// root column
		composer.startReplaceableGroup(-483455358);
		// Root column: each start call from here must be matched, in reverse order, by an end call
		// at the bottom. A missing or extra end call breaks the slot table.
		Modifier rootModifier = (Modifier) Modifier.Companion;
		Arrangement.Vertical rootArrangement = Arrangement.INSTANCE.getTop();
		MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootArrangement, Alignment.Companion.getStart(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		// These locals are read at emission so the node gets the density, layout direction and
		// view configuration in effect at this point.
		Density rootDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection rootLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration rootViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> rootFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(rootModifier);
		// Fails with IllegalStateException when the composer has no applier to receive UI nodes.
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		// On first composition the node is built from the factory; on later passes the node
		// already at this position is reused.
		if (composer.getInserting()) {
			composer.createNode(rootFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		// Each updaterSet passes a value together with its ComposeUiNode setter. The same four
		// calls repeat for every node below.
		ComposeJava.updaterSet(composer, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, rootDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, rootLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, rootViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		// The modifier is materialized onto the node before any child is emitted.
		ComposeJava.materialize(rootContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);

		// body box, takes the remaining height
		Modifier bodyModifier = ((ColumnScope) ColumnScopeInstance.INSTANCE).weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), 1.0f, true);
		composer.startReplaceableGroup(733328855);
		MeasurePolicy bodyPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
		composer.startReplaceableGroup(-1323940314);
		Density bodyDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection bodyLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration bodyViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> bodyFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent = LayoutKt.materializerOf(bodyModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(bodyFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.updaterSet(composer, bodyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, bodyDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, bodyLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, bodyViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.materialize(bodyContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		// The close button and fading edge are later aligned with this scope, which places them
		// relative to this box.
		BoxScope bodyScope = BoxScopeInstance.INSTANCE;

		// scrolling column
		Modifier scrollModifier = ScrollKt.verticalScroll((Modifier) Modifier.Companion, scrollState, true, null, false);
		Modifier alignedScrollModifier = bodyScope.align(scrollModifier, Alignment.Companion.getTopStart());
		composer.startReplaceableGroup(-483455358);
		Arrangement.Vertical scrollArrangement = Arrangement.INSTANCE.getTop();
		MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(scrollArrangement, Alignment.Companion.getStart(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		Density scrollDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection scrollLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration scrollViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> scrollFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.materializerOf(alignedScrollModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(scrollFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.updaterSet(composer, scrollPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, scrollDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, scrollLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, scrollViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.materialize(scrollContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);

		// image box with background
		Modifier imageBoxModifier = ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape());
		composer.startReplaceableGroup(733328855);
		MeasurePolicy imagePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
		composer.startReplaceableGroup(-1323940314);
		Density imageDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection imageLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration imageViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> imageFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageContent = LayoutKt.materializerOf(imageBoxModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(imageFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.updaterSet(composer, imagePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, imageDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, imageLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, imageViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.materialize(imageContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		BoxScope imageScope = BoxScopeInstance.INSTANCE;
		Painter painter = PainterResources_androidKt.painterResource(2131231279, composer, 0);
		// Only the top gets padding (48 dp); start, end and bottom stay at 0.
		Modifier imageModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, DpKt.getDp(48.0f), 0.0f, 0.0f);
		// The null description marks the image as decorative. Default mask 120 (bits 3-6) leaves
		// alignment, content scale, alpha and colour filter at their defaults. The height is fixed
		// at 192 dp below the 48 dp padding, centred in the box.
		ImageKt.Image(painter, null, ComposeJava.height(imageScope.align(imageModifier, Alignment.Companion.getCenter()), DpKt.getDp(192.0f)), null, null, 0.0f, null, composer, 56, 120);
		// Closes the banner box in mirror order: the two content groups, the node, then the Layout
		// and Box groups.
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		// Five step strings are read from resources. Their slot order here decides their numbers
		// in the text.
		String[] strArr = new String[5];
		String string = Resources_androidKt.resources(composer, 0).getString(2131953527);
		Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
		strArr[0] = string;
		String string1 = Resources_androidKt.resources(composer, 0).getString(2131953526);
		Intrinsics.checkNotNullExpressionValue(string1, "resources.getString(id)");
		strArr[1] = string1;
		String string2 = Resources_androidKt.resources(composer, 0).getString(2131953529);
		Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
		strArr[2] = string2;
		String string3 = Resources_androidKt.resources(composer, 0).getString(2131953530);
		Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
		strArr[3] = string3;
		String string4 = Resources_androidKt.resources(composer, 0).getString(2131953528);
		Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(id)");
		strArr[4] = string4;
		List steps = CollectionsKt.listOf(strArr);

		// text column
		Modifier textModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0));
		composer.startReplaceableGroup(-483455358);
		Arrangement.Vertical textArrangement = Arrangement.INSTANCE.getTop();
		MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textArrangement, Alignment.Companion.getStart(), composer, 0);
		composer.startReplaceableGroup(-1323940314);
		Density textDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection textLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration textViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> textFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = LayoutKt.materializerOf(textModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(textFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.updaterSet(composer, textPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, textDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, textLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, textViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.materialize(textContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-1163856341);
		String title;
		Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(composer, 0).getString(2131953531), "resources.getString(id)");
		// Title in H6 typography, with every other argument left to its default.
		ComposeJava.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getH6(), composer, 0, 0, 32766);
		// Each pushStyle of a ParagraphStyle starts a new paragraph in the built string. That is
		// what places each step on its own line without newline characters.
		ParagraphStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1().toParagraphStyle();
		// 16 sp packed as a TextUnit, with the float bits in the low word and unit tag 1 (sp) in
		// the high word. It is passed to ComposeJava.textIndent and copied into the step style.
		ParagraphStyle stepStyle = ComposeJava.copyTextIndent(bodyStyle, ComposeJava.textIndent((Float.floatToIntBits(16.0f) & 0xffffffffL | 0x100000000L)));
		String intro = Resources_androidKt.resources(composer, 0).getString(2131953532);
		Intrinsics.checkNotNullExpressionValue(intro, "resources.getString(id)");
		String outro = Resources_androidKt.resources(composer, 0).getString(2131953525);
		Intrinsics.checkNotNullExpressionValue(outro, "resources.getString(id)");
		// The string is built as an intro paragraph, one paragraph per step, then an outro
		// paragraph.
		AnnotatedString.Builder builder = new AnnotatedString.Builder();
		int introStyleIndex = builder.pushStyle(bodyStyle);
		// The finally block pops the style even if append throws, keeping the builder's style
		// stack balanced for the pushes that follow.
		try {
			Intrinsics.checkNotNullParameter(intro, "text");
			builder.append(intro);
		} finally {
			builder.pop(introStyleIndex);
		}
		// numbered list of steps
		int index = 0;
		// number is the 1-based label. For example, the third step becomes "3." then a tab then
		// strArr[2].
		for (Object item : steps) {
			int number = index + 1;
			// index goes negative only after int overflow, which five steps never reach.
			if (index < 0) {
				throw new ArithmeticException("Index overflow has happened.");
			}
			String step = (String) item;
			int stepStyleIndex = builder.pushStyle(stepStyle);
			try {
				String prefix = new StringBuilder().append(number).append('.').toString();
				Intrinsics.checkNotNullParameter(prefix, "text");
				builder.append(prefix);
				Intrinsics.checkNotNullParameter("\t", "text");
				builder.append("\t");
				Intrinsics.checkNotNullParameter(step, "text");
				builder.append(step);
			} finally {
				builder.pop(stepStyleIndex);
			}
			index = number;
		}
		int outroStyleIndex = builder.pushStyle(bodyStyle);
		try {
			// The leading newline inside the outro paragraph puts an empty line between the last
			// step and the outro.
			Intrinsics.checkNotNullParameter("\n", "text");
			builder.append("\n");
			Intrinsics.checkNotNullParameter(outro, "text");
			builder.append(outro);
		} finally {
			builder.pop(outroStyleIndex);
		}
		AnnotatedString text = builder.toAnnotatedString();
		Modifier textBaseModifier = (Modifier) Modifier.Companion;
		float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0);
		// Vertical padding comes from a dimension resource and horizontal padding is 0 dp. No
		// style is passed, so the annotated paragraphs carry all the styling.
		ComposeJava.text(text, ComposeJava.padding(textBaseModifier, DpKt.getDp(0.0f), verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131068);
		// Closes the text column; the five calls after it close the scrolling column.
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

		// close button
		Modifier closeModifier = (Modifier) Modifier.Companion;
		// Emitted after the scrolling column so it is drawn above it in the top-end corner. flags
		// >> 3 & 0xe moves onDismiss's bits 4-6 down to bits 1-3, the slot of IconButton's
		// onClick. Default mask 12 (bits 2 and 3) makes enabled and interactionSource take their
		// defaults, so the false passed here has no effect.
		IconButtonKt.IconButton(onDismiss, ComposeJava.padding(bodyScope.align(closeModifier, Alignment.Companion.getTopEnd()), DpKt.getDp(8.0f)), false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -866915831, true, new PromptHeader(bodyScope)), composer, flags >> 3 & 0xe | 0x6000, 12);

		// fading edge at the bottom of the scrolling content
		Modifier fadeBaseModifier = (Modifier) Modifier.Companion;
		// 100 dp fade length, converted to pixels at draw time by DrawFadingEdge.
		float fadeLength = DpKt.getDp(100.0f);
		Intrinsics.checkNotNullParameter(fadeBaseModifier, "$this$verticalFadingEdgeBottom");
		Intrinsics.checkNotNullParameter(scrollState, "scrollState");
		// composed defers building FadingEdgeModifier until composition. SpacerDrawScope is
		// attached as inspector info only when debug inspector info is on. The null colour makes
		// the fade use the theme background.
		Modifier fadeModifier = ComposedModifierKt.composed(fadeBaseModifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? (Function1) new SpacerDrawScope(fadeLength) : InspectableValueKt.getNoInspectorInfo(), (Function3) new FadingEdgeModifier(null, fadeLength, scrollState));
		// The Box has no children, so its size comes from the full width and the padding.
		// DrawFadingEdge paints the band from its bottom edge upward over the scrolling text.
		BoxKt.Box(ComposeJava.padding(SizeKt.fillMaxWidth(bodyScope.align(fadeModifier, Alignment.Companion.getBottomCenter()), 1.0f), PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0)), composer, 0);
		// Closes the weighted body box.
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();

		// Divider between the body and the footer, padded horizontally and not vertically.
		ComposeJava.divider(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0), DpKt.getDp(0.0f)), 0L, 0.0f, 0.0f, composer, 0, 14);

		// footer box with the allow button
		Modifier footerWidthModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f);
		float topPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
		float bottomPadding = PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0);
		// Start, end and bottom padding share one dimension resource, while the top uses another.
		Modifier footerModifier = ComposeJava.padding(footerWidthModifier, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0), topPadding, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0), bottomPadding);
		composer.startReplaceableGroup(733328855);
		MeasurePolicy footerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
		composer.startReplaceableGroup(-1323940314);
		Density footerDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
		LayoutDirection footerLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration footerViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
		Function0<ComposeUiNode> footerFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.materializerOf(footerModifier);
		if (!(composer.getApplier() instanceof Applier)) {
			throw new IllegalStateException("Invalid applier".toString());
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(footerFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.updaterSet(composer, footerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		ComposeJava.updaterSet(composer, footerDensity, ComposeUiNode.Companion.getSetDensity());
		ComposeJava.updaterSet(composer, footerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		ComposeJava.updaterSet(composer, footerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
		composer.enableReusing();
		Intrinsics.checkNotNullParameter(composer, "composer");
		ComposeJava.materialize(footerContent, composer, 0);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		BoxScope footerScope = BoxScopeInstance.INSTANCE;
		Modifier buttonModifier = footerScope.align((Modifier) Modifier.Companion, Alignment.Companion.getBottomCenter());
		// The primary theme colour is the button background; the remaining colours are left to
		// ComposeJava.buttonColors.
		ButtonColors buttonColors = ComposeJava.buttonColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0)), 0L, 0L, 0L, composer, 0, 14);
		// flags & 0xe keeps allowClicked's bits 1-3, the slot of Button's onClick. 0x30000000
		// marks the tenth argument, the content lambda from ButtonContentHolder, as static.
		// Default mask 380 (bits 2-6 and 8) keeps defaults for enabled, interaction source,
		// elevation, shape, border and content padding, while the given colors are used.
		ButtonKt.Button(allowClicked, buttonModifier, false, null, null, null, null, buttonColors, null, ButtonContentHolder.getLambda(), composer, flags & 0xe | 0x30000000, 380);
		// Closes the footer box; the last five calls close the root column.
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
		return Unit.INSTANCE;
	}
}

/*
 * Draws a node's content, then paints a vertical gradient band over its bottom edge that runs from
 * transparent to a given colour. The band's height is the distance the content can still scroll,
 * read from ScrollFractionCalc through derivedStateOf and capped at the fade length in pixels.
 * Because of that cap, the band shrinks to nothing at the end of the scroll. FadingEdgeModifier
 * creates one per composition and hands it to drawWithContent.
 */
package app.di;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

final class DrawFadingEdge extends Lambda implements Function1 {
	private float fadeLength;
	private long color;
	private ScrollState scrollState;

	DrawFadingEdge(float fadeLength, long color, ScrollState scrollState) {
		super(1);
		this.fadeLength = fadeLength;
		this.color = color;
		this.scrollState = scrollState;
	}

	@Override
	public final Object invoke(Object obj) {
		ContentDrawScope drawScope = (ContentDrawScope) obj;
		Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
		float fadeLengthPx = ComposeJava.toPx(drawScope, this.fadeLength);
		// Remaining scroll pixels divided by fade pixels. For example, a 200 px fade with 50 px
		// left gives 0.25, and with 500 px left gives 1 after the cap below.
		float f = ((Number) SnapshotStateKt.derivedStateOf((Function0) new ScrollFractionCalc(this.scrollState)).getValue()).intValue() / fadeLengthPx;
		if (f > 1.0f) {
			f = 1.0f;
		}
		// f2 is the band height in pixels: 50 and 200 in the two examples above.
		float f2 = fadeLengthPx * f;
		// Content is drawn first so the gradient lies on top of it.
		drawScope.drawContent();
		DrawScope rectScope = (DrawScope) drawScope;
		Brush.Companion brushCompanion = Brush.Companion;
		Color[] colors = new Color[2];
		Color.Companion colorCompanion = Color.Companion;
		colors[0] = ComposeJava.colorBox(ComposeJava.colorTransparent());
		colors[1] = ComposeJava.colorBox(this.color);
		Intrinsics.checkNotNullParameter(colors, "elements");
		Intrinsics.checkNotNullParameter(colors, "<this>");
		List list = Arrays.asList(colors);
		Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
		Brush brush = ComposeJava.verticalGradient(list, ComposeJava.sizeHeight(drawScope) - f2, ComposeJava.sizeHeight(drawScope));
		float top = ComposeJava.sizeHeight(drawScope) - f2;
		// Packs x = 0 into the high 32 bits and top into the low 32 bits, the layout Compose uses
		// for Offset. When f2 exceeds the node height, top is negative, so the band starts above
		// the node.
		ComposeJava.drawRect(rectScope, brush, (long) Float.floatToIntBits(0.0f) << 32 | Float.floatToIntBits(top) & 0xffffffffL);
		return Unit.INSTANCE;
	}
}

package app.di;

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

/**
 * Draws a gradient over the bottom of the content, from transparent to the given color.
 */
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
		afe drawScope = (afe) obj;
		Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
		float fadeLengthPx = drawScope.stopServiceToken(this.fadeLength);
		// Fraction of the fade to draw, capped at 1. With 50 px of difference and a 100 px fade, f
		// is 0.5, so the gradient spans the bottom 50 px. Any difference of 100 px or more draws
		// the full 100 px.
		float f = ((Number) ScrollFraction.cancel((Function0) new ScrollFractionCalc(this.scrollState)).setServiceForeground()).intValue() / fadeLengthPx;
		if (f > 1.0f) {
			f = 1.0f;
		}
		float f2 = fadeLengthPx * f;
		// Content is drawn first so the gradient paints on top of it.
		drawScope.stopServiceToken();
		aff rectScope = (aff) drawScope;
		Brush.aux brushCompanion = Brush.INotificationSideChannel;
		Color[] colors = new Color[2];
		Color.if_ colorCompanion = Color.cancel;
		colors[0] = ComposeJava.colorBox(ComposeJava.colorTransparent());
		colors[1] = ComposeJava.colorBox(this.color);
		Intrinsics.checkNotNullParameter(colors, "elements");
		Intrinsics.checkNotNullParameter(colors, "<this>");
		List list = Arrays.asList(colors);
		Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
		// The gradient's start and end match the rectangle drawn below: from height - f2 down to
		// the bottom edge.
		Brush brush = Brush.aux.IActivityManager(brushCompanion, list, ColorCodec.cancel(drawScope.INotificationSideChannel$Stub()) - f2, ColorCodec.cancel(drawScope.INotificationSideChannel$Stub()), 0, 8);
		float top = ColorCodec.cancel(drawScope.INotificationSideChannel$Stub()) - f2;
		// Packs x = 0 in the high 32 bits and y = top in the low 32 bits as the rectangle's
		// top-left offset.
		aff.IActivityManager(rectScope, brush, Vec4Codec.INotificationSideChannel((long) Float.floatToIntBits(0.0f) << 32 | Float.floatToIntBits(top) & 0xffffffffL), 0L, 0.0f, null, null, 0, 124, null);
		return Unit.INSTANCE;
	}
}

/*
 * Builds the fading-edge modifier inside composed(...). It picks the fade colour and attaches a
 * DrawFadingEdge through drawWithContent. When the colour is null, as PromptContent passes it, the
 * background colour of MaterialTheme is used instead.
 */
package app.di;

import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

final class FadingEdgeModifier extends Lambda implements Function3 {
	private Color color;
	private float fadeLength;
	private ScrollState scrollState;

	FadingEdgeModifier(Color color, float fadeLength, ScrollState scrollState) {
		super(3);
		this.color = color;
		this.fadeLength = fadeLength;
		this.scrollState = scrollState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Composer composer = (Composer) obj2;
		Intrinsics.checkNotNullParameter((Modifier) obj, "$this$composed");
		// Brackets the theme read in a replaceable group, and it must be paired with the
		// endReplaceableGroup below.
		composer.startReplaceableGroup(-844392311);
		// The colour is resolved on every composition, so a theme change reaches the next
		// DrawFadingEdge.
		Modifier IActivityManager = DrawModifierKt.drawWithContent((Modifier) obj, (Function1) new DrawFadingEdge(this.fadeLength, this.color != null ? ComposeJava.colorValue(this.color) : ComposeJava.colorsBackground(MaterialTheme.INSTANCE.getColors(composer, 0)), this.scrollState));
		composer.endReplaceableGroup();
		return IActivityManager;
	}
}

/*
 * Draws the icon inside the dialog's close button: a painter resource tinted with the theme's
 * primary colour. It sits on a circle of the theme's background colour with 4 dp of inner padding.
 * Its content description comes from a string resource. PromptContent builds it with a BoxScope
 * and passes it to IconButton as content.
 */
package app.di;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

final class PromptHeader extends Lambda implements Function2 {
	private BoxScope scopeProvider;

	PromptHeader(BoxScope scopeProvider) {
		super(2);
		this.scopeProvider = scopeProvider;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Mask 11 equal to 2 means no change and no forcing, so the icon is skipped when the
		// composer allows it.
		if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		Painter painter = PainterResources_androidKt.painterResource(2131230925, composer, 0);
		MaterialTheme helper = MaterialTheme.INSTANCE;
		long tint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
		String string = Resources_androidKt.resources(composer, 0).getString(2131951816);
		Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
		BoxScope scopeProvider = this.scopeProvider;
		Modifier modifier = (Modifier) Modifier.Companion;
		Alignment.Companion companion = Alignment.Companion;
		// align from BoxScopeInstance acts on whichever Box lays out the icon, not on the box the
		// scope was taken from.
		modifier = scopeProvider.align(modifier, Alignment.Companion.getCenter());
		MaterialTheme helper2 = MaterialTheme.INSTANCE;
		// background comes before padding, so the circle covers the padded area and the icon sits
		// 4 dp inside it.
		ComposeJava.icon(painter, string, ComposeJava.padding(ComposeJava.background(modifier, ComposeJava.colorsBackground(MaterialTheme.INSTANCE.getColors(composer, 0)), (Shape) RoundedCornerShapeKt.getCircleShape()), DpKt.getDp(4.0f)), tint, composer, 8, 0);
		return Unit.INSTANCE;
	}
}

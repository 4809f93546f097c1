/*
 * Draws a button's label. It reads the uninstall string from the current Android context's
 * resources, upper-cases it and emits it as text, unless Compose reports that the group can be
 * skipped. One shared instance is the body of the composable wrapper in BlockComposables, and it
 * always returns Unit.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;

final class BlockContent extends Lambda implements Function3 {
	public static final BlockContent INSTANCE = new BlockContent();
    
	BlockContent() {
        super(3);
    }

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries Compose's change flags, which are tested against a mask
        // below.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // nothing changed and the composer may skip this group
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.uninstall);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // Locale.ROOT keeps the upper-casing the same whatever the device language, so a
            // letter such as i is not changed by locale-specific rules.
            String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Only the text and the composer carry real values; every other argument is passed as
            // zero, null or false.
            ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}

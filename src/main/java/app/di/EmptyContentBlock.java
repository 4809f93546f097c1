/*
 * Composable body that shows one line of text read from a string resource. Unless the composer can
 * skip, it loads the string and hands it to ComposeJava.text with every other argument left at its
 * default, and it always returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;

final class EmptyContentBlock extends Lambda implements Function2 {
    public static final EmptyContentBlock INSTANCE = new EmptyContentBlock();

    EmptyContentBlock() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Inverted skip test: it draws unless the masked bits equal 2 and the composer is
        // skipping, for example o2 = 0 draws.
        if ((((Number) o2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String str = Resources_androidKt.resources(composer, 0).getString(2131952558);
            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(id)");
            ComposeJava.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

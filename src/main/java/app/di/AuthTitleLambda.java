package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;

/**
 * Draws the title text from a string resource using the default style.
 */
final class AuthTitleLambda extends Lambda implements Function2 {
    public static final AuthTitleLambda INSTANCE = new AuthTitleLambda();

    AuthTitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When no argument changed and the composer allows skipping, the title is not composed
        // again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131952584);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}

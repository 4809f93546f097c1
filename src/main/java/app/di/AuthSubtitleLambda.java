package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;

/**
 * Draws the subtitle text from a string resource using the default style.
 */
final class AuthSubtitleLambda extends Lambda implements Function2 {
    public static final AuthSubtitleLambda INSTANCE = new AuthSubtitleLambda();

    AuthSubtitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When no argument changed and the composer allows skipping, the subtitle is not composed
        // again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131952583);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}

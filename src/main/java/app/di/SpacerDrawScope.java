/*
 * Inspector-info callback that PromptContent attaches to the fading-edge modifier only when debug
 * inspector info is enabled. It keeps the fade length and hands it to ComposeJava.dpBox.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.platform.InspectorInfo;

public final class SpacerDrawScope extends Lambda implements Function1 {
    private float fadeLength;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InspectorInfo) obj, "$this$null");
        ComposeJava.dpBox(this.fadeLength);
        return Unit.INSTANCE;
    }

    public SpacerDrawScope(float fadeLength) {
        super(1);
        this.fadeLength = fadeLength;
    }
}

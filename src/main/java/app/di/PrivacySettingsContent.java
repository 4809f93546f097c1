/*
 * Composable content of the anchor view: a single icon button tagged "privacy_settings" through a
 * semantics modifier. Its click goes to the fragment's settingsClicked, and its icon is drawn by
 * PrivacyIconContent.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PrivacySettingsContent extends Lambda implements Function2 {
    private VpnFeatureFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tag is passed to ClickActionLambda, which configures the semantics of the button
            // modifier.
            String tag = "privacy_settings";
            // A function reference bound to this fragment, so the click reaches settingsClicked on
            // the same fragment instance.
            Function0<Unit> onSettingsClick = new SettingsClickAction(fragment);

            Modifier modifier = Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter(tag, "tag");
            // The icon is wrapped in a composable lambda with a fixed key, so Compose can track
            // and skip it as its own group.
            IconButtonKt.IconButton(onSettingsClick, SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda(tag)), false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1216982880, true, new PrivacyIconContent(this.fragment)), composer, 24624, 12);
        }
        return Unit.INSTANCE;
    }

    PrivacySettingsContent(VpnFeatureFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

}

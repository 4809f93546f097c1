/*
 * Composable content of the settings icon button: it draws a tinted icon whose drawable depends on
 * whether the view model reports the VPN as enabled.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.IconKt;
import kotlin.Unit;

final class PrivacyIconContent extends Lambda implements Function2 {

    private VpnFeatureFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked bits of the second argument equal 2 and the composer allows skipping,
        // the previous output is kept by jumping to the end of the group.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Picks one of two drawable resources from isVpnEnabled, which is re-read on each
            // composition of this group. The icon gets a null content description and a tint from
            // a fixed color resource.
            ComposeJava.icon(PainterResources_androidKt.painterResource(VpnFeatureFragment.getViewModel(fragment).isVpnEnabled() ? 2131230938 : 2131230937, composer, 0), null, null, ColorResources_androidKt.colorResource(2131099962, composer, 0), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }

    PrivacyIconContent(VpnFeatureFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

}

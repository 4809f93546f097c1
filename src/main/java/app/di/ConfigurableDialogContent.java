package app.di;

import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import android.os.Bundle;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Reads the dialog arguments on every composition and renders them. A missing title, description
 * or cancel text is replaced by a resource string.
 */
final class ConfigurableDialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private ConfigurableDialogFragment fragment;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Skip when nothing changed and the composer allows skipping
        if (((num.intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Bundle arguments = this.fragment.getArguments();
            // getInt yields 0 when the key is absent. Whenever arguments exist, "no icon"
            // therefore arrives as 0, not null.
            Integer iconResourceId = arguments != null ? Integer.valueOf(arguments.getInt("icon_resource_id")) : null;
            Bundle arguments2 = this.fragment.getArguments();
            String title = arguments2 != null ? arguments2.getString("title_key") : null;
            // Replaceable groups wrap each conditional resource lookup. They keep the composer's
            // slot layout consistent whichever branch runs.
            composer.startReplaceableGroup(1515273336);
            if (title == null) {
                title = Resources_androidKt.resources(composer, 0).getString(2131952720);
                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            }
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullExpressionValue(title, "(arguments?.getString(TI\u2026r_title\n                )");
            Bundle arguments3 = this.fragment.getArguments();
            String description = arguments3 != null ? arguments3.getString("description_key") : null;
            composer.startReplaceableGroup(1515273495);
            if (description == null) {
                description = Resources_androidKt.resources(composer, 0).getString(2131953514);
                Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
            }
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullExpressionValue(description, "(arguments?.getString(DE\u2026_issues\n                )");
            Bundle arguments4 = this.fragment.getArguments();
            ArrayList<String> stringArrayList = arguments4 != null ? arguments4.getStringArrayList("steps_list_key") : null;
            // Null when the arguments or the steps list are missing, and the renderer then
            // receives null.
            List list = stringArrayList instanceof List ? stringArrayList : null;
            Bundle arguments5 = this.fragment.getArguments();
            String cancelText = arguments5 != null ? arguments5.getString("cancel_button_text_key") : null;
            composer.startReplaceableGroup(1515273756);
            if (cancelText == null) {
                cancelText = Resources_androidKt.resources(composer, 0).getString(2131951832);
                Intrinsics.checkNotNullExpressionValue(cancelText, "resources.getString(id)");
            }
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullExpressionValue(cancelText, "(arguments?.getString(CA\u2026ic_okay\n                )");
            Bundle arguments6 = this.fragment.getArguments();
            // There is no fallback here: a null primary text is passed on as is.
            String primaryText = arguments6 != null ? arguments6.getString("primary_button_text_key") : null;
            Bundle arguments7 = this.fragment.getArguments();
            // Flags that are missing read as false.
            boolean emphasizeCancel = arguments7 != null ? arguments7.getBoolean("emphasize_cancel_button") : false;
            Bundle arguments8 = this.fragment.getArguments();
            boolean emphasizePrimary = arguments8 != null ? arguments8.getBoolean("emphasize_primary_button") : false;
            Bundle arguments9 = this.fragment.getArguments();
            boolean verticalButtons = arguments9 != null ? arguments9.getBoolean("vertical_buttons") : false;
            composer.startReplaceableGroup(1515274330);
            Painter iconPainter = null;
            if (iconResourceId != null) {
                int intValue = iconResourceId.intValue();
                // Zero means no icon, matching the getInt default above.
                if (iconResourceId.intValue() != 0) {
                    iconPainter = PainterResources_androidKt.painterResource(intValue, composer, 0);
                }
            }
            composer.endReplaceableGroup();
            SettingsJsonParser.DialogContent(iconPainter, title, description, list, null, cancelText, primaryText, (Function0) new CancelClickAction(this.fragment), (Function0) new PrimaryClickAction(this.fragment), emphasizeCancel, emphasizePrimary, verticalButtons, composer, 4104, 0, 16);
        }
        return Unit.INSTANCE;
    }

    ConfigurableDialogContent(ConfigurableDialogFragment configurableDialogFragment) {
        super(2);
        this.fragment = configurableDialogFragment;
    }
}

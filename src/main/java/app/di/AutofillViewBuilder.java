/*
 * Builds the autofill UI: a branded header view, a row view for each saved entry and inline
 * suggestion presentations for keyboards. Row views choose between an icon from the shared
 * NotificationIconFactory and a text avatar made from the service name, then add a color-tinted
 * badge. buildInlinePresentation relies on buildSlice, which returns null when the keyboard's
 * style does not declare the v1 inline UI version. In that case no presentation is built at all.
 */
package app.di;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.autofill.InlinePresentation;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import com.google.android.material.R;

import java.util.Arrays;

import androidx.autofill.inline.v1.InlineSuggestionUi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AutofillViewBuilder {
    final Context context;
    private final String packageName;
    private final NotificationIconFactory iconFactory;

    public AutofillViewBuilder(NotificationIconFactory entryIconBuilder, Context context) {
        Intrinsics.checkNotNullParameter(entryIconBuilder, "entryIconBuilder");
        Intrinsics.checkNotNullParameter(context, "context");
        iconFactory = entryIconBuilder;
        this.context = context;
        // Resolved once through the application context and reused as the package for every entry
        // row.
        packageName = this.context.getApplicationContext().getPackageName();
    }

    /**
     * Header view: a localized template filled with a fixed app name, shown next to the app icon.
     */
    public final RemoteViews buildAutofillWithViews() {
        RemoteViews views = new RemoteViews(context.getApplicationContext().getPackageName(), 2131558433);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String text = context.getString(2131952446);
        Intrinsics.checkNotNullExpressionValue((Object)text, "context.getString(R.string.feat_key_autofill_with)");
        Object[] formatArgs = new Object[]{"My Security"};
        // The copied one-element array fills the template's single placeholder.
        text = String.format(text, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue((Object)text, "format(format, *args)");

        views.setTextViewText(R.id.title, (CharSequence)text);
        views.setImageViewResource(R.id.icon, com.telteno.ms.swisscom.sa.R.drawable.icon_application);
        return views;
    }

    /**
     * Builds a row showing the entry's icon or avatar, service, username and a color-tinted badge.
     * The action view is only switched on when showAction is true.
     */
    public final RemoteViews buildEntryViews(AutofillEntry entry, boolean showAction) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        RemoteViews views = new RemoteViews(packageName, 2131558436);
        AutofillEntry.IconStyle iconStyle = entry.getIconStyle();
        Object iconBitmap = null;
        if (iconStyle != null) {
            iconBitmap = iconStyle.resId;
        }
        // The avatar is used both when the entry has no icon style and when the style has no
        // resource id.
        if (iconBitmap == null) {
            // No custom icon: show the service's initial as a text avatar
            String service = entry.data.getService();
            // The service must be non-null here, otherwise this check throws.
            Intrinsics.checkNotNull((Object)service);
            views.setTextViewText(2131362332, (CharSequence)PayloadEncodingMigrationKt.formatLabel(service));
            // The image view is removed from the layout (GONE) and the avatar text is shown, so
            // only one of the two occupies the slot.
            views.setViewVisibility(R.id.icon, 8);
            views.setViewVisibility(2131362332, 0);
        } else {
            NotificationIconFactory factory = this.iconFactory;
            Icon entryIcon = factory.createIcon(entry, false);

            views.setImageViewIcon(R.id.icon, entryIcon);
            views.setViewVisibility(2131362332, 8);
            views.setViewVisibility(R.id.icon, 0);
        }

        views.setTextViewText(R.id.title, (CharSequence)entry.data.getService());
        views.setTextViewText(2131362923, (CharSequence)entry.data.getUsername());
        Icon badgeIcon = Icon.createWithResource(context, 2131230856);
        String tint = entry.data.getColor();
        // Without a color the badge keeps its drawable's own color. A color string that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (tint != null) {
            badgeIcon.setTint(Color.parseColor(tint));
        }

        views.setImageViewIcon(2131362560, badgeIcon);
        // Nothing here hides the action view, so when showAction is false the layout's own default
        // applies.
        if (showAction) {
            views.setViewVisibility(2131362120, 0);
        }

        return views;
    }

    public final InlinePresentation buildInlinePresentation(InlinePresentationSpec imeSpec, String title, Icon startIcon) {
        Intrinsics.checkNotNullParameter(title, "title");
        // A null spec fails here rather than inside buildSlice.
        Intrinsics.checkNotNull((Object)imeSpec);
        Slice content = this.buildSlice(imeSpec, (CharSequence)title, startIcon);
        // A null result means the keyboard does not support this inline UI version.
        return content != null ? new InlinePresentation(content, imeSpec, false) : null;
    }

    /**
     * Build a ui slice, containing any contents.
     */
    private final Slice buildSlice(InlinePresentationSpec imeSpec, CharSequence text, Icon startIcon) {
        Bundle style = imeSpec.getStyle();
        Intrinsics.checkNotNullExpressionValue((Object)style, "imeSpec.style");
        // Only keyboards that declare the v1 inline UI style can render this content.
        if (!style.containsKey("androidx.autofill.inline.ui.version:v1")) {
            return null;
        }

        PendingIntent attribution = PendingIntent.getService(context, 0, new Intent(), 201326592);
        Intrinsics.checkNotNull((Object)attribution);
        InlineSuggestionUi.Content.Builder contentBuilder = InlineSuggestionUi.newContentBuilder(attribution);
        Intrinsics.checkNotNullExpressionValue((Object)contentBuilder, "newContentBuilder(attribution!!)");
        // A null or empty title is left unset rather than shown blank.
        if (!TextUtils.isEmpty((CharSequence)text)) {
            contentBuilder.setTitle((CharSequence)text);
        }
        if (startIcon != null) {
            // With DST blending the icon's own pixels are drawn and any tint has no effect.
            startIcon.setTintBlendMode(BlendMode.DST);
            contentBuilder.setStartIcon(startIcon);
        }

        return contentBuilder.build().getSlice();
    }
}

package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds notification icons for autofill entries, either from a styled resource or from drawn
 * layers.
 */
public final class NotificationIconFactory {
    private final Context context;

    public NotificationIconFactory(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Icon createIcon(AutofillEntry entry, boolean asBadge) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Icon icon;
        // Badge mode always skips the plain resource icon and builds a layered drawable instead.
        if (!asBadge) {
            // The style lookup may return null, and a style may have no resId; either case falls
            // through to the layered path.
            AutofillEntry.IconStyle style = AutofillEntry.IconStyle.lookup.find(entry.data.getStyle());
            if ((style != null ? style.resId : null) != null) {
                AutofillEntry.IconStyle resolvedStyle = AutofillEntry.IconStyle.lookup.find(entry.data.getStyle());
                Intrinsics.checkNotNull(resolvedStyle);
                Integer resId = resolvedStyle.resId;
                Intrinsics.checkNotNull(resId);
                icon = Icon.createWithResource(this.context, resId.intValue()).setTint(ContextCompat.getColor(this.context, R.color.md_theme_light_onPrimary));
                Intrinsics.checkNotNullExpressionValue(icon, "{\n            Icon.creat\u2026)\n            )\n        }");
                return icon;
            }
        }

        // The service name becomes the fallback text drawn when no style icon is available.
        String domain = entry.data.getService();
        if (domain != null) {
            domain = PayloadEncodingMigrationKt.formatLabel(domain);
        }

        AutofillEntry.IconStyle style = AutofillEntry.IconStyle.lookup.find(entry.data.getStyle());
        // An entry with no color gets the default #0099FF. Color.parseColor throws
        // IllegalArgumentException if the entry's color string cannot be parsed.
        icon = Icon.createWithBitmap(toBitmap(buildDrawable(domain, style != null ? style.resId : null, Integer.valueOf(R.color.md_theme_light_onPrimary), Integer.valueOf(Color.parseColor(entry.data.getColor() != null ? entry.data.getColor() : "#0099FF")), asBadge)));
        Intrinsics.checkNotNullExpressionValue(icon, "{\n            Icon.creat\u2026            )))\n        }");
        return icon;
    }

    /**
     * Layers are added bottom to top: an optional oval background, then either the icon or the
     * text.
     */
    private Drawable buildDrawable(String text, Integer iconResId, Integer foregroundColor, Integer backgroundColor, boolean asBadge) {
        List layers = (List) (new ArrayList());
        if (asBadge) {
            ShapeDrawable background = new ShapeDrawable((Shape) (new OvalShape()));
            // The fallback here is a resource id, not a color value, yet it is still passed
            // straight to setColor.
            background.getPaint().setColor(backgroundColor != null ? backgroundColor.intValue() : R.color.md_theme_light_onPrimary);
            // Sets the background's intrinsic size to 100 by 100 pixels, which fixes the bitmap
            // size when it is the largest layer.
            background.setIntrinsicWidth(100);
            background.setIntrinsicHeight(100);
            layers.add(background);
        }

        if (iconResId != null) {
            Drawable layer = ContextCompat.getDrawable(this.context, iconResId.intValue());
            Intrinsics.checkNotNull(layer);
            // This value is treated as a color resource and resolved before it is used as a tint.
            int tintColorRes = foregroundColor != null ? foregroundColor.intValue() : R.color.md_theme_light_onPrimary;
            layer.setTint(ContextCompat.getColor(this.context, tintColorRes));
            layers.add(layer);
        } else {
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            if (text == null) {
                // Without a service name the text falls back to "Ab".
                text = "Ab";
            }

            TextIconDrawable textDrawable = new TextIconDrawable(resources, text);
            textDrawable.setTint(foregroundColor != null ? foregroundColor.intValue() : R.color.md_theme_light_onPrimary);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 24sp scales with the user's font size.
            float sizeInPx = TypedValue.applyDimension(2, 24.0f, textDrawable.resources.getDisplayMetrics());
            textDrawable.paint.setTextSize(sizeInPx);
            layers.add(textDrawable);
        }

        Drawable[] layerArray = new Drawable[layers.size()];
        int size = layers.size();
        for (int i = 0; i < size; ++i) {
            layerArray[i] = (Drawable) layers.get(i);
        }

        LayerDrawable layerDrawable = new LayerDrawable(layerArray);
        int layerCount = layers.size();
        for (int index = 0; index < layerCount; ++index) {
            // Gravity 17 is Gravity.CENTER, which centers each layer on the largest one.
            layerDrawable.setLayerGravity(index, 17);
        }

        return (Drawable) layerDrawable;
    }

    /**
     * Draws the drawable into an ARGB bitmap whose sides are capped at 192 pixels.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        int desiredWidth = drawable.getIntrinsicWidth();
        int desiredHeight = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size returns -1 here, which makes createBitmap throw; an
        // oversized drawable is drawn scaled down to 192.
        int widthPx = Math.min(desiredWidth, 192);
        int heightPx = Math.min(desiredHeight, 192);
        Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}

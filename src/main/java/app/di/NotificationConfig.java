/*
 * Plain mutable holder for one notification's settings: callers set public fields and read them
 * back, and nothing here checks or combines them. Strings and the content intent start as null.
 * The int fields other than the icon start at 0, and autoCancel starts false.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import android.app.PendingIntent;

import com.telteno.ms.swisscom.sa.R;

import java.util.Arrays;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.core.app.NotificationCompat;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class NotificationConfig {
    public String contentTitle;
    public String contentText;

    public PendingIntent contentIntent;
    /**
     * Defaults to a bundled drawable resource, while the separate smallIcon field starts at 0.
     */
    public int iconResId = R.drawable.ultralight_notification_scanning_icon;
    /**
     * Left at 0 until a caller sets it; no mapping to platform importance levels happens here.
     */
    public int importance;
    public String category;
    /**
     * Starts at -1.0f rather than at 0 like the other numeric fields.
     */
    public float alpha = -1.0f;
    public String group;
    public boolean autoCancel = false;

    public String ticker;
    /**
     * Created empty and non-null, so callers can append without a null check; the LinkedList keeps
     * actions in insertion order.
     */
    public LinkedList<NotificationCompat.Action> actions = new LinkedList<>();
    public int smallIcon;
    public String subText;
    public int flags = 0;
    public String color;
    public String tag;
    public int notificationId;
}

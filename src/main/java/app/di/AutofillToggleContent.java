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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * The autofill screen's toggle content (AutofillContent): moved verbatim out of NotificationConfig,
 * where the shrinker had merged it; show is called toggle, as AutofillContent calls it.
 */
public final class AutofillToggleContent {
    private AutofillToggleContent() {
    }

    /**
     * Composable dialog body; changedBits holds Compose change flags for autoCancel (bits of mask
     * 14) and onDismissCallback (bits of mask 112).
     */
    public static void toggle(boolean autoCancel, Function1<? super Boolean, Unit> onDismissCallback, Composer composer, int changedBits) {
        Composer current = composer.startRestartGroup(1329801424);
        int dirty;
        // When the caller did not report autoCancel's state, compare it here: 4 means changed, 2
        // means unchanged.
        if ((changedBits & 14) == 0) {
            dirty = (current.changed(autoCancel) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 112) == 0) {
            // Same for the callback: 32 means changed, 16 means unchanged.
            dirty |= (current.changed(onDismissCallback) ? 32 : 16);
        }
        // 18 is the pattern where both parameters are unchanged (2|16) and no bits forcing
        // recomposition are set, so the whole body can be skipped.
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            ScrollState composeHolder = ScrollKt.rememberScrollState(0, current, 0, 1);

            Alignment.Companion align = Alignment.Companion;
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxSize(ComposeJava.background((Modifier) Modifier.Companion,
                    ColorResources_androidKt.colorResource(2131099962, current, 0), RectangleShapeKt.getRectangleShape()), 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, current, 0), DpKt.getDp(0.0f));
            current.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            Density state = (Density) current.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection state2 = (LayoutDirection) current.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration state3 = (ViewConfiguration) current.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rememberState = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rememberComposableLambda = LayoutKt.materializerOf(modifier);
            // Layout nodes can only be emitted through the UI applier; any other applier fails
            // with IllegalStateException.
            if (current.getApplier() instanceof Applier) {
                current.startReusableNode();
                if (current.getInserting()) {
                    // Creates the layout node when inserting and reuses it otherwise.
                    current.createNode(rememberState);
                } else {
                    current.useNode();
                }
                current.disableReusing();
                Intrinsics.checkNotNullParameter(current, "composer");
                ComposeJava.updaterSet(current, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(current, state, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(current, state2, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(current, state3, ComposeUiNode.Companion.getSetViewConfiguration());
                current.enableReusing();
                Intrinsics.checkNotNullParameter(current, "composer");
                ComposeJava.materialize(rememberComposableLambda, current, 0);
                current.startReplaceableGroup(2058660585);
                current.startReplaceableGroup(-2137368960);

                BoxScope dialogShape = BoxScopeInstance.INSTANCE;
                final class DialogBody extends Lambda implements Function3 {
                    public Object invoke(Object o1, Object o2, Object o3) {
                        ColumnScope contentColumn = (ColumnScope) o1;
                        Composer composer2 = (Composer) o2;
                        int intValue = ((Number) o3).intValue();
                        Intrinsics.checkNotNullParameter(contentColumn, "$this$ContentColumn");
                        if ((intValue & 81) != 16 || !composer2.getSkipping()) {
                            Painter painter = PainterResources_androidKt.painterResource(R.drawable.file_io, composer2, 0);

                            Alignment.Companion align = Alignment.Companion;
                            ImageKt.Image(painter, null, null, Alignment.Companion.getCenter(), null, 0.0f, null, composer2, 3128, 116);
                            boolean autoCancel1 = this.isAutoCancel;
                            Function1<Boolean, Unit> onDismissCallback1 = this.onDismissCallback;
                            int i = this.changedBits;

                            // Passes only the two parameter bit groups on, so the toggle gets the
                            // change info for autoCancel and the callback and no other bits.
                            SecuritySettings.AutofillSwitchRow(autoCancel1, onDismissCallback1, null, composer2, (i & 14) | (i & 112), 4);
                            String str = Resources_androidKt.resources(composer2, 0).getString(R.string.mobile_secret_manager);
                            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(id)");
                            Object[] formatArgs = new Object[]{str};
                            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");

                            // The product name is put into the description text as its one format
                            // argument.
                            String description = Resources_androidKt.resources(composer2, 0).getString(R.string.mobile_secret_manager_description, Arrays.copyOf(formatArgs, 1));
                            Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id, *formatArgs)");
                            Modifier baseModifier = (Modifier) Modifier.Companion;
                            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165301, composer2, 0);
                            ComposeJava.text(description, ComposeJava.padding(baseModifier, DpKt.getDp(0.0f), verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65532);
                            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0)), composer2, 0);
                            AutofillComposables autofillComposables = AutofillComposables.INSTANCE;
                            ElapsedTimeContent.ElapsedTimeContent(AutofillComposables.getLambda(), composer2, 6);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }

                    DialogBody(boolean autoCancel, Function1<? super Boolean, Unit> onDismissCallback, int changedBits) {
                        super(3);
                        this.isAutoCancel = autoCancel;
                        this.onDismissCallback = (Function1<Boolean, Unit>) onDismissCallback;
                        this.changedBits = changedBits;
                    }

                    private boolean isAutoCancel;

                    private Function1<Boolean, Unit> onDismissCallback;

                    private int changedBits;
                }
                ColumnKt.Column(ScrollKt.verticalScroll(ComposeJava.background(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 1.0F),
                        ColorResources_androidKt.colorResource(2131099962, current, 0), RectangleShapeKt.getRectangleShape()), composeHolder, true, null, false), null, null,
                        (Function3) ComposableLambdaKt.composableLambda(current, -1438304104, true, new DialogBody(autoCancel, onDismissCallback, dirty)),
                        current, 3072, 6);
                // The ending calls must match, in reverse, the groups opened above; changing
                // either side alone breaks composer state.
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        }
        // Null when no recompose scope is needed; otherwise the scope reruns show with the same
        // arguments.
        ScopeUpdateScope endScope = current.endRestartGroup();
        if (endScope != null) {
            final class DialogWrapper extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composerOuter = (Composer) obj;
                    // Low bit set marks this call as a forced recompose of the same scope.
                    AutofillToggleContent.toggle(isAutoCancel, onDismissCallback, composerOuter, changedBits | 1);
                    return Unit.INSTANCE;
                }

                DialogWrapper(boolean autoCancel, Function1<? super Boolean, Unit> onDismissCallback, int changedBits) {
                    super(2);
                    this.isAutoCancel = autoCancel;
                    this.onDismissCallback = (Function1<Boolean, Unit>) onDismissCallback;
                    this.changedBits = changedBits;
                }

                private boolean isAutoCancel;

                private Function1<Boolean, Unit> onDismissCallback;

                private int changedBits;
            }
            endScope.updateScope((Function2) new DialogWrapper(autoCancel, onDismissCallback, changedBits));
        }
    }
}

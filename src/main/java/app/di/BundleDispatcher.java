/*
 * Emits a clickable, full-width header block: a column holding a title and an optional
 * description, with each text tagged through a semantics modifier built from a caller prefix.
 * header follows the Compose restart-group protocol. It records which arguments changed in dirty
 * and skips the body when none did. Otherwise it fills in defaults and emits a background, a
 * remembered click handler, padding and a column layout node. It then registers RecomposeBlock so
 * the runtime can call header again with the same arguments. The start and end group calls must
 * pair up in reverse order of opening.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

public final class BundleDispatcher {

    public static final void header(
            String title,
            String description,
            String tag,
            Function0<Unit> onClicked,
            Composer composer,
            int changed,
            int tail
    ) {
        // title and onClicked are required; description and tag can be defaulted through tail.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        // The restart group key must stay constant so the runtime can match this call to its
        // stored slots.
        Composer $composer = composer.startRestartGroup(1873292863);
        // Each parameter records its change state in its own group of bits
        int dirty = changed;
        // Bit n of tail marks argument n as defaulted, and its group is then recorded as static
        // (0x6). Otherwise, if the caller left the group unset, the argument is compared: a new
        // title sets 0x4 and an equal one sets 0x2. The groups for description, tag and onClicked
        // each sit three bits higher: 0x10/0x20, 0x80/0x100 and 0x400/0x800.
        if ((tail & 1) != 0) {
            dirty |= 0x6;
        } else if ((changed & 0xE) == 0) {
            dirty |= $composer.changed(title) ? 0x4 : 0x2;
        }

        if ((tail & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= $composer.changed(description) ? 0x20 : 0x10;
        }

        if ((tail & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= $composer.changed(tag) ? 0x100 : 0x80;
        }

        if ((tail & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0) {
            dirty |= $composer.changed((Object) onClicked) ? 0x800 : 0x400;
        }

        // 5851 keeps bit 0 and the lowest and highest bit of each of the four groups. 1170 (0x2,
        // 0x10, 0x80, 0x400) needs every lowest bit set and all the rest clear. Same and static
        // values meet that, but a changed value (0x4 style) or a forced call does not. When the
        // skip is taken, the earlier output stays.
        if ((dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the executing path, after the change check, so each
            // time the body runs a defaulted description reads null and a defaulted tag reads "".
            if ((tail & 2) != 0) {
                description = null;
            }

            if ((tail & 4) != 0) {
                tag = "";
            }

            Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            int i = 2131099962;
            long color = ColorResources_androidKt.colorResource(i, $composer, 0);
            Modifier background = ComposeJava.background(modifier, color, RectangleShapeKt.getRectangleShape());
            // Remembers the click wrapper keyed on onClicked. A new one is built only when
            // onClicked differs or the slot is empty, so clickable sees a stable lambda across
            // recompositions.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer.changed((Object) onClicked);
            Object it$iv = $composer.rememberedValue();

            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {

                // Local zero-arity lambda that forwards to the captured onClicked and returns
                // Unit.
                final class ClickWrapper
                        extends Lambda implements Function0 {
                    private Function0<Unit> onClicked;

                    @Override
                    public Object invoke() {
                        onClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    ClickWrapper(
                            Function0<Unit> onClicked
                    ) {
                        super(0);

                        this.onClicked = onClicked;

                    }
                }

                it$iv = (Function0) new ClickWrapper(
                        onClicked);
                $composer.updateRememberedValue(it$iv);
            }

            $composer.endReplaceableGroup();
            // clickable wraps the background so taps land anywhere in the coloured area, and the
            // padding comes after it so the texts are inset inside that area.
            Modifier modifier1 = ComposeJava.padding(ComposeJava.clickable(background, true, null, null, (Function0) it$iv), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));
            // Opens the inlined Column: a top-arranged, start-aligned column measure policy,
            // followed by one layout node.
            $composer.startReplaceableGroup(-483455358);
            Arrangement icons = Arrangement.INSTANCE;
            Arrangement.Vertical spec = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy painter1 = ColumnKt.columnMeasurePolicy(spec, Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be written onto the node below.
            Density typography1 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes1 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colors1 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion provider1 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier1);
            // Emitting a node needs an Applier; without one this throws IllegalStateException.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            $composer.startReusableNode();
            // While inserting, the node is created from the factory; on recomposition the existing
            // node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeUiNode.Companion provider2 = ComposeUiNode.Companion;
            // updaterSet writes the measure policy, density, layout direction and view
            // configuration onto the node, between disableReusing and enableReusing.
            ComposeJava.updaterSet($composer, painter1, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion provider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet($composer, typography1, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion provider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet($composer, shapes1, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion provider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet($composer, colors1, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            // Applies modifier1 (background, click, padding) to the node through the materializer.
            ComposeJava.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance content1 = ColumnScopeInstance.INSTANCE;
            TextFieldDefaults tfd = TextFieldDefaults.INSTANCE;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
            long titleColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
            Modifier modifier2 = (Modifier) Modifier.Companion;
            // The title's tag is the prefix plus "title": tag "row" gives "rowtitle" and the
            // default "" gives "title". It goes to ClickActionLambda as the semantics block.
            String titleTag = new StringBuilder().append(tag).append("title").toString();
            Intrinsics.checkNotNullParameter(modifier2, "<this>");
            Intrinsics.checkNotNullParameter(titleTag, "tag");
            // dirty & 14 passes the title's own change group as the text's change bits.
            ComposeJava.text(title, SemanticsModifierKt.semantics(modifier2, false, (Function1) new ClickActionLambda(titleTag)), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer, dirty & 14, 0, 32760);

            // No description text is emitted when description is null, including when tail bit 2
            // defaulted it.
            if (description != null) {
                TextFieldDefaults tfd2 = TextFieldDefaults.INSTANCE;
                TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1();
                long descriptionColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                Modifier modifier4 = (Modifier) Modifier.Companion;
                String descriptionTag = new StringBuilder().append(tag).append("description").toString();
                Intrinsics.checkNotNullParameter(modifier4, "<this>");
                Intrinsics.checkNotNullParameter(descriptionTag, "tag");
                // dirty >> 3 & 14 shifts the description's group (bits 4-6) down into the first
                // group, so 0x20 becomes 0x4.
                ComposeJava.text(description, SemanticsModifierKt.semantics(modifier4, false, (Function1) new ClickActionLambda(descriptionTag)), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, $composer, dirty >> 3 & 14, 0, 32760);

            }

            // Closes the groups in reverse order of opening: the two content groups, then the
            // node, then the column's two groups.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }


        // endRestartGroup returns null when the runtime needs no restart scope, and then no
        // restart block is registered.
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end == null) {
            return;
        }

        // Restart block that captures every argument so the runtime can re-run header for this
        // scope alone.
        final class RecomposeBlock
                extends Lambda implements Function2 {

            private String title;
            private String description;
            private String tag;
            private Function0<Unit> onClicked;
            private int code;
            private int flags;


            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;

                // code | 1 sets bit 0, and the skip test requires that bit clear, so a restart
                // always runs the body.
                BundleDispatcher.header(title, description, tag, onClicked, composer, code | 1, flags);
                return Unit.INSTANCE;
            }

            RecomposeBlock(
                    String title,
                    String description,
                    String tag,
                    Function0<Unit> onClicked,
                    int code,
                    int flags
            ) {
                super(2);

                this.title = title;

                this.description = description;

                this.tag = tag;

                this.onClicked = onClicked;

                this.code = code;

                this.flags = flags;
            }
        }

        // Captures the caller's changed and tail, not dirty, so a restart recomputes the change
        // state from the original bits.
        end.updateScope((Function2) new RecomposeBlock(title, description, tag, onClicked, changed, tail));


    }

}

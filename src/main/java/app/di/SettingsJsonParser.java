/*
 * Builds a modal dialog and its buttons with Jetpack Compose. DialogContent applies default
 * values, remembers an interaction source and a dismiss handler keyed on the cancel callback, then
 * opens a platform dialog whose content is a full-screen clickable background holding a card; the
 * card body comes from DialogContentBuilder, which calls DialogButton for each button. parseHtml
 * turns instruction strings with <b> markers into bold spans. Both composables register a restart
 * lambda with their scope so the composer can rerun them with the same arguments.
 */
package app.di;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.ButtonColors;

import androidx.compose.material.ButtonKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.ScopeUpdateScope;
import android.media.AudioTrack;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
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
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/**
 * Holds the dialog composables that share this file.
 */
public final class SettingsJsonParser {
    /**
     * Title, description and cancelButton are checked non-null at entry and a null throws before
     * any group opens; icon, instructions, bottom description and action text may be null, and
     * each null hides its part. changed and changed1 carry three change-flag bits per argument,
     * and defaults marks the arguments to replace.
     */
    public static final void DialogContent(Painter icon, String title, String description, List<String> instructions,
            String bottomDescription, String cancelButton, String actionButton, Function0<Unit> onCancel, Function0<Unit> onAction,
            boolean cancelHighlighted, boolean actionHighlighted, boolean stackedButtons, Composer composer, int changed,
            int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(cancelButton, "cancelButton");
        // Opens this call's restart group; the endRestartGroup at the end closes it and hands back
        // the scope used for reruns.
        Composer currentComposer = composer.startRestartGroup(1337818494);
        // Each bit of defaults marks an argument that falls back to its default value.
        Painter dialogIcon;
        // Bit n of defaults stands for argument n: bit 0 icon, 0x10 bottom description, 0x40
        // action text, 0x80 onCancel, 0x100 onAction, 0x200 and 0x400 the two highlight flags,
        // 0x800 stackedButtons. For example defaults 0x11 drops the icon and the bottom
        // description; title, description, instructions and cancel text have no bit here.
        if ((defaults & 1) != 0) {
            dialogIcon = null;
        } else {
            dialogIcon = icon;
        }
        String bottomText;
        if ((defaults & 0x10) != 0) {
            bottomText = null;
        } else {
            bottomText = bottomDescription;
        }
        String actionText;
        if ((defaults & 0x40) != 0) {
            actionText = null;
        } else {
            actionText = actionButton;
        }
        Function0 cancelCallback;
        if ((defaults & 0x80) != 0) {
            // The default callbacks are separate shared no-op singletons, so a defaulted call
            // still has a callback to invoke.
            cancelCallback = (Function0) EmptyCallbackAlt.INSTANCE;
        } else {
            cancelCallback = onCancel;
        }
        Function0 actionCallback;
        if ((defaults & 0x100) != 0) {
            actionCallback = (Function0) EmptyCallback.INSTANCE;
        } else {
            actionCallback = onAction;
        }
        if ((defaults & 0x200) != 0) {
            cancelHighlighted = false;
        }
        if ((defaults & 0x400) != 0) {
            actionHighlighted = false;
        }
        if ((defaults & 0x800) != 0) {
            stackedButtons = false;
        }
        // Remembers one MutableInteractionSource for this call site; it's created only when the
        // slot still holds the empty marker, which happens on first composition.
        currentComposer.startReplaceableGroup(-492369756);
        Object rememberedSource = currentComposer.rememberedValue();
        if (rememberedSource == Composer.Companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            currentComposer.updateRememberedValue(rememberedSource);
        }
        currentComposer.endReplaceableGroup();
        // The same source is handed to both the background clickable and the card clickable.
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        // Titles align to the start when instruction rows follow, and are centered otherwise.
        int titleAlign = instructions != null ? ComposeJava.textAlignStart() : ComposeJava.textAlignCenter();
        // Dismisses on back press and on an outside click, inherits the secure-flag policy, turns
        // off the platform's default width, and keeps decorFitsSystemWindows on.
        DialogProperties dialogProperties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
        currentComposer.startReplaceableGroup(1157296644);
        // The handler is rebuilt only when cancelCallback differs from the one stored last pass,
        // so unchanged recompositions hand the dialog the same handler instance.
        boolean cancelChanged = currentComposer.changed((Object) cancelCallback);
        Object dismissHandler = currentComposer.rememberedValue();
        if (cancelChanged || dismissHandler == Composer.Companion.getEmpty()) {
            // Dismiss handler: invoke calls dismiss, which runs the captured callback.
            final class DismissLambda extends Lambda implements Function0 {
                private static int flowIndex = 1;
                private static int flowState;
                private static int[] cipherKey = new int[18];
                /**
                 * Cancel callback captured when this handler was built; it stays fixed until the
                 * remembered handler is replaced.
                 */
                private Function0<Unit> onDismiss;

                DismissLambda(Function0<Unit> onDismiss) {
                    super(0);
                    this.onDismiss = onDismiss;
                }

                @Override
                public final Object invoke() {
                    int step = flowState + 117;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    dismiss();
                    Unit unit = Unit.INSTANCE;
                    int next = flowState + 29;
                    flowIndex = next % 128;
                    if ((next % 2 == 0 ? 83 : 5) != 83) {
                        return unit;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return unit;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                private void dismiss() {
                    int step = flowIndex + 103;
                    flowState = step % 128;
                    int parity = step % 2;
                    int[] encoded = {1998292660, -667268353, 1143409293, 597484139, -379653237, 1529897673, 1790129898,
                            -1648004365, -1654438438, 1238637139};
                    float minVolume = AudioTrack.getMinVolume();
                    decode(encoded, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18).intern();
                    onDismiss.invoke();
                    int next = flowIndex + 71;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        return;
                    }
                    try {
                        ((DismissLambda) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                // Decodes packed blocks with a 16-round Feistel cipher.
                private static String decode(int[] blocks, int length) {
                    String result;
                    synchronized (StringCipher.lock) {
                        char[] chunk = new char[4];
                        char[] chars = new char[blocks.length << 1];
                        int[] keys = (int[]) cipherKey.clone();
                        StringCipher.index = 0;
                        while (StringCipher.index < blocks.length) {
                            chunk[0] = (char) (blocks[StringCipher.index] >> 16);
                            chunk[1] = (char) blocks[StringCipher.index];
                            chunk[2] = (char) (blocks[StringCipher.index + 1] >> 16);
                            chunk[3] = (char) blocks[StringCipher.index + 1];
                            StringCipher.left = (chunk[0] << 16) + chunk[1];
                            StringCipher.right = (chunk[2] << 16) + chunk[3];
                            WordMixer.reverse(keys);
                            for (int round = 0; round < 16; round++) {
                                StringCipher.right = WordMixer.mix(StringCipher.left ^= keys[round])
                                        ^ StringCipher.right;
                                int swap = StringCipher.left;
                                StringCipher.left = StringCipher.right;
                                StringCipher.right = swap;
                            }
                            int swap = StringCipher.left;
                            StringCipher.left = StringCipher.right;
                            StringCipher.right = swap;
                            StringCipher.right = swap ^ keys[16];
                            StringCipher.left ^= keys[17];
                            int leftOut = StringCipher.left;
                            int rightOut = StringCipher.right;
                            chunk[0] = (char) (StringCipher.left >>> 16);
                            chunk[1] = (char) StringCipher.left;
                            chunk[2] = (char) (StringCipher.right >>> 16);
                            chunk[3] = (char) StringCipher.right;
                            WordMixer.reverse(keys);
                            chars[StringCipher.index << 1] = chunk[0];
                            chars[(StringCipher.index << 1) + 1] = chunk[1];
                            chars[(StringCipher.index << 1) + 2] = chunk[2];
                            chars[(StringCipher.index << 1) + 3] = chunk[3];
                            StringCipher.index += 2;
                        }
                        result = new String(chars, 0, length);
                    }
                    return result;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Stored in the slot so later passes with an equal callback reuse this instance.
            dismissHandler = (Function0) new DismissLambda(cancelCallback);
            currentComposer.updateRememberedValue(dismissHandler);
        }
        currentComposer.endReplaceableGroup();
        // Dialog window content: a full-screen box whose click runs the cancel callback and which
        // centers the card; its fields are the defaulted arguments plus the shared interaction
        // source.
        final class ContentLambda extends Lambda implements Function2 {
            private MutableInteractionSource interactionSource;
            private Function0<Unit> onCancel;
            private int changed;
            private Painter icon;
            private String title;
            private int titleAlign;
            private String description;
            private List<String> instructions;
            private String bottomDescription;
            private boolean stackedButtons;
            private String actionButton;
            private String cancelButton;
            private Function0<Unit> onAction;
            private boolean actionHighlighted;
            private int changed1;
            private boolean cancelHighlighted;

            ContentLambda(MutableInteractionSource interactionSource, Function0<Unit> onCancel, int changed, Painter icon, String title, int titleAlign,
                    String description, List<String> instructions, String bottomDescription, boolean stackedButtons,
                    String actionButton, String cancelButton, Function0<Unit> onAction, boolean actionHighlighted,
                    int changed1, boolean cancelHighlighted) {
                super(2);
                this.interactionSource = interactionSource;
                this.onCancel = onCancel;
                this.changed = changed;
                this.icon = icon;
                this.title = title;
                this.titleAlign = titleAlign;
                this.description = description;
                this.instructions = instructions;
                this.bottomDescription = bottomDescription;
                this.stackedButtons = stackedButtons;
                this.actionButton = actionButton;
                this.cancelButton = cancelButton;
                this.onAction = onAction;
                this.actionHighlighted = actionHighlighted;
                this.changed1 = changed1;
                this.cancelHighlighted = cancelHighlighted;
            }

            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                Composer composer = (Composer) composerObject;
                // Same skip rule as the card body: flags masked with 0xb must equal 2 and the
                // composer must be skipping.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment center = Alignment.Companion.getCenter();
                    // The box fills the whole window, so a tap anywhere outside the card reaches
                    // the background's click handler.
                    Modifier backgroundModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 1.0F), 1.0F);
                    MutableInteractionSource backgroundSource = this.interactionSource;
                    Function0<Unit> dismissCallback = this.onCancel;
                    composer.startReplaceableGroup(1157296644);
                    // The background's click handler is rebuilt only when the cancel callback
                    // changes, like the dismiss handler.
                    boolean dismissChanged = composer.changed((Object) dismissCallback);
                    Object clickHandler = composer.rememberedValue();
                    if (dismissChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = (Function0) new InvokeCallback(dismissCallback);
                        composer.updateRememberedValue(clickHandler);
                    }
                    composer.endReplaceableGroup();
                    // Background clickable: shared interaction source, no indication, enabled, no
                    // label or role, and the remembered handler as its action.
                    Modifier boxModifier = ComposeJava.clickable(backgroundModifier, backgroundSource, null, true, null, null,
                            (Function0) clickHandler);
                    MutableInteractionSource surfaceSource = this.interactionSource;
                    Painter icon = this.icon;
                    String title = this.title;
                    int titleAlign = this.titleAlign;
                    int changed = this.changed;
                    String description = this.description;
                    List<String> instructions = this.instructions;
                    String bottomDescription = this.bottomDescription;
                    boolean stackedButtons = this.stackedButtons;
                    String actionButton = this.actionButton;
                    String cancelButton = this.cancelButton;
                    Function0<Unit> onAction = this.onAction;
                    boolean actionHighlighted = this.actionHighlighted;
                    int changed1 = this.changed1;
                    Function0<Unit> cancelCallback = this.onCancel;
                    boolean cancelHighlighted = this.cancelHighlighted;
                    // Box node centering its child without passing minimum constraints down; it is
                    // emitted with the same sequence as the other layouts.
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.materialize(materializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-2137368960);
                    // Card: outer padding, width capped by a dimension with NaN as minimum (no
                    // lower bound), height set to the content's maximum intrinsic height, a no-op
                    // clickable so card taps are not passed to the background, wrap-content height
                    // centered vertically, rounded corners and a color resource as background. Its
                    // content is DialogContentBuilder wrapped as a keyed composable lambda.
                    ComposeJava.surface(SizeKt.wrapContentHeight(ComposeJava.clickable(IntrinsicKt.height(ComposeJava.widthIn(
                            ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0)), Float.NaN,
                            PrimitiveResources_androidKt.dimensionResource(2131165393, composer, 0)), IntrinsicSize.Max), surfaceSource, null, true, null, null,
                            (Function0) EmptyCallbackInner.INSTANCE), Alignment.Companion.getCenterVertically(), false),
                            (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, composer, 0)),
                            ColorResources_androidKt.colorResource(2131099962, composer, 0), 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1427215657, true, new DialogContentBuilder(icon, title, titleAlign, changed, description, instructions,
                            bottomDescription, stackedButtons, actionButton, cancelButton, onAction, actionHighlighted,
                            changed1, cancelCallback, cancelHighlighted)), composer, 1572864, 56);
                    // Closes in reverse: two content groups, the box node, then the layout group
                    // and the box group.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // Shows the platform dialog with the remembered dismiss handler and the content lambda
        // under a fixed key, so the lambda instance is kept across recompositions.
        AndroidDialog_androidKt.Dialog((Function0) dismissHandler, dialogProperties,
                (Function2) ComposableLambdaKt.composableLambda(currentComposer, 1330693781, true, new ContentLambda(interactionSource, cancelCallback, changed, dialogIcon, title, titleAlign,
                description, instructions, bottomText, stackedButtons, actionText, cancelButton, actionCallback,
                actionHighlighted, changed1, cancelHighlighted)), currentComposer, 384, 0);
        // A null scope means nothing in this call can be invalidated; otherwise the lambda
        // registered below lets the composer rerun DialogContent.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Rerun lambda holding the already-defaulted values together with the original
            // defaults mask; since the same bits apply the same defaults again, a rerun draws the
            // same dialog.
            final class ReleaseLambda extends Lambda implements Function2 {
                private Painter icon;
                private String title;
                private String description;
                private List<String> instructions;
                private String bottomDescription;
                private String cancelButton;
                private String actionButton;
                private Function0<Unit> onCancel;
                private Function0<Unit> onAction;
                private boolean cancelHighlighted;
                private boolean actionHighlighted;
                private boolean stackedButtons;
                private int changed;
                private int changed1;
                private int defaults;

                ReleaseLambda(Painter icon, String title, String description, List<String> instructions,
                        String bottomDescription, String cancelButton, String actionButton, Function0<Unit> onCancel,
                        Function0<Unit> onAction, boolean cancelHighlighted, boolean actionHighlighted,
                        boolean stackedButtons, int changed, int changed1, int defaults) {
                    super(2);
                    this.icon = icon;
                    this.title = title;
                    this.description = description;
                    this.instructions = instructions;
                    this.bottomDescription = bottomDescription;
                    this.cancelButton = cancelButton;
                    this.actionButton = actionButton;
                    this.onCancel = onCancel;
                    this.onAction = onAction;
                    this.cancelHighlighted = cancelHighlighted;
                    this.actionHighlighted = actionHighlighted;
                    this.stackedButtons = stackedButtons;
                    this.changed = changed;
                    this.changed1 = changed1;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer composer = (Composer) composerObject;
                    // Bit 0 is set on changed to mark a forced rerun, while changed1 and defaults
                    // pass through unchanged.
                    SettingsJsonParser.DialogContent(icon, title, description, instructions, bottomDescription,
                            cancelButton, actionButton, onCancel, onAction, cancelHighlighted, actionHighlighted,
                            stackedButtons, composer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new ReleaseLambda(dialogIcon, title, description, instructions, bottomText,
                    cancelButton, actionText, cancelCallback, actionCallback, cancelHighlighted, actionHighlighted,
                    stackedButtons, changed, changed1, defaults));
        }
    }

    /**
     * Converts a string with <b>…</b> markers into styled text, after first turning &quot; into a
     * double quote.
     */
    static final AnnotatedString parseHtml(String html) {
        // Flips between 0 and 1 on each part, so the first part is always plain.
        int bold = 0;
        // &quot; is replaced before splitting. Both markers split, and each one flips the style:
        // 'a <b>b</b> c' gives 'a ', 'b', ' c' (plain, bold, plain), and '<b>x</b>' gives '', 'x',
        // '' where the empty first part keeps x bold. An unbalanced 'a</b>b' still bolds 'b'.
        List<String> parts = StringsKt.split((CharSequence) StringsKt.replace(html, "&quot;",
                "\"", false), new String[]{"<b>", "</b>"}, false, 0);
        // Builder with an initial text capacity of 16.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // Parts alternate between plain text and text that stood between <b> and </b>.
        for (String part : parts) {
            if (bold != 0) {
                FontWeight weight = FontWeight.Companion.getBold();
                // pushStyle returns the span's index, and pop(styleIndex) in finally closes
                // exactly this span even if append throws, so later parts stay plain.
                int styleIndex = builder.pushStyle(ComposeJava.spanStyle(weight));
                try {
                    Intrinsics.checkNotNullParameter(part, "text");
                    builder.append(part);
                } finally {
                    builder.pop(styleIndex);
                }
            } else {
                Intrinsics.checkNotNullParameter(part, "text");
                builder.append(part);
            }
            // Flipping after every part, even an empty one, keeps the style in step with the
            // marker positions.
            bold ^= 1;
        }
        // For 'Tap <b>Save</b>' the result is the text 'Tap Save' with bold over 'Save'.
        return builder.toAnnotatedString();
    }

    /**
     * Text button with an uppercase label: highlighted picks the accent colors, fillWidth
     * stretches it, and tag goes into its semantics. changed holds three flag bits per argument
     * from bit 1: text 1-3, onClick 4-6, highlighted 7-9, fillWidth 10-12, tag 13-15.
     */
    public static final void DialogButton(String text, Function0 onClick, boolean highlighted, boolean fillWidth,
            String tag, Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-803341933);
        // dirty starts from the caller's flags and gains a computed flag for each slot the caller
        // left at 0.
        int dirty;
        // When a slot is 0 the composer compares the value with last pass and writes 4 for changed
        // or 2 for same; for later slots the values shift by three bits (32/16, 256/128,
        // 2048/1024, 16384/8192).
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // changed(Object) compares by equality, so a new but equal callback counts as the
            // same.
            dirty |= currentComposer.changed((Object) onClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changed(fillWidth) ? 2048 : 1024;
        }
        // Skips the body when no argument changed and the composer allows skipping.
        if ((((0xe000 & changed) == 0 ? dirty | (currentComposer.changed(tag) ? 16384 : 8192)
                : dirty) & 0xb6db) == 9362 && currentComposer.getSkipping()) {
            // Reached only when every slot reads same or static and bit 0 is clear: an all-same
            // word is 2+16+128+1024+8192 = 9362, and mask 0xb6db ignores each slot's middle bit,
            // so a static slot (0b011) also passes.
            currentComposer.skipToGroupEnd();
        } else {
            ButtonColors colors;
            // Highlighted buttons pass the theme's primary color first and the accent color
            // resource second with default mask 4; plain buttons leave the first color at 0 with
            // mask 5 and pass primary second.
            if (highlighted) {
                currentComposer.startReplaceableGroup(1159129720);
                long accentColor = ColorResources_androidKt.colorResource(2131099962, currentComposer, 0);
                colors = ComposeJava.textButtonColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(currentComposer, 0)), accentColor,
                        0L, currentComposer, 0, 4);
                currentComposer.endReplaceableGroup();
            } else {
                currentComposer.startReplaceableGroup(1159129907);
                colors = ComposeJava.textButtonColors(0L,
                        ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(currentComposer, 0)), 0L, currentComposer, 0, 5);
                currentComposer.endReplaceableGroup();
            }
            Modifier buttonModifier;
            // Both branches tag the button through semantics; fillWidth adds fillMaxWidth, which
            // the stacked layout asks for.
            if (fillWidth) {
                Modifier base = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(base, "<this>");
                Intrinsics.checkNotNullParameter(tag, "tag");
                buttonModifier = SizeKt.fillMaxWidth(SemanticsModifierKt.semantics(base, false, (Function1) new ClickActionLambda(tag)), 1.0F);
            } else {
                Modifier base = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(base, "<this>");
                Intrinsics.checkNotNullParameter(tag, "tag");
                buttonModifier = SemanticsModifierKt.semantics(base, false, (Function1) new ClickActionLambda(tag));
            }
            currentComposer.startReplaceableGroup(1157296644);
            // The click wrapper is remembered and rebuilt only when onClick changes.
            boolean clickChanged = currentComposer.changed((Object) onClick);
            Object clickHandler = currentComposer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0) new CallbackWrapper(onClick);
                currentComposer.updateRememberedValue(clickHandler);
            }
            currentComposer.endReplaceableGroup();
            // The label lambda is kept under a fixed key so its instance survives recompositions;
            // it draws the text uppercased.
            ButtonKt.TextButton((Function0) clickHandler, buttonModifier, false, null, null, null, null, colors, null,
                    (Function3) ComposableLambdaKt.composableLambda(currentComposer, 1636841360, true, new UppercaseLabel(text)), currentComposer,
                    805306368, 380);
        }
        // Registers a rerun that calls DialogButton again with the original arguments and the
        // forced bit added to changed.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new DialogButtonsContent(text, onClick, highlighted, fillWidth, tag, changed));
        }
    }
}

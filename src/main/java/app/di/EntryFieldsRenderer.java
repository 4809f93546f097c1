/*
 * Builds the Jetpack Compose screens that show one autofill entry. loginFields and cardFields each
 * hand entryContent a lambda of field rows, and entryContent lays out a background box, then a
 * scrolling column holding the header from entryFields and those rows. Each row goes through
 * textField, which keeps a remembered shown/hidden flag and passes its parts to dualComponentRow;
 * a revealed login password is drawn by passwordField as a grid of coloured character cells. Every
 * composable builds a changed mask to skip unchanged calls and registers a restart lambda. The
 * class is also a lazily created singleton that binds and unbinds Android services, tracking its
 * connections in a map.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material.ContentAlpha;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Ref;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.font.FontFamilyKt;

/**
 * All composable methods here are static and take the Composer plus a changed mask as their last
 * arguments. Only the service-binding methods use an instance, and that instance comes from
 * getInstance.
 */
public final class EntryFieldsRenderer {

    /**
     * Declared volatile so that a thread reading a non-null value also sees a fully constructed
     * object. It is written only inside getInstance, and nothing in the class sets it back to
     * null.
     */
    private static volatile EntryFieldsRenderer instance;
    /**
     * Monitor used only by getInstance, around the second null check.
     */
    private static final Object lock = new Object();
    /**
     * Maps each ordinary connection this instance bound to itself. bindInternal adds the
     * connection before binding and removes it again if binding throws or returns false. unbind
     * removes it after unbinding. ConnectionListener connections are never put into the map.
     */
    private ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = new ConcurrentHashMap<>();

    /**
     * Shows a login entry. After the null checks, it passes entryContent the strength and a
     * composable lambda. That lambda emits one row for each non-empty username, password, web
     * address and notes value, then a history row when the entry's list has items. strength may be
     * null and is forwarded unchanged. The restart lambda registered at the end lets the runtime
     * run this call again on its own with the same arguments.
     */
    public static final void loginFields(AutofillEntry entry, Strength strength, Function0<Unit> nameCopyClicked,
            Function0<Unit> passwordCopyClicked, Function0<Unit> notesCopyClicked, Function0<Unit> webLinkClicked,
            Function0<Unit> passwordHistoryClicked, Composer composer, int number) {

        // Each check throws, naming the parameter, if a caller passes null. strength is not
        // checked because a null strength is a valid input.
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(nameCopyClicked, "nameCopyClicked");
        Intrinsics.checkNotNullParameter(passwordCopyClicked, "passwordCopyClicked");
        Intrinsics.checkNotNullParameter(notesCopyClicked, "notesCopyClicked");
        Intrinsics.checkNotNullParameter(webLinkClicked, "webLinkClicked");
        Intrinsics.checkNotNullParameter(passwordHistoryClicked, "passwordHistoryClicked");
        // The restart group opened here must be closed by the endRestartGroup call below before
        // the method returns. Every composable in this class follows the same bracket.
        Composer $composer = composer.startRestartGroup(865030399);

        // The row content handed to entryContent. It captures the entry and the five callbacks so
        // that invoke can emit the rows each time the field column composes its children.
        final class LoginFieldItems extends Lambda implements Function3 {
            private AutofillEntry entry;
            private Function0<Unit> nameCopyClicked;
            private Function0<Unit> passwordCopyClicked;
            private Function0<Unit> webLinkClicked;
            private Function0<Unit> notesCopyClicked;
            private Function0<Unit> passwordHistoryClicked;

            LoginFieldItems(AutofillEntry entry, Function0<Unit> nameCopyClicked, Function0<Unit> passwordCopyClicked,
                    Function0<Unit> webLinkClicked, Function0<Unit> notesCopyClicked,
                    Function0<Unit> passwordHistoryClicked) {
                super(3);
                this.entry = entry;
                this.nameCopyClicked = nameCopyClicked;
                this.passwordCopyClicked = passwordCopyClicked;
                this.webLinkClicked = webLinkClicked;
                this.notesCopyClicked = notesCopyClicked;
                this.passwordHistoryClicked = passwordHistoryClicked;
            }

            @Override
            public final Object invoke(Object o1, Object o2, Object o3) {
                Modifier modifier = (Modifier) o1;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each field sits in its own replaceable group, opened and closed whether or
                    // not the field is shown. A field appearing or disappearing between
                    // compositions therefore changes only its own group and leaves the slots of
                    // the later fields in place.
                    composer.startReplaceableGroup(590452776);
                    CharSequence username = (CharSequence) entry.data.getUsername();
                    // A null or empty username emits nothing. The fallback to an empty string just
                    // after this check only guards the second read of the value.
                    if (username != null && username.length() != 0) {
                        FieldType fieldType = FieldType.USERNAME;
                        String value = entry.data.getUsername();
                        String text = value == null ? "" : value;
                        Function0<Unit> onCopy = this.nameCopyClicked;
                        // Remember block: the wrapper lambda is rebuilt only when the callback
                        // object differs from the last composition or nothing has been stored yet.
                        // Otherwise the stored wrapper is reused, so the click handler passed down
                        // stays the same object across recompositions.
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // Username row. 24576 (0x6000) marks the field-type slot as static.
                        // Default mask 168 (0x80 | 0x20 | 0x08) makes isPassword false and leaves
                        // both the custom trailing content and the URL action null. With one
                        // trailing icon (copy), textField also adds an empty spacer box.
                        textField(2131231095, 2131952531, text, false, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 24576, 168);
                    }

                    composer.endReplaceableGroup();
                    // The username group is closed before the password group opens, so the groups
                    // are siblings and never nested.
                    composer.startReplaceableGroup(590453187);
                    CharSequence password = (CharSequence) entry.data.getPassword();
                    if (password != null && password.length() != 0) {
                        String value = entry.data.getPassword();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.PASSWORD;
                        // shown instead of the text field while the password is revealed
                        Function3 trailingIcons = (Function3) ComposableLambdaKt.composableLambda(composer, -1022737665, true, new Function3() {
                                    @Override
                                    public Object invoke(Object p1, Object p2, Object p3) {
                                        // Reads the password again each time this slot is composed
                                        // and substitutes an empty string for null; passwordField
                                        // draws zero rows for an empty string. The explicit true
                                        // and a default mask of 0 request the style that shows
                                        // each character's index.
                                        String revealed = entry.data.getPassword();
                                        passwordField(revealed == null ? "" : revealed, true, (Modifier) p1,
                                                (Composer) p2, 0, 0);
                                        return Unit.INSTANCE;
                                    }
                                });
                        Function0<Unit> onCopy = this.passwordCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // Password row. 224256 (0x36C00) marks the isPassword, field-type and
                        // trailing-content slots as static, and default mask 128 leaves only the
                        // URL action null. textField counts two trailing icons here (toggle and
                        // copy), so no spacer box is added. While the value is shown, the
                        // trailingIcons lambda above is drawn instead of the text field.
                        textField(2131231100, 2131952528, text, true, fieldType, trailingIcons,
                                (Function0<Unit>) onClick, null, composer, 224256, 128);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(590453866);
                    CharSequence url = (CharSequence) entry.data.getUrl();
                    // The web address row depends only on the URL being non-empty; its callback
                    // becomes the open-link action, not a copy action.
                    if (url != null && url.length() != 0) {
                        String value = entry.data.getUrl();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.WEB_ADDRESS;
                        Function0<Unit> onOpen = this.webLinkClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onOpen);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onOpen.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // Web address row. Default mask 104 (0x40 | 0x20 | 0x08) clears
                        // isPassword, the custom trailing content and the copy action. The
                        // remembered wrapper therefore goes in as openUrlPress, and the row ends
                        // with the open-link icon only.
                        textField(2131231040, 2131952532, text, false, fieldType, null, null,
                                (Function0<Unit>) onClick, composer, 24576, 104);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(590454275);
                    CharSequence notes = (CharSequence) entry.data.getNotes();
                    if (notes != null && notes.length() != 0) {
                        String value = entry.data.getNotes();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.NOTES;
                        Function0<Unit> onCopy = this.notesCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // Notes are passed with isPassword true, so they start hidden, with a
                        // show/hide toggle next to the copy icon. 27648 (0x6C00) marks isPassword
                        // and the field type as static. Default mask 160 leaves the URL action and
                        // the custom trailing content null, so revealing notes shows the plain
                        // text field.
                        textField(2131230935, 2131952527, text, true, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 27648, 160);
                    }

                    composer.endReplaceableGroup();
                    // The history row depends only on whether the list has items; a null list and
                    // an empty list both leave it out.
                    List<AutofillEntry.Item> history = entry.getList();
                    if (history != null && !history.isEmpty()) {
                        // The history row goes straight to dualComponentRow. It uses the theme's
                        // onSurface color as the leading icon tint, and the label and arrow held
                        // by ComposableSingletons as its main and trailing parts.
                        long tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                        Function3<Modifier, Composer, Integer, Unit> mainComponent = ComposableSingletons.getHistoryLabel();
                        Function3<Modifier, Composer, Integer, Unit> trailingComponent = ComposableSingletons.getHistoryArrow();
                        Modifier base = (Modifier) Modifier.Companion;
                        Function0<Unit> onHistory = this.passwordHistoryClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onHistory);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onHistory.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // The whole history row is clickable. A semantics block built from the
                        // arrow_right tag is layered on top of the click modifier.
                        Modifier clickable = ComposeJava.clickable(base, true, null, null, (Function0<Unit>) onClick);
                        Intrinsics.checkNotNullParameter(clickable, "<this>");
                        Intrinsics.checkNotNullParameter("arrow_right", "tag");
                        // 3456 (0xD80) marks both component lambdas as static. Default mask 0
                        // means the tint and the modifier given here are used as they are.
                        dualComponentRow(2131231084, tint, mainComponent, trailingComponent,
                                SemanticsModifierKt.semantics(clickable, false, (Function1) new ClickActionLambda("arrow_right")),
                                composer, 3456, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // 0x188 marks entryContent's fieldItems slot (0x180) as static and adds 8 to its entry
        // slot. The caller's strength bits (0x70) pass through in the same position, because
        // strength is the second parameter in both methods.
        entryContent(entry, strength,
                (Function3) ComposableLambdaKt.composableLambda($composer, -881431801, true, new LoginFieldItems(entry, nameCopyClicked, passwordCopyClicked, webLinkClicked,
                                notesCopyClicked, passwordHistoryClicked)),
                $composer, number & 0x70 | 0x188);
        // endRestartGroup returns null when the runtime has no scope to restart. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Holds every argument of the call so that invoke can run loginFields again with a
            // fresh composer. It ORs 1 into the mask, setting bit 0, which the skip tests in this
            // class require to be clear.
            final class LoginFieldsRestart extends Lambda implements Function2 {
                private AutofillEntry entry;
                private Strength strength;
                private Function0<Unit> nameCopyClicked;
                private Function0<Unit> passwordCopyClicked;
                private Function0<Unit> notesCopyClicked;
                private Function0<Unit> webLinkClicked;
                private Function0<Unit> passwordHistoryClicked;
                private int number;

                LoginFieldsRestart(AutofillEntry entry, Strength strength, Function0<Unit> nameCopyClicked,
                        Function0<Unit> passwordCopyClicked, Function0<Unit> notesCopyClicked,
                        Function0<Unit> webLinkClicked, Function0<Unit> passwordHistoryClicked, int number) {
                    super(2);
                    this.entry = entry;
                    this.strength = strength;
                    this.nameCopyClicked = nameCopyClicked;
                    this.passwordCopyClicked = passwordCopyClicked;
                    this.notesCopyClicked = notesCopyClicked;
                    this.webLinkClicked = webLinkClicked;
                    this.passwordHistoryClicked = passwordHistoryClicked;
                    this.number = number;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.loginFields(entry, strength, nameCopyClicked, passwordCopyClicked,
                            notesCopyClicked, webLinkClicked, passwordHistoryClicked, composer, number | 1);
                    return Unit.INSTANCE;
                }
            }
            // The scope keeps this lambda and calls it when only this part of the tree needs
            // recomposing.
            scope.updateScope((Function2) new LoginFieldsRestart(entry, strength, nameCopyClicked, passwordCopyClicked,
                    notesCopyClicked, webLinkClicked, passwordHistoryClicked, number));
        }
    }

    /**
     * Shows a payment card entry in the same frame as loginFields, but without a strength. Its row
     * lambda emits, in order, name, card number, PIN, expiry date, CVV, web address and notes.
     * Each row appears only when its value is non-empty, and there is no history row.
     */
    public static final void cardFields(AutofillEntry entry, Function0<Unit> nameCopyClicked,
            Function0<Unit> cardNumberCopyClicked, Function0<Unit> pinCopyClicked, Function0<Unit> dateCopyClicked,
            Function0<Unit> cvvCopyClicked, Function0<Unit> notesCopyClicked, Function0<Unit> webLinkClicked,
            Composer composer, int number) {

        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(nameCopyClicked, "nameCopyClicked");
        Intrinsics.checkNotNullParameter(cardNumberCopyClicked, "cardNumberCopyClicked");
        Intrinsics.checkNotNullParameter(pinCopyClicked, "pinCopyClicked");
        Intrinsics.checkNotNullParameter(dateCopyClicked, "dateCopyClicked");
        Intrinsics.checkNotNullParameter(cvvCopyClicked, "cvvCopyClicked");
        Intrinsics.checkNotNullParameter(notesCopyClicked, "notesCopyClicked");
        Intrinsics.checkNotNullParameter(webLinkClicked, "webLinkClicked");
        Composer $composer = composer.startRestartGroup(-166230765);

        // Row content for cards. It captures the entry and the seven callbacks, with the same
        // lifetime as LoginFieldItems.
        final class CardFieldItems extends Lambda implements Function3 {
            private AutofillEntry entry;
            private Function0<Unit> nameCopyClicked;
            private Function0<Unit> cardNumberCopyClicked;
            private Function0<Unit> pinCopyClicked;
            private Function0<Unit> dateCopyClicked;
            private Function0<Unit> cvvCopyClicked;
            private Function0<Unit> webLinkClicked;
            private Function0<Unit> notesCopyClicked;

            CardFieldItems(AutofillEntry entry, Function0<Unit> nameCopyClicked, Function0<Unit> cardNumberCopyClicked,
                    Function0<Unit> pinCopyClicked, Function0<Unit> dateCopyClicked, Function0<Unit> cvvCopyClicked,
                    Function0<Unit> webLinkClicked, Function0<Unit> notesCopyClicked) {
                super(3);
                this.entry = entry;
                this.nameCopyClicked = nameCopyClicked;
                this.cardNumberCopyClicked = cardNumberCopyClicked;
                this.pinCopyClicked = pinCopyClicked;
                this.dateCopyClicked = dateCopyClicked;
                this.cvvCopyClicked = cvvCopyClicked;
                this.webLinkClicked = webLinkClicked;
                this.notesCopyClicked = notesCopyClicked;
            }

            @Override
            public final Object invoke(Object o1, Object o2, Object o3) {
                Modifier modifier = (Modifier) o1;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // As for logins, each card field has its own replaceable group so that rows
                    // appearing or vanishing do not shift the later slots.
                    composer.startReplaceableGroup(-1873315515);
                    CharSequence username = (CharSequence) entry.data.getUsername();
                    if (username != null && username.length() != 0) {
                        String value = entry.data.getUsername();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.USERNAME;
                        Function0<Unit> onCopy = this.nameCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // Name row. It uses the same icon resource as the login username row but a
                        // different hint resource. Default mask 168 leaves only the copy icon.
                        textField(2131231095, 2131952523, text, false, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 24576, 168);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1873315065);
                    CharSequence creditNumber = (CharSequence) entry.data.getCreditNumber();
                    if (creditNumber != null && creditNumber.length() != 0) {
                        String value = entry.data.getCreditNumber();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.CREDIT_CARD_NUMBER;
                        Function0<Unit> onCopy = this.cardNumberCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // The card number is passed with isPassword true, so it starts hidden,
                        // with a toggle and a copy icon. 27648 (0x6C00) marks isPassword and the
                        // field type as static.
                        textField(2131231098, 2131952524, text, true, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 27648, 160);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1873314569);
                    // The PIN row reads the entry's password value but labels it FieldType.PIN,
                    // and that type reaches the masking transformation. No custom trailing content
                    // is given, so revealing the PIN shows the plain text field rather than the
                    // character grid.
                    CharSequence password = (CharSequence) entry.data.getPassword();
                    if (password != null && password.length() != 0) {
                        String value = entry.data.getPassword();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.PIN;
                        Function0<Unit> onCopy = this.pinCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        textField(2131231100, 2131952525, text, true, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 27648, 160);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1873314109);
                    CharSequence creditExpiry = (CharSequence) entry.data.getCreditExpiry();
                    if (creditExpiry != null && creditExpiry.length() != 0) {
                        String value = entry.data.getCreditExpiry();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.CREDIT_CARD_EXPIRY_DATE;
                        Function0<Unit> onCopy = this.dateCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // The expiry date is passed with isPassword false, so it is always shown
                        // and has only the copy icon.
                        textField(2131230929, 2131952522, text, false, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 24576, 168);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1873313642);
                    CharSequence creditCvv = (CharSequence) entry.data.getCreditCvv();
                    if (creditCvv != null && creditCvv.length() != 0) {
                        String value = entry.data.getCreditCvv();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.CREDIT_CARD_CVV;
                        Function0<Unit> onCopy = this.cvvCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // The CVV is hidden at first, with a toggle and a copy icon, like the card
                        // number.
                        textField(2131231096, 2131952526, text, true, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 27648, 160);
                    }

                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1873313149);
                    CharSequence url = (CharSequence) entry.data.getUrl();
                    if (url != null && url.length() != 0) {
                        String value = entry.data.getUrl();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.WEB_ADDRESS;
                        Function0<Unit> onOpen = this.webLinkClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onOpen);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onOpen.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        // The same web address row as for logins, ending with the open-link icon
                        // only.
                        textField(2131231040, 2131952532, text, false, fieldType, null, null,
                                (Function0<Unit>) onClick, composer, 24576, 104);
                    }

                    composer.endReplaceableGroup();
                    // Notes row, hidden at first with a toggle and a copy icon, as for logins.
                    CharSequence notes = (CharSequence) entry.data.getNotes();
                    if (notes != null && notes.length() != 0) {
                        String value = entry.data.getNotes();
                        String text = value == null ? "" : value;
                        FieldType fieldType = FieldType.NOTES;
                        Function0<Unit> onCopy = this.notesCopyClicked;
                        composer.startReplaceableGroup(1157296644);
                        boolean invalid = composer.changed((Object) onCopy);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onCopy.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        textField(2131230935, 2131952527, text, true, fieldType, null, (Function0<Unit>) onClick,
                                null, composer, 27648, 160);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // 440 (0x1B8) marks the null strength (0x30) and fieldItems (0x180) as static, and sets 8
        // in the entry slot.
        entryContent(entry, null,
                (Function3) ComposableLambdaKt.composableLambda($composer, 325903131, true, new CardFieldItems(entry, nameCopyClicked, cardNumberCopyClicked, pinCopyClicked,
                                dateCopyClicked, cvvCopyClicked, webLinkClicked, notesCopyClicked)),
                $composer, 440);
        // The card path registers its own restart lambda, so a recomposition of this call goes
        // back through cardFields, not entryContent.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Calls cardFields again with the captured arguments and bit 0 of the mask set.
            final class CardFieldsRestart extends Lambda implements Function2 {
                private AutofillEntry entry;
                private Function0<Unit> nameCopyClicked;
                private Function0<Unit> cardNumberCopyClicked;
                private Function0<Unit> pinCopyClicked;
                private Function0<Unit> dateCopyClicked;
                private Function0<Unit> cvvCopyClicked;
                private Function0<Unit> notesCopyClicked;
                private Function0<Unit> webLinkClicked;
                private int number;

                CardFieldsRestart(AutofillEntry entry, Function0<Unit> nameCopyClicked,
                        Function0<Unit> cardNumberCopyClicked, Function0<Unit> pinCopyClicked,
                        Function0<Unit> dateCopyClicked, Function0<Unit> cvvCopyClicked,
                        Function0<Unit> notesCopyClicked, Function0<Unit> webLinkClicked, int number) {
                    super(2);
                    this.entry = entry;
                    this.nameCopyClicked = nameCopyClicked;
                    this.cardNumberCopyClicked = cardNumberCopyClicked;
                    this.pinCopyClicked = pinCopyClicked;
                    this.dateCopyClicked = dateCopyClicked;
                    this.cvvCopyClicked = cvvCopyClicked;
                    this.notesCopyClicked = notesCopyClicked;
                    this.webLinkClicked = webLinkClicked;
                    this.number = number;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.cardFields(entry, nameCopyClicked, cardNumberCopyClicked, pinCopyClicked,
                            dateCopyClicked, cvvCopyClicked, notesCopyClicked, webLinkClicked, composer, number | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new CardFieldsRestart(entry, nameCopyClicked, cardNumberCopyClicked,
                    pinCopyClicked, dateCopyClicked, cvvCopyClicked, notesCopyClicked, webLinkClicked, number));
        }
    }

    /**
     * Lays out the frame shared by both entry kinds. First it emits a full-size box with a
     * color-resource background, holding one inner box that has its own color and a minimum
     * height. Then, as the next node, it emits a vertically scrolling column. That column holds
     * the header from entryFields, followed by a start-aligned column into which fieldItems emits
     * its rows. strength is used only by entryFields.
     */
    public static final void entryContent(AutofillEntry entry, Strength strength,
            Function3<? super Modifier, ? super Composer, ? super Integer, Unit> fieldItems, Composer composer,
            int number) {

        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(fieldItems, "fieldItems");
        Composer $composer = composer.startRestartGroup(-835587349);

        Alignment boxAlignment = Alignment.Companion.getCenter();
        Modifier base = (Modifier) Modifier.Companion;
        Integer zero = 0;
        Modifier boxModifier = SizeKt.fillMaxSize(ComposeJava.background(base, ColorResources_androidKt.colorResource(2131099805, $composer, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
        $composer.startReplaceableGroup(733328855);
        // Node pattern used throughout this class: obtain a measure policy, read density, layout
        // direction and view configuration from composition locals, open a reusable node, set the
        // four node properties, then materialize the modifier. Every such block must end with
        // endNode and the matching end-group calls; otherwise the slot table and the node tree
        // fall out of step.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
        // Fails with IllegalStateException before any node is created if the composer's applier is
        // not an Applier.
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        // getInserting is true the first time this slot is composed, so the node is created then.
        // On later passes the existing node is reused through useNode.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        // Reuse is turned off while the four node properties are set and turned back on before the
        // modifier's content is materialized.
        $composer.disableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.updaterSet($composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        // materialize applies the modifier chain to the node that was just set up. zero is the
        // changed mask it receives.
        ComposeJava.materialize(materializer, $composer, zero);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-2137368960);
        // Inner box: fills the outer box and is given a second color resource as background. It
        // has no minimum width (NaN) but takes its minimum height from a dimension resource.
        BoxKt.Box(SizeKt.fillMaxSize(ComposeJava.defaultMinSize(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099962, $composer, 0), RectangleShapeKt.getRectangleShape()), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0)), 1.0F), $composer, 0);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Closes the outer box, so the scrolling column below is emitted as its sibling, not as
        // its child.
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        // The scroll state is remembered starting at offset 0, so the scroll position survives
        // recomposition. The column fills the width and height and scrolls vertically.
        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density density2 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(columnModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory2);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, density2, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.materialize(materializer2, $composer, zero);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);
        // The header comes first. 8 is set in the entry slot, and the caller's strength bits
        // (0x70) line up with entryFields's second parameter.
        entryFields(entry, strength, $composer, number & 0x70 | 8);

        // The field list has no minimum width (NaN) and takes its minimum height from the same
        // dimension resource as the inner background box.
        Modifier fieldsModifier = ComposeJava.defaultMinSize((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0));
        $composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical fieldsArrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy fieldsPolicy = ColumnKt.columnMeasurePolicy(fieldsArrangement, Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density density3 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory3 = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(fieldsModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory3);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.updaterSet($composer, fieldsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, density3, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.materialize(materializer3, $composer, zero);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);
        // The caller's fieldItems bits sit at 0x380. Shifting them right by 3 and masking with
        // 0x70 moves them into the lambda's second slot, and 6 marks the modifier,
        // Modifier.Companion, as static.
        fieldItems.invoke(Modifier.Companion, $composer, number >> 3 & 0x70 | 6);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Closes the scrolling column. Together with the calls above, the end calls exactly match
        // the starts of the inner column and the outer column.
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class EntryContentRestart extends Lambda implements Function2 {
                private AutofillEntry entry;
                private Strength strength;
                private Function3<Modifier, Composer, Integer, Unit> fieldItems;
                private int number;

                EntryContentRestart(AutofillEntry entry, Strength strength,
                        Function3<? super Modifier, ? super Composer, ? super Integer, Unit> fieldItems, int number) {
                    super(2);
                    this.entry = entry;
                    this.strength = strength;
                    this.fieldItems = (Function3<Modifier, Composer, Integer, Unit>) fieldItems;
                    this.number = number;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.entryContent(entry, strength, fieldItems, composer, number | 1);
                    return Unit.INSTANCE;
                }
            }
            // The restart lambda re-runs entryContent with the same entry, strength and row
            // lambda, with bit 0 of the mask set.
            scope.updateScope((Function2) new EntryContentRestart(entry, strength, fieldItems, number));
        }
    }

    /**
     * Emits one read-only field row. It builds a changed mask, skips when nothing changed, and
     * applies the defaults. It then keeps a remembered visibility flag, counts the trailing icons,
     * and passes dualComponentRow two lambdas: TextFieldMain for the value and TextFieldTrailing
     * for the icons. defaultMask bits: 1 icon, 2 hint, 4 text, 8 isPassword, 0x10 field type, 0x20
     * custom trailing content, 0x40 copy action, 0x80 URL action.
     */
    public static final void textField(int iconResource, int hintTextResource, String text, boolean isPassword,
            FieldType entryTextType,
            Function3<? super Modifier, ? super Composer, ? super Integer, Unit> customTrailingIcons,
            Function0<Unit> copyIconPress, Function0<Unit> openUrlPress, Composer composer, int number,
            int defaultMask) {

        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(entryTextType, "entryTextType");
        Composer $composer = composer.startRestartGroup(-1163300275);

        // Each parameter owns three bits of dirty, starting at bit 1. In a slot, 2 means
        // unchanged, 4 means changed and 6 means static. A slot the caller already filled is kept,
        // a defaulted parameter is marked static, and otherwise the composer compares the value
        // with the one from the previous call.
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = number | 6;
        } else if ((number & 0xe) == 0) {
            dirty = ($composer.changed(iconResource) ? 4 : 2) | number;
        } else {
            dirty = number;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((number & 0x70) == 0) {
            dirty |= $composer.changed(hintTextResource) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((number & 0x380) == 0) {
            dirty |= $composer.changed((Object) text) ? 256 : 128;
        }
        int passwordDefault = defaultMask & 8;
        if (passwordDefault != 0) {
            dirty |= 0xc00;
        } else if ((number & 0x1c00) == 0) {
            dirty |= $composer.changed(isPassword) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & number) == 0) {
            dirty |= $composer.changed((Object) entryTextType) ? 16384 : 8192;
        }
        int trailingDefault = defaultMask & 0x20;
        Function3<? super Modifier, ? super Composer, ? super Integer, Unit> trailingIcons;
        // For trailing content, copy action and URL action, the parameter is copied into a local
        // in every branch. The defaults are written into the local, and that local is what the
        // restart lambda captures.
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingIcons = customTrailingIcons;
        } else if ((0x70000 & number) == 0) {
            trailingIcons = customTrailingIcons;
            dirty |= $composer.changed((Object) customTrailingIcons) ? 131072 : 65536;
        } else {
            trailingIcons = customTrailingIcons;
        }
        int copyDefault = defaultMask & 0x40;
        Function0<Unit> copyPress;
        if (copyDefault != 0) {
            dirty |= 0x180000;
            copyPress = copyIconPress;
        } else if ((0x380000 & number) == 0) {
            copyPress = copyIconPress;
            dirty |= $composer.changed((Object) copyIconPress) ? 1048576 : 524288;
        } else {
            copyPress = copyIconPress;
        }
        int urlDefault = defaultMask & 0x80;
        Function0<Unit> urlPress;
        if (urlDefault != 0) {
            dirty |= 0xc00000;
            urlPress = openUrlPress;
        } else if ((0x1c00000 & number) == 0) {
            urlPress = openUrlPress;
            dirty |= $composer.changed((Object) openUrlPress) ? 8388608 : 4194304;
        } else {
            urlPress = openUrlPress;
        }

        // 4793490 is 0x492492, the value 2 in each of the eight slots. The mask 0x16db6db keeps
        // bit 0 plus the lowest and highest bit of each slot. A slot of 2 or 6 passes and a slot
        // of 4 fails. A call with bit 0 set, as from a restart lambda, is never skipped.
        if ((dirty & 0x16db6db) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are written only on the branch that composes, after the skip test. On a
            // skipped call they are not needed.
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (trailingDefault != 0) {
                trailingIcons = null;
            }
            if (copyDefault != 0) {
                copyPress = null;
            }
            if (urlDefault != 0) {
                urlPress = null;
            }

            // passwords start hidden, other values start visible
            $composer.startReplaceableGroup(-492369756);
            Object visibleState = $composer.rememberedValue();
            if (visibleState == Composer.Companion.getEmpty()) {
                // The flag is created once per slot, as !isPassword, with structural equality.
                // Because it is remembered without a key, a later call with a different isPassword
                // keeps the earlier flag.
                visibleState = SnapshotStateKt.mutableStateOf((Object) Boolean.valueOf(!isPassword), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(visibleState);
            }
            $composer.endReplaceableGroup();
            MutableState<Boolean> visible = (MutableState<Boolean>) visibleState;
            // trailingCount counts the icons TextFieldTrailing will draw: one each for the
            // show/hide toggle (isPassword), copy and open-link. For example, the login password
            // row has isPassword and a copy action, giving 2, while the username and web address
            // rows give 1.
            Ref.IntRef trailingCount = new Ref.IntRef();
            if (isPassword) {
                trailingCount.element++;
            }
            if (copyPress != null) {
                trailingCount.element++;
            }
            if (urlPress != null) {
                trailingCount.element++;
            }

            // Main part of the row. When the value is shown and custom trailing content exists,
            // that content is drawn instead of the text field. Otherwise a text field shows the
            // value, plain while shown and passed through MaskedTransformation while hidden.
            final class TextFieldMain extends Lambda implements Function3 {
                private Function3<Modifier, Composer, Integer, Unit> customTrailingIcons;
                /**
                 * textField's dirty mask, kept so that the changed flags for the nested text field
                 * and the custom content can be derived from it.
                 */
                private int rowDirty;
                private FieldType entryTextType;
                private String text;
                private MutableState<Boolean> visible;
                private int hintTextResource;

                TextFieldMain(Function3<? super Modifier, ? super Composer, ? super Integer, Unit> customTrailingIcons,
                        int rowDirty, FieldType entryTextType, String text, MutableState<Boolean> visible,
                        int hintTextResource) {
                    super(3);
                    this.customTrailingIcons = (Function3<Modifier, Composer, Integer, Unit>) customTrailingIcons;
                    this.rowDirty = rowDirty;
                    this.entryTextType = entryTextType;
                    this.text = text;
                    this.visible = visible;
                    this.hintTextResource = hintTextResource;
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    Modifier modifier = (Modifier) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    // If the caller left the modifier's slot empty, the composer compares the
                    // modifier and fills it. The call is then skipped when (dirty & 0x5b) == 18,
                    // that is, when bit 0 is clear and both slots read unchanged or static.
                    int dirty = (changed & 0xe) == 0 ? changed | (composer.changed((Object) modifier) ? 4 : 2) : changed;
                    if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) ((State) visible).getValue() && customTrailingIcons != null) {
                        composer.startReplaceableGroup(1198353380);
                        // The modifier's slot is passed on as is. rowDirty >> 12 & 0x70 moves
                        // textField's custom-trailing slot (0x70000) into the content lambda's
                        // second slot.
                        customTrailingIcons.invoke(modifier, composer, dirty & 0xe | this.rowDirty >> 12 & 0x70);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1198353459);
                        VisualTransformation transformation;
                        if ((Boolean) ((State) visible).getValue()) {
                            transformation = VisualTransformation.Companion.getNone();
                        } else {
                            // Only the display goes through the transformation; the real text is
                            // still the value passed to the field.
                            transformation = (VisualTransformation) new MaskedTransformation(entryTextType, '\0', 2);
                        }
                        long unspecified1 = ComposeJava.colorUnspecified();
                        long unspecified2 = ComposeJava.colorUnspecified();
                        long unspecified3 = ComposeJava.colorUnspecified();
                        TextFieldColors colors = TextFieldDefaults.textFieldColors(0L, unspecified1, 0L, 0L,
                                unspecified2, unspecified3, ComposeJava.colorUnspecified(), 0L, composer, 2096923);
                        // The value-change callback ignores its argument, so the shown text
                        // changes only when textField is called again with new text.
                        ComposeJava.textField(text, (Function1) new Function1() {
                                    @Override
                                    public Object invoke(Object value) {
                                        return Unit.INSTANCE;
                                    }
                                }, modifier, false, true, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -1179103172, true, new Function2() {
                                    @Override
                                    public Object invoke(Object p1, Object p2) {
                                        Composer labelComposer = (Composer) p1;
                                        int labelChanged = ((Number) p2).intValue();
                                        if ((labelChanged & 11) == 2 && labelComposer.getSkipping()) {
                                            labelComposer.skipToGroupEnd();
                                        } else {
                                            ComposeJava.text(Resources_androidKt.resources(labelComposer, 0).getString(hintTextResource),
                                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                                    null, null, labelComposer, 0, 0, 32766);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }),
                                null, null, null, false, transformation, null, null, false, 0, null, null, colors,
                                composer, this.rowDirty >> 6 & 0xe | 0x186030 | dirty << 6 & 0x380, 0, 260008);
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }

            // Trailing part of the row, a 70 dp wide row with its children spaced apart. In order
            // it holds an empty box when fewer than two icons are counted, the show/hide toggle
            // for hidden fields, the copy icon, and the open-link icon.
            final class TextFieldTrailing extends Lambda implements Function3 {
                private Ref.IntRef trailingCount;
                private boolean isPassword;
                private MutableState<Boolean> visible;
                private Function0<Unit> copyIconPress;
                private Function0<Unit> openUrlPress;

                TextFieldTrailing(Ref.IntRef trailingCount, boolean isPassword, MutableState<Boolean> visible,
                        Function0<Unit> copyIconPress, Function0<Unit> openUrlPress) {
                    super(3);
                    this.trailingCount = trailingCount;
                    this.isPassword = isPassword;
                    this.visible = visible;
                    this.copyIconPress = copyIconPress;
                    this.openUrlPress = openUrlPress;
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    Modifier modifier = (Modifier) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    if ((((changed & 0xe) == 0 ? changed | (composer.changed((Object) modifier) ? 4 : 2) : changed)
                            & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                        // With SpaceBetween, the first child goes to the start and the last to the
                        // end. The empty zero-content box before a single icon therefore pushes
                        // that icon to the end of the 70 dp.
                        Modifier rowModifier = ComposeJava.width(modifier, DpKt.getDp(70.0F));
                        Ref.IntRef trailingCount = this.trailingCount;
                        boolean isPassword = this.isPassword;
                        MutableState<Boolean> visible = this.visible;
                        Function0<Unit> copyIconPress = this.copyIconPress;
                        Function0<Unit> openUrlPress = this.openUrlPress;
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement,
                                verticalAlignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer.enableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.materialize(materializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-678309503);
                        composer.startReplaceableGroup(1204604563);
                        // an empty box takes a slot when fewer than two icons are shown
                        if (trailingCount.element < 2) {
                            composer.startReplaceableGroup(733328855);
                            Modifier emptyModifier = (Modifier) Modifier.Companion;
                            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                                    false, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            Density density2 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                            Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(emptyModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                throw new IllegalStateException("Invalid applier".toString());
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            composer.disableReusing();
                            Intrinsics.checkNotNullParameter(composer, "composer");
                            ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeJava.updaterSet(composer, density2, ComposeUiNode.Companion.getSetDensity());
                            ComposeJava.updaterSet(composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
                            ComposeJava.updaterSet(composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
                            composer.enableReusing();
                            Intrinsics.checkNotNullParameter(composer, "composer");
                            ComposeJava.materialize(materializer2, composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(-2137368960);
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1204604655);
                        if (isPassword) {
                            // The icon drawable follows the shared visibility state, using one
                            // resource while the value is shown and another while it is hidden.
                            Painter icon = PainterResources_androidKt.painterResource(((Boolean) ((State) visible).getValue())
                                    .booleanValue() ? 2131231013 : 2131231125, composer, 0);
                            long tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                            Modifier base = (Modifier) Modifier.Companion;
                            composer.startReplaceableGroup(1157296644);
                            boolean invalid = composer.changed((Object) visible);
                            Object onToggle = composer.rememberedValue();
                            // The toggle is remembered per visibility state object. It flips the
                            // shared MutableState, which recomposes both this icon and
                            // TextFieldMain, switching it between plain, masked or custom content.
                            if (invalid || onToggle == Composer.Companion.getEmpty()) {
                                onToggle = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        visible.setValue(!(Boolean) ((State) visible).getValue());
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(onToggle);
                            }
                            composer.endReplaceableGroup();
                            Modifier clickable = ComposeJava.clickable(base, true, null, null, (Function0<Unit>) onToggle);
                            Intrinsics.checkNotNullParameter(clickable, "<this>");
                            // The toggle's semantics block is built from an empty tag, while the
                            // copy and open-link icons use their own tags.
                            Intrinsics.checkNotNullParameter("", "tag");
                            ComposeJava.icon(icon, null,
                                    SemanticsModifierKt.semantics(clickable, false, (Function1) new ClickActionLambda("")), tint,
                                    composer, 56, 0);
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1204605398);
                        if (copyIconPress != null) {
                            Painter icon = PainterResources_androidKt.painterResource(2131230928, composer, 0);
                            long tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                            Modifier base = (Modifier) Modifier.Companion;
                            composer.startReplaceableGroup(1157296644);
                            // The copy icon's wrapper is rebuilt only when copyIconPress is a
                            // different object than on the last composition.
                            boolean invalid = composer.changed((Object) copyIconPress);
                            Object onCopy = composer.rememberedValue();
                            if (invalid || onCopy == Composer.Companion.getEmpty()) {
                                onCopy = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        copyIconPress.invoke();
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(onCopy);
                            }
                            composer.endReplaceableGroup();
                            Modifier clickable = ComposeJava.clickable(base, true, null, null, (Function0<Unit>) onCopy);
                            Intrinsics.checkNotNullParameter(clickable, "<this>");
                            Intrinsics.checkNotNullParameter("copy_icon", "tag");
                            ComposeJava.icon(icon, null,
                                    SemanticsModifierKt.semantics(clickable, false, (Function1) new ClickActionLambda("copy_icon")),
                                    tint, composer, 56, 0);
                        }
                        composer.endReplaceableGroup();
                        // The open-link icon appears only when openUrlPress is non-null; among the
                        // rows built here, that is the web address row.
                        if (openUrlPress != null) {
                            Painter icon = PainterResources_androidKt.painterResource(2131230931, composer, 0);
                            long tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                            Modifier base = (Modifier) Modifier.Companion;
                            composer.startReplaceableGroup(1157296644);
                            boolean invalid = composer.changed((Object) openUrlPress);
                            Object onOpen = composer.rememberedValue();
                            if (invalid || onOpen == Composer.Companion.getEmpty()) {
                                onOpen = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        openUrlPress.invoke();
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(onOpen);
                            }
                            composer.endReplaceableGroup();
                            Modifier clickable = ComposeJava.clickable(base, true, null, null, (Function0<Unit>) onOpen);
                            Intrinsics.checkNotNullParameter(clickable, "<this>");
                            Intrinsics.checkNotNullParameter("open_url_icon", "tag");
                            ComposeJava.icon(icon, null,
                                    SemanticsModifierKt.semantics(clickable, false, (Function1) new ClickActionLambda("open_url_icon")),
                                    tint, composer, 56, 0);
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }

            // dualComponentRow receives tint 0 and no modifier, but default mask 18 (0x10 | 0x02)
            // makes it replace them with a color resource and Modifier.Companion. The icon
            // resource's slot is kept from dirty, and 0xD80 marks both lambdas as static.
            dualComponentRow(iconResource, 0L,
                    (Function3) ComposableLambdaKt.composableLambda($composer, -399774276, true, new TextFieldMain(trailingIcons, dirty, entryTextType, text, visible, hintTextResource)),
                    (Function3) ComposableLambdaKt.composableLambda($composer, 1792739517, true, new TextFieldTrailing(trailingCount, isPassword, visible, copyPress, urlPress)),
                    null, $composer, dirty & 0xe | 0xd80, 18);
        }

        // The restart lambda captures the locals after the defaults were applied, together with
        // the original defaultMask, so a repeat call resolves the same defaults again.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class TextFieldRestart extends Lambda implements Function2 {
                private int iconResource;
                private int hintTextResource;
                private String text;
                private boolean isPassword;
                private FieldType entryTextType;
                private Function3<Modifier, Composer, Integer, Unit> customTrailingIcons;
                private Function0<Unit> copyIconPress;
                private Function0<Unit> openUrlPress;
                private int number;
                private int defaultMask;

                TextFieldRestart(int iconResource, int hintTextResource, String text, boolean isPassword,
                        FieldType entryTextType,
                        Function3<? super Modifier, ? super Composer, ? super Integer, Unit> customTrailingIcons,
                        Function0<Unit> copyIconPress, Function0<Unit> openUrlPress, int number, int defaultMask) {
                    super(2);
                    this.iconResource = iconResource;
                    this.hintTextResource = hintTextResource;
                    this.text = text;
                    this.isPassword = isPassword;
                    this.entryTextType = entryTextType;
                    this.customTrailingIcons = (Function3<Modifier, Composer, Integer, Unit>) customTrailingIcons;
                    this.copyIconPress = copyIconPress;
                    this.openUrlPress = openUrlPress;
                    this.number = number;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.textField(iconResource, hintTextResource, text, isPassword, entryTextType,
                            customTrailingIcons, copyIconPress, openUrlPress, composer, number | 1, defaultMask);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new TextFieldRestart(iconResource, hintTextResource, text, isPassword,
                    entryTextType, trailingIcons, copyPress, urlPress, number, defaultMask));
        }
    }

    /**
     * Lays out one full-width, vertically centered row: the leading icon with padding and the
     * given tint, mainComponent taking the remaining width through weight 1 with fill, and
     * trailingComponent with padding. A divider follows the row. defaultMask bits: 1 icon, 2 tint,
     * 4 and 8 the components, 0x10 modifier.
     */
    public static final void dualComponentRow(int leadingIcon, long leadingIconTint,
            Function3<? super Modifier, ? super Composer, ? super Integer, Unit> mainComponent,
            Function3<? super Modifier, ? super Composer, ? super Integer, Unit> trailingComponent,
            Modifier modifier, Composer composer, int number, int defaultMask) {

        Intrinsics.checkNotNullParameter(mainComponent, "mainComponent");
        Intrinsics.checkNotNullParameter(trailingComponent, "trailingComponent");
        Composer $composer = composer.startRestartGroup(-180603269);

        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = number | 6;
        } else if ((number & 0xe) == 0) {
            dirty = ($composer.changed(leadingIcon) ? 4 : 2) | number;
        } else {
            dirty = number;
        }
        // The tint slot is filled even when the tint is defaulted. A defaulted tint is marked
        // unchanged (16) instead of being compared, and the slot is cleared again once the default
        // has been resolved.
        if ((number & 0x70) == 0) {
            dirty |= (defaultMask & 2) == 0 && $composer.changed(leadingIconTint) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((number & 0x380) == 0) {
            dirty |= $composer.changed((Object) mainComponent) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((number & 0x1c00) == 0) {
            dirty |= $composer.changed((Object) trailingComponent) ? 2048 : 1024;
        }
        int modifierDefault = defaultMask & 0x10;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((0xe000 & number) == 0) {
            rowModifier = modifier;
            dirty |= $composer.changed((Object) modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }

        // 9362 is 0x2492, the value 2 in each of the five slots. The test works like the one in
        // textField, so bit 0 must be clear and no slot may read changed.
        if ((0xb6db & dirty) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default expressions. When bit 0 of number
            // is set (a restart) and the defaults are still valid, the group is skipped and the
            // values the restart lambda passed back are kept. Otherwise the tint is read from a
            // color resource and a defaulted modifier becomes Modifier.Companion.
            $composer.startDefaults();
            if ((number & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaultMask & 2) != 0) {
                    leadingIconTint = ColorResources_androidKt.colorResource(2131099696, $composer, 0);
                    // Clearing the tint slot leaves 0 there, since the value now comes from a
                    // resource rather than from the caller.
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    rowModifier = (Modifier) Modifier.Companion;
                }
            }
            $composer.endDefaults();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier fullWidth = SizeKt.fillMaxWidth(rowModifier, 1.0F);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fullWidth);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // dirty << 6 & 0x1c00 moves the tint slot (0x70) into the icon call's fourth slot,
            // where the tint is passed.
            ComposeJava.icon(PainterResources_androidKt.painterResource(leadingIcon, $composer, 0), null,
                    ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F, 0.0F, 0.0F),
                    leadingIconTint, $composer, dirty << 6 & 0x1c00 | 0x38, 0);
            // Weight 1 with fill gives the main part all the width left after the icon and the
            // trailing part. dirty >> 3 & 0x70 moves the mainComponent slot (0x380) into the
            // lambda's second slot.
            mainComponent.invoke(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), $composer,
                    dirty >> 3 & 0x70);
            // dirty >> 6 & 0x70 moves the trailingComponent slot (0x1c00) into the lambda's second
            // slot.
            trailingComponent.invoke(ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F), $composer, dirty >> 6 & 0x70);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The divider is emitted after endNode, so it is a sibling after the row in the
            // caller's layout, not a child of the row.
            Dividers.Divider(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class DualComponentRowRestart extends Lambda implements Function2 {
                private int leadingIcon;
                private long leadingIconTint;
                private Function3<Modifier, Composer, Integer, Unit> mainComponent;
                private Function3<Modifier, Composer, Integer, Unit> trailingComponent;
                private Modifier modifier;
                private int number;
                private int defaultMask;

                DualComponentRowRestart(int leadingIcon, long leadingIconTint,
                        Function3<? super Modifier, ? super Composer, ? super Integer, Unit> mainComponent,
                        Function3<? super Modifier, ? super Composer, ? super Integer, Unit> trailingComponent,
                        Modifier modifier, int number, int defaultMask) {
                    super(2);
                    this.leadingIcon = leadingIcon;
                    this.leadingIconTint = leadingIconTint;
                    this.mainComponent = (Function3<Modifier, Composer, Integer, Unit>) mainComponent;
                    this.trailingComponent = (Function3<Modifier, Composer, Integer, Unit>) trailingComponent;
                    this.modifier = modifier;
                    this.number = number;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.dualComponentRow(leadingIcon, leadingIconTint, mainComponent,
                            trailingComponent, modifier, composer, number | 1, defaultMask);
                    return Unit.INSTANCE;
                }
            }
            // rowModifier and leadingIconTint hold the resolved values, so a restart with bit 0
            // set can skip the defaults group and still draw the same row.
            scope.updateScope((Function2) new DualComponentRowRestart(leadingIcon, leadingIconTint, mainComponent,
                    trailingComponent, rowModifier, number, defaultMask));
        }
    }

    /**
     * Draws a password as a grid of character cells inside BoxWithConstraints, so the number of
     * cells per row follows the measured width. When bit 2 of defaultMask is set, visible becomes
     * true, and when bit 4 is set, the modifier becomes Modifier.Companion.
     */
    public static final void passwordField(String password, boolean visible, Modifier modifier, Composer composer,
            int number, int defaultMask) {

        Intrinsics.checkNotNullParameter(password, "password");
        Composer $composer = composer.startRestartGroup(-193139817);

        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = number | 6;
        } else if ((number & 0xe) == 0) {
            dirty = ($composer.changed((Object) password) ? 4 : 2) | number;
        } else {
            dirty = number;
        }
        int visibleDefault = defaultMask & 2;
        if (visibleDefault != 0) {
            dirty |= 0x30;
        } else if ((number & 0x70) == 0) {
            dirty |= $composer.changed(visible) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier gridModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            gridModifier = modifier;
        } else if ((number & 0x380) == 0) {
            gridModifier = modifier;
            dirty |= $composer.changed((Object) modifier) ? 256 : 128;
        } else {
            gridModifier = modifier;
        }

        // 146 is 0x92, the value 2 in each of the three slots; the call is skipped only when bit 0
        // is clear and none of the three reads changed.
        if ((dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (visibleDefault != 0) {
                visible = true;
            }
            if (modifierDefault != 0) {
                gridModifier = (Modifier) Modifier.Companion;
            }
            // width of one character cell, chosen by the password length
            int length = password.length();
            // Examples: a 12-character password uses 22 dp cells, a 150-character one 24 dp cells,
            // and a 1000-character one 30 dp cells.
            float cellWidth = length >= 0 && length < 100 ? DpKt.getDp(22.0F)
                    : 100 <= length && length < 1000 ? DpKt.getDp(24.0F)
                    : DpKt.getDp(30.0F);

            // Grid content lambda. It reads the width constraint from the scope and emits one
            // column holding one row per line of cells.
            final class PasswordGrid extends Lambda implements Function3 {
                private float cellWidth;
                private String password;
                private boolean visible;

                PasswordGrid(float cellWidth, String password, boolean visible) {
                    super(3);
                    this.cellWidth = cellWidth;
                    this.password = password;
                    this.visible = visible;
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    if ((((changed & 0xe) == 0 ? changed | (composer.changed((Object) scope) ? 4 : 2) : changed)
                            & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cells per row is the number of whole cells that fit the maximum width
                        // read through ComposeJava.maxWidth, at least 1, so the division below
                        // never divides by zero. Rows is a ceiling division. With 300 dp and 22 dp
                        // cells, 13 fit, and 20 characters need (20 + 12) / 13 = 2 rows. An empty
                        // password gives 0 rows.
                        int max = Math.max((int) (ComposeJava.maxWidth(scope) / cellWidth), 1);
                        int rows = (this.password.length() + max - 1) / max;
                        String password = this.password;
                        boolean visible = this.visible;
                        composer.startReplaceableGroup(-483455358);
                        Modifier columnModifier = (Modifier) Modifier.Companion;
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement,
                                Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer.enableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.materialize(materializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-1163856341);
                        // Each line of cells is its own Row node holding max slots. In the
                        // 20-character example, the second row holds indices 13 to 19 and then 6
                        // spacers.
                        for (int row = 0; row < rows; row++) {
                            composer.startReplaceableGroup(693286680);
                            Modifier rowModifier = (Modifier) Modifier.Companion;
                            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                                    Alignment.Companion.getTop(), composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            Density density2 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                            Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                throw new IllegalStateException("Invalid applier".toString());
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            composer.disableReusing();
                            Intrinsics.checkNotNullParameter(composer, "composer");
                            ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeJava.updaterSet(composer, density2, ComposeUiNode.Companion.getSetDensity());
                            ComposeJava.updaterSet(composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
                            ComposeJava.updaterSet(composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
                            composer.enableReusing();
                            Intrinsics.checkNotNullParameter(composer, "composer");
                            ComposeJava.materialize(materializer2, composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(-678309503);
                            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                            for (int column = 0; column < max; column++) {
                                // index is the 0-based position in the password. Slots whose index
                                // reaches the password's length become spacers.
                                int index = row * max + column;
                                if (index < password.length()) {
                                    composer.startReplaceableGroup(961527925);
                                    // Weight 1 with fill shares the row's width equally among all
                                    // max slots, cells and spacers alike.
                                    Modifier cellModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
                                    composer.startReplaceableGroup(733328855);
                                    MeasurePolicy cellPolicy = BoxKt.rememberBoxMeasurePolicy(
                                            Alignment.Companion.getTopStart(), true, composer, 0);
                                    composer.startReplaceableGroup(-1323940314);
                                    Density density3 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                    LayoutDirection layoutDirection3 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                    ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                    Function0<ComposeUiNode> factory3 = ComposeUiNode.Companion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(cellModifier);
                                    if (!(composer.getApplier() instanceof Applier)) {
                                        throw new IllegalStateException("Invalid applier".toString());
                                    }
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory3);
                                    } else {
                                        composer.useNode();
                                    }
                                    composer.disableReusing();
                                    Intrinsics.checkNotNullParameter(composer, "composer");
                                    ComposeJava.updaterSet(composer, cellPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    ComposeJava.updaterSet(composer, density3, ComposeUiNode.Companion.getSetDensity());
                                    ComposeJava.updaterSet(composer, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
                                    ComposeJava.updaterSet(composer, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
                                    composer.enableReusing();
                                    Intrinsics.checkNotNullParameter(composer, "composer");
                                    ComposeJava.materialize(materializer3, composer, 0);
                                    composer.startReplaceableGroup(2058660585);
                                    composer.startReplaceableGroup(-2137368960);
                                    Alignment.Horizontal cellAlignment = Alignment.Companion.getCenterHorizontally();
                                    Modifier cellColumnModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, DpKt.getDp(4.0F), DpKt.getDp(4.0F));
                                    composer.startReplaceableGroup(-483455358);
                                    MeasurePolicy cellColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                            cellAlignment, composer, 0);
                                    composer.startReplaceableGroup(-1323940314);
                                    Density density4 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                    LayoutDirection layoutDirection4 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                    ViewConfiguration viewConfiguration4 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                    Function0<ComposeUiNode> factory4 = ComposeUiNode.Companion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(cellColumnModifier);
                                    if (!(composer.getApplier() instanceof Applier)) {
                                        throw new IllegalStateException("Invalid applier".toString());
                                    }
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory4);
                                    } else {
                                        composer.useNode();
                                    }
                                    composer.disableReusing();
                                    Intrinsics.checkNotNullParameter(composer, "composer");
                                    ComposeJava.updaterSet(composer, cellColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    ComposeJava.updaterSet(composer, density4, ComposeUiNode.Companion.getSetDensity());
                                    ComposeJava.updaterSet(composer, layoutDirection4, ComposeUiNode.Companion.getSetLayoutDirection());
                                    ComposeJava.updaterSet(composer, viewConfiguration4, ComposeUiNode.Companion.getSetViewConfiguration());
                                    composer.enableReusing();
                                    Intrinsics.checkNotNullParameter(composer, "composer");
                                    ComposeJava.materialize(materializer4, composer, 0);
                                    composer.startReplaceableGroup(2058660585);
                                    composer.startReplaceableGroup(-1163856341);
                                    // next is the 1-based position shown under the character in
                                    // the visible style.
                                    int next = index + 1;
                                    String character = password.substring(index, next);
                                    Intrinsics.checkNotNullExpressionValue(character,
                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    int centerAlign = ComposeJava.textAlignCenter();
                                    // An empty font list is passed to FontFamily to build the
                                    // family used for the character text.
                                    FontFamily fontFamily = FontFamilyKt.FontFamily(new Font[]{});
                                    // Packs 16.0 into the low 32 bits with 1 in the high bits, the
                                    // layout Compose uses for a TextUnit in sp. The character is
                                    // therefore 16 sp.
                                    long fontSize = (Float.floatToIntBits(16.0F) & 0xffffffffL
                                            | 0x100000000L);
                                    long textColor = ColorResources_androidKt.colorResource(2131099797, composer, 0);
                                    // The character fills the cell's width. Its second padding
                                    // value is 0 dp in the visible style and 4 dp otherwise; only
                                    // the visible style draws the index line below.
                                    Modifier charModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(1.0F), DpKt.getDp(visible ? 0.0F : 4.0F));
                                    char charAt = password.charAt(index);
                                    // the cell background tells lower case, upper case, digits and symbols apart
                                    composer.startReplaceableGroup(2046411449);
                                    long background;
                                    // The checks run in order: lower case, upper case, digit.
                                    // Anything else, including spaces and punctuation, takes the
                                    // last color. Each branch has its own group, so a cell that
                                    // changes category replaces only that group.
                                    if (Character.isLowerCase(charAt)) {
                                        composer.startReplaceableGroup(-1827943576);
                                        background = ColorResources_androidKt.colorResource(2131099814, composer, 0);
                                        composer.endReplaceableGroup();
                                    } else if (Character.isUpperCase(charAt)) {
                                        composer.startReplaceableGroup(-1827943472);
                                        background = ColorResources_androidKt.colorResource(2131099817, composer, 0);
                                        composer.endReplaceableGroup();
                                    } else if (Character.isDigit(charAt)) {
                                        composer.startReplaceableGroup(-1827943372);
                                        background = ColorResources_androidKt.colorResource(2131099815, composer, 0);
                                        composer.endReplaceableGroup();
                                    } else {
                                        composer.startReplaceableGroup(-1827943285);
                                        background = ColorResources_androidKt.colorResource(2131099816, composer, 0);
                                        composer.endReplaceableGroup();
                                    }
                                    composer.endReplaceableGroup();
                                    // The character text gets the chosen color as its background,
                                    // on a rounded shape whose radius comes from a dimension
                                    // resource, and is centered.
                                    ComposeJava.text(character,
                                            ComposeJava.background(charModifier, background, (Shape) RoundedCorners.RoundedCornerShape(
                                                            PrimitiveResources_androidKt.dimensionResource(2131165386, composer, 0))),
                                            textColor, fontSize, null, null, fontFamily, 0L, null,
                                            ComposeJava.textAlignBox(centerAlign), 0L, 0, false, 1, null, null, composer, 3072,
                                            3072, 56752);
                                    // The index line appears only in the visible style, at 10 sp,
                                    // in the text color passed through colorCopy with 0.57.
                                    if (visible) {
                                        int indexAlign = ComposeJava.textAlignCenter();
                                        FontFamily indexFontFamily = FontFamilyKt.FontFamily(new Font[]{});
                                        long indexFontSize = (Float.floatToIntBits(10.0F)
                                                & 0xffffffffL | 0x100000000L);
                                        long indexColor = ComposeJava.colorCopy(
                                                ColorResources_androidKt.colorResource(2131099797, composer, 0), 0.57F);
                                        TextAlign indexTextAlign = ComposeJava.textAlignBox(indexAlign);
                                        ComposeJava.text(String.valueOf(next), null, indexColor, indexFontSize, null, null,
                                                indexFontFamily, 0L, null, indexTextAlign, 0L, 0, false, 1, null, null,
                                                composer, 3072, 3072, 56754);
                                    }
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                    composer.endNode();
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                    composer.endNode();
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceableGroup(961531001);
                                    // Spacers carry the same weight as cells, so a short last row
                                    // leaves blank space at its end rather than widening its
                                    // cells.
                                    SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);
                                    composer.endReplaceableGroup();
                                }
                            }
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }

            // dirty >> 6 & 0xe moves the modifier's slot (0x380) into BoxWithConstraints' first
            // slot, and 0xC00 marks the content lambda as static.
            BoxWithConstraintsKt.BoxWithConstraints(gridModifier, null, false,
                    (Function3) ComposableLambdaKt.composableLambda($composer, -1302641279, true, new PasswordGrid(cellWidth, password, visible)),
                    $composer, dirty >> 6 & 0xe | 0xc00, 6);
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class PasswordFieldRestart extends Lambda implements Function2 {
                private String password;
                private boolean visible;
                private Modifier modifier;
                private int number;
                private int defaultMask;

                PasswordFieldRestart(String password, boolean visible, Modifier modifier, int number,
                        int defaultMask) {
                    super(2);
                    this.password = password;
                    this.visible = visible;
                    this.modifier = modifier;
                    this.number = number;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.passwordField(password, visible, modifier, composer, number | 1, defaultMask);
                    return Unit.INSTANCE;
                }
            }
            // gridModifier and visible are the resolved values, and defaultMask is passed back, so
            // the repeat call resolves the same defaults.
            scope.updateScope((Function2) new PasswordFieldRestart(password, visible, gridModifier, number,
                    defaultMask));
        }
    }

    /**
     * Shows the strength as an icon, or as an empty 24 dp box when there is no icon, followed by a
     * label from StrengthLabels, in one vertically centered row. needToPassword selects between a
     * label styled with body1 typography and the onSurface color, and one left to strengthLabel's
     * own defaults.
     */
    public static final void entryHeader(Modifier modifier, boolean needToPassword, Strength strength,
            Composer composer, int number, int defaultMask) {

        Composer $composer = composer.startRestartGroup(-96384634);

        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier headerModifier;
        if (modifierDefault != 0) {
            dirty = number | 6;
            headerModifier = modifier;
        } else if ((number & 0xe) == 0) {
            headerModifier = modifier;
            dirty = ($composer.changed((Object) modifier) ? 4 : 2) | number;
        } else {
            headerModifier = modifier;
            dirty = number;
        }
        int needDefault = defaultMask & 2;
        if (needDefault != 0) {
            dirty |= 0x30;
        } else if ((number & 0x70) == 0) {
            dirty |= $composer.changed(needToPassword) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((number & 0x380) == 0) {
            dirty |= $composer.changed((Object) strength) ? 256 : 128;
        }

        // Skips only when bit 0 is clear and the modifier, needToPassword and strength slots each
        // read unchanged or static.
        if ((dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                headerModifier = (Modifier) Modifier.Companion;
            }
            if (needDefault != 0) {
                // A defaulted needToPassword becomes true, which selects the styled label below.
                needToPassword = true;
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            int rowChanged = dirty & 0xe | 0x180;
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(headerModifier);
            // rowChanged << 3 & 0x70 stays within bits 4 to 6. Shifting left by 9 moves those bits
            // to bits 13 to 15, outside 0x1c00, so materializerChanged is always 6.
            int materializerChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(materializer, $composer, materializerChanged >> 3 & 0x70);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // With materializerChanged at 6, (6 >> 9 & 0xe & 0xb) is 0, never 2. rowChanged >> 6 &
            // 0x70 is also 0, so (6 & 0x51) is 0, never 16. Neither skip branch is taken, and the
            // row content composes whenever the header does.
            if ((materializerChanged >> 9 & 0xe & 0xb) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (((rowChanged >> 6 & 0x70 | 6) & 0x51) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    int strengthIndex;
                    // A null strength maps to -1, and any Strength constant not set in
                    // WhenMappings maps to 0. Both leave icon null.
                    if (strength == null) {
                        strengthIndex = -1;
                    } else {
                        strengthIndex = WhenMappings.$EnumSwitchMapping$0[strength.ordinal()];
                    }
                    Number icon;
                    // Mapping values 1, 2 and 3 (Strong, Moderate, Weak) each select their own
                    // drawable resource.
                    if (strengthIndex != 1) {
                        if (strengthIndex != 2) {
                            if (strengthIndex != 3) {
                                icon = null;
                            } else {
                                icon = 2131231128;
                            }
                        } else {
                            icon = 2131231141;
                        }
                    } else {
                        icon = 2131231131;
                    }

                    if (icon != null) {
                        $composer.startReplaceableGroup(267547521);
                        // The strength icon is drawn at its resource's size with no content
                        // description; 56 is the changed mask passed to Image.
                        ImageKt.Image(PainterResources_androidKt.painterResource(icon.intValue(), $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(267547677);
                        // When there is no icon, an empty 24 dp box takes its position in the row
                        // before the label.
                        BoxKt.Box(ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0F)), $composer, 6);
                        $composer.endReplaceableGroup();
                    }

                    if (needToPassword) {
                        $composer.startReplaceableGroup(267547772);
                        TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1();
                        long labelColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0));
                        Modifier labelModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0), 0.0F, 0.0F, 0.0F);
                        // dirty >> 6 & 0xe passes the strength slot (0x380) as strengthLabel's
                        // first slot. The label is padded by a dimension resource and given the
                        // onSurface color and body1 style.
                        StrengthLabels.strengthLabel(strength, ComposeJava.colorBox(labelColor), labelStyle, labelModifier,
                                $composer, dirty >> 6 & 0xe, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(267548116);
                        // Default mask 6 leaves strengthLabel's second and third parameters to its
                        // own defaults; only the strength and the padding modifier are given.
                        StrengthLabels.strengthLabel(strength, null, null,
                                ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0), 0.0F, 0.0F, 0.0F),
                                $composer, dirty >> 6 & 0xe, 6);
                        $composer.endReplaceableGroup();
                    }
                }
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class EntryHeaderRestart extends Lambda implements Function2 {
                private Modifier modifier;
                private boolean needToPassword;
                private Strength strength;
                private int number;
                private int defaultMask;

                EntryHeaderRestart(Modifier modifier, boolean needToPassword, Strength strength, int number,
                        int defaultMask) {
                    super(2);
                    this.modifier = modifier;
                    this.needToPassword = needToPassword;
                    this.strength = strength;
                    this.number = number;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.entryHeader(modifier, needToPassword, strength, composer, number | 1,
                            defaultMask);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new EntryHeaderRestart(headerModifier, needToPassword, strength, number,
                    defaultMask));
        }
    }

    /**
     * Header column for an entry: full width, with the theme background, padding from a dimension
     * resource and centered children. It shows the entry icon, the service name as an H6 title,
     * and entryHeader with the strength.
     */
    public static final void entryFields(AutofillEntry entry, Strength strength, Composer composer, int number) {
        Intrinsics.checkNotNullParameter(entry, "entry");

        Composer $composer = composer.startRestartGroup(-1369129345);

        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Modifier fullWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
        Modifier columnModifier = ComposeJava.padding(ComposeJava.background(fullWidth, ComposeJava.colorsBackground(MaterialTheme.INSTANCE.getColors($composer, 0)), RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), DpKt.getDp(0.0F));
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeJava.materialize(materializer, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);
        // The icon type comes from the data's type value through EntryType.typeOf; the icon style
        // comes from the entry itself.
        AutofillEntry.EntryType type = AutofillEntry.EntryType.typeOf(entry.data.getType());
        AutofillEntry.IconStyle iconStyle = entry.getIconStyle();
        androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
        String color = entry.data.getColor();
        // A missing color falls back to #0099FF. Color.parseColor accepts #RRGGBB and #AARRGGBB
        // and throws IllegalArgumentException for a string it cannot parse, which aborts this
        // composition.
        if (color == null) {
            color = "#0099FF";
        }
        Intrinsics.checkNotNullParameter(colorCompanion, "<this>");
        Intrinsics.checkNotNullParameter(color, "hexString");
        // The ARGB int from parseColor is moved into the upper 32 bits, where a Compose Color
        // keeps an sRGB value. For example, #0099FF parses to 0xFF0099FF, full alpha.
        EntryIcons.entryIcon(type, iconStyle,
                ComposeJava.colorOf(ULongs.of(ULongs.of(Color.parseColor(color)) << 32)),
                entry.data.getService(), null, null, $composer, 0, 48);
        String service = entry.data.getService();
        // A null service name shows as an empty title, while the icon above still receives the
        // null service.
        String serviceName = service == null ? "" : service;
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
        long titleColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0));
        ComposeJava.text(serviceName,
                ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0)),
                titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer, 0, 0,
                32760);
        // number << 3 & 0x380 moves this method's strength slot (0x70) into entryHeader's third
        // slot. Default mask 2 marks needToPassword as defaulted, so the false passed here
        // resolves to true.
        entryHeader(ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)), false, strength, $composer,
                number << 3 & 0x380, 2);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class EntryFieldsRestart extends Lambda implements Function2 {
                private AutofillEntry entry;
                private Strength strength;
                private int number;

                EntryFieldsRestart(AutofillEntry entry, Strength strength, int number) {
                    super(2);
                    this.entry = entry;
                    this.strength = strength;
                    this.number = number;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.entryFields(entry, strength, composer, number | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new EntryFieldsRestart(entry, strength, number));
        }
    }

    /**
     * Shows a caption label from a string resource, faded by a content alpha, above the password
     * drawn by passwordField as a full-width grid, in a start-aligned, padded column. The password
     * goes through passwordField's non-null check.
     */
    public static final void entryTitle(String password, Modifier modifier, Composer composer, int number,
            int defaultMask) {

        Composer $composer = composer.startRestartGroup(-774834413);

        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = number | 6;
        } else if ((number & 0xe) == 0) {
            dirty = ($composer.changed((Object) password) ? 4 : 2) | number;
        } else {
            dirty = number;
        }
        int modifierDefault = defaultMask & 2;
        Modifier titleModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            titleModifier = modifier;
        } else if ((number & 0x70) == 0) {
            titleModifier = modifier;
            dirty |= $composer.changed((Object) modifier) ? 32 : 16;
        } else {
            titleModifier = modifier;
        }

        // Two slots, password and modifier; the call is skipped only when both read unchanged or
        // static and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                titleModifier = (Modifier) Modifier.Companion;
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Modifier columnModifier = ComposeJava.padding(titleModifier, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), DpKt.getDp(0.0F));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            String label;
            Intrinsics.checkNotNullExpressionValue(label = Resources_androidKt.resources($composer, 0).getString(2131952528),
                    "resources.getString(id)");
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getCaption();
            long labelColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0));
            $composer.startReplaceableGroup(1999054879);
            // ContentAlpha.contentAlpha is given 0.74 and 0.6 and returns the alpha the caption
            // color is faded by.
            float mediumAlpha = ContentAlpha.contentAlpha(0.74F, 0.6F, $composer);
            $composer.endReplaceableGroup();
            long fadedColor = ComposeJava.colorCopy(labelColor, mediumAlpha);
            Modifier labelBase = (Modifier) Modifier.Companion;
            float bottomPadding = PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0);
            ComposeJava.text(label, ComposeJava.padding(labelBase, DpKt.getDp(0.0F), bottomPadding), fadedColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, $composer, 0, 0, 32760);
            // Default mask 2 marks visible as defaulted, so passwordField resolves it to true and
            // draws index numbers even though false is passed. 0x180 marks the full-width modifier
            // as static, and the password's slot is carried over from dirty.
            passwordField(password, false, SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), $composer,
                    dirty & 0xe | 0x180, 2);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class EntryTitleRestart extends Lambda implements Function2 {
                private String password;
                private Modifier modifier;
                private int number;
                private int defaultMask;

                EntryTitleRestart(String password, Modifier modifier, int number, int defaultMask) {
                    super(2);
                    this.password = password;
                    this.modifier = modifier;
                    this.number = number;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    EntryFieldsRenderer.entryTitle(password, modifier, composer, number | 1, defaultMask);
                    return Unit.INSTANCE;
                }
            }
            // titleModifier is the resolved modifier, and defaultMask goes back unchanged for the
            // repeat call.
            scope.updateScope((Function2) new EntryTitleRestart(password, titleModifier, number, defaultMask));
        }
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private EntryFieldsRenderer() {
    }

    /**
     * Double-checked locking. The unlocked read avoids the lock once the instance exists, and the
     * second check under the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static EntryFieldsRenderer getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EntryFieldsRenderer();
                }
            }
        }
        return Objects.requireNonNull(instance, "null reference");
    }

    /**
     * Binds a service and tracks the connection. If the intent names a component whose installed
     * package is marked stopped, it returns false without binding. Ordinary connections are
     * recorded before binding and removed if binding throws or returns false; ConnectionListener
     * connections are bound without tracking.
     */
    public boolean bindInternal(Context context, String permissionName, Intent intent, ServiceConnection connection,
            int flags, Executor executor) {

        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package lookup throws NameNotFoundException, the check is dropped and the
            // method goes on to bind.
            try {
                // services of stopped packages are not bound
                if ((PackageManagerWrappers.INSTANCE.wrap(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        boolean bindService;

        if (!(connection instanceof ConnectionListener)) {

            // putIfAbsent keeps a single entry, so binding the same connection object twice leaves
            // one record, and one unbind removes it.
            ServiceConnection oldServiceConnection = boundConnections.putIfAbsent(connection, connection);

            if (oldServiceConnection != null && connection != oldServiceConnection) {
                intent.getAction();
            }

            try {
                // On API 29 and later, a non-null executor selects the bindService overload that
                // delivers callbacks on that executor. Otherwise the older overload is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    bindService = context.bindService(intent, flags, executor, connection);
                } else {
                    bindService = context.bindService(intent, connection, flags);
                }
            } catch (Throwable serviceConnectionException) {
                // The record is removed before the exception is rethrown, so a failed bind leaves
                // nothing for unbind to find.
                boundConnections.remove(connection, connection);

                throw serviceConnectionException;
            }

            if (!bindService) {
                // A false result from bindService also drops the record, and false is returned to
                // the caller.
                boundConnections.remove(connection, connection);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
            bindService = context.bindService(intent, flags, executor, connection);
        } else {
            bindService = context.bindService(intent, connection, flags);
        }
        return bindService;
    }

    /**
     * Convenience overload. It passes the context's class name as the permission name and no
     * executor, so the older bindService overload is used on every API level.
     */
    public final boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        return bindInternal(context, context.getClass().getName(), intent, connection, flags, null);
    }

    /**
     * ConnectionListener connections and connections not in the map are unbound directly. For
     * these, IllegalArgumentException, IllegalStateException and NoSuchElementException are
     * swallowed, so unbinding something not bound does not throw those.
     */
    public final void unbind(Context context, ServiceConnection connection) {
        if ((connection instanceof ConnectionListener) || (!boundConnections.containsKey(connection))) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e1) {
            }
        } else {
            try {
                // The mapped value is the same object as the key, since bindInternal stores each
                // connection as its own value.
                ServiceConnection wrapper = boundConnections.get(connection);
                try {
                    context.unbindService(wrapper);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e1) {
                    RuntimeException exception = e1;
                }
            } finally {
                // The record is removed in finally, so it is gone even when unbindService throws
                // one of the swallowed exceptions or another one.
                boundConnections.remove(connection);
            }
        }
    }

    /**
     * Overload with an explicit permission name and executor; it forwards its arguments unchanged
     * to bindInternal.
     */
    public final boolean bind(Context context, String permissionName, Intent intent, ServiceConnection connection,
            int flags, Executor executor) {
        return bindInternal(context, permissionName, intent, connection, flags, executor);
    }

    /**
     * Translates Strength ordinals into the numbers entryHeader switches on: Strong 1, Moderate 2,
     * Weak 3. Any other constant keeps the array's default 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from Strength.values(), so every constant's ordinal is a valid
            // index when entryHeader looks it up.
            int[] mapping = new int[Strength.values().length];
            mapping[Strength.Strong.ordinal()] = 1;
            mapping[Strength.Moderate.ordinal()] = 2;
            mapping[Strength.Weak.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

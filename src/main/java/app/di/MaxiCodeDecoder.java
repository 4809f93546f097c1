/*
 * Turns a sampled BitMatrix into decoded content by packing its dark modules into 144 six-bit
 * codewords. It corrects them with a Reed-Solomon decoder over a 64-element Galois field and
 * passes the data codewords, with the mode, to DecodedStreamParser. decode drives the work: it
 * corrects the first 20 codewords as one block, reads the mode from them, then corrects the
 * remaining 124 as two interleaved halves whose sizes depend on that mode. The class also holds
 * ActivationContent, a Compose function that draws a card with a coloured stripe, a warning icon,
 * a title and an optional description, and registers itself for recomposition.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

public final class MaxiCodeDecoder {
    /**
     * Shared by every correctErrors call. GaloisField.FIELD_64 has 64 elements, matching six-bit
     * codeword values 0 to 63.
     */
    private final SchedulerHandler.Decoder rsDecoder;

    public MaxiCodeDecoder() {
        this.rsDecoder = new SchedulerHandler.Decoder(GaloisField.FIELD_64);
    }

    /**
     * changed carries change bits per parameter from the caller. In defaults, bit value 1 marks
     * titleRes and 2 marks descriptionRes as omitted. The body either skips or rebuilds the card,
     * and then registers a restart lambda.
     */
    public static final void ActivationContent(int titleRes, Integer descriptionRes, Composer composer, int changed, int defaults) {
        // Opens a restart group keyed by a fixed integer. endRestartGroup at the end closes it,
        // whichever branch runs.
        Composer restartComposer = composer.startRestartGroup(-2126721022);
        int dirty;
        // Bits 1-3 of dirty (mask 14) describe titleRes. They hold 6 when it is defaulted;
        // otherwise 4 if the composer reports a changed value and 2 if not, unless the caller
        // already set them.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int descriptionDefault = defaults & 2;
        Integer description;
        // Bits 4-6 (mask 112) do the same for descriptionRes: 48 when defaulted, 32 when changed
        // and 16 when unchanged.
        if (descriptionDefault != 0) {
            dirty |= 48;
            description = descriptionRes;
        } else if ((changed & 112) == 0) {
            description = descriptionRes;
            dirty |= restartComposer.changed(descriptionRes) ? 32 : 16;
        } else {
            description = descriptionRes;
        }
        // Mask 91 keeps bit 0 plus the changed and unchanged bits of both parameters. It yields 18
        // only when bit 0 is clear and both parameters read as unchanged, e.g. 2 | 16 = 18. The
        // whole body is then skipped if the composer allows it.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A defaulted descriptionRes becomes null, which leaves the description text out
            // below.
            if (descriptionDefault != 0) {
                description = null;
            }
            // A fixed icon edge of 24 dp, passed into the content lambda.
            float iconSize = DpKt.getDp(24.0f);
            // Card corners and elevation come from dimension resources, read through the restart
            // composer.
            RoundedCornerShape cardShape = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, restartComposer, 0));
            float elevation = PrimitiveResources_androidKt.dimensionResource(2131165353, restartComposer, 0);

            // Card content: a coloured stripe, a warning icon and a column with title and optional description.
            final class composeContentLambda extends Lambda implements Function2 {
                private float iconSize;
                private int titleRes;
                private Integer descriptionRes;

                composeContentLambda(float iconSize, int titleRes, int changed, Integer descriptionRes) {
                    super(2);
                    this.iconSize = iconSize;
                    this.titleRes = titleRes;
                    this.descriptionRes = descriptionRes;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    // Mask 11 keeps bits 0, 1 and 3. A result of 2 means not forced and unchanged,
                    // so the content is skipped when the composer permits.
                    if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical centerVertically = Alignment.Defaults.centerVertically();
                        // Full width with minimum intrinsic height makes the row as tall as its
                        // tallest child. That gives the stripe's fillMaxHeight below a finite
                        // height to fill.
                        Modifier rowModifier = IntrinsicSizes.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), IntrinsicSize.Min);
                        float iconSize = this.iconSize;
                        int titleRes = this.titleRes;
                        Integer descriptionRes = this.descriptionRes;
                        // Each startReplaceableGroup in this lambda is matched, in reverse order,
                        // by the endReplaceableGroup calls at its end. Changing one side without
                        // the other unbalances the composer's groups.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        // The row node is configured with the density, layout direction and view
                        // configuration read from the current composition locals.
                        Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        // Nodes can only be emitted through an Applier; otherwise composition
                        // stops with IllegalStateException.
                        if (!(composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer.startReusableNode();
                        // On first composition a new row node is created. On recomposition the
                        // existing node is reused, and only the updater values below are
                        // reapplied.
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        // Reuse is disabled while the node's properties are set and re-enabled
                        // right after.
                        composer.disableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer.enableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        // Applies the row modifier to the node before its children are emitted.
                        ComposeJava.materialize(rowMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-678309503);
                        // First child: a spacer with a resource width, the full row height and a
                        // resource colour on a rectangle shape, forming the side stripe.
                        SpacerKt.Spacer(ComposeJava.background(SizeKt.fillMaxHeight(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, composer, 0)), 1.0F), ColorResources_androidKt.colorResource(2131099961, composer, 0), RectangleShapeKt.getRectangleShape()), composer, 0);
                        Painter icon = PainterResources_androidKt.painterResource(2131231141, composer, 0);
                        String iconDescription = Resources_androidKt.resources(composer, 0).getString(2131952774);
                        Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
                        Modifier iconModifier = ComposeJava.size(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), iconSize);
                        Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                        Intrinsics.checkNotNullParameter("usertaskcard_warningicon", "tag");
                        // Tags the icon's semantics with a fixed string passed to
                        // ClickActionLambda. The title and the description get their own tags the
                        // same way.
                        Modifier taggedIconModifier = SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda("usertaskcard_warningicon"));
                        ImageKt.Image(icon, iconDescription, taggedIconModifier, Alignment.Defaults.iconAlignment(), null, 0.0f, null, composer, 3080, 112);
                        Modifier companion = (Modifier) Modifier.Companion;
                        float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
                        Modifier columnModifier = ComposeJava.padding(ComposeJava.padding(companion, DpKt.getDp(0.0f), verticalPadding), 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0f);
                        // Repeats the node-emission sequence of the row, now with a top-arranged,
                        // start-aligned column measure policy.
                        composer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Defaults.start(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        Density columnDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer.enableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.materialize(columnMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-1163856341);
                        String title;
                        // The title is resolved from titleRes on each composition and styled with
                        // the theme's h6, a resource colour and padding from a dimension resource.
                        Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(composer, 0).getString(titleRes),
                                "resources.getString(id)");
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
                        long titleColor = ColorResources_androidKt.colorResource(2131099797, composer, 0);
                        Modifier titleModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0));
                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                        Intrinsics.checkNotNullParameter("usertaskcard_title", "tag");
                        ComposeJava.text(title,
                                SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("usertaskcard_title")), titleColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32760);
                        // Without a descriptionRes only the title is emitted, so the column holds
                        // a single text.
                        if (descriptionRes != null) {
                            int descriptionId = descriptionRes.intValue();
                            String description;
                            Intrinsics.checkNotNullExpressionValue(description = Resources_androidKt.resources(composer, 0).getString(descriptionId),
                                    "resources.getString(id)");
                            // The description uses body1 with the same colour resource as the
                            // title.
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
                            long descriptionColor = ColorResources_androidKt.colorResource(2131099797, composer, 0);
                            Modifier descriptionModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
                            Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
                            Intrinsics.checkNotNullParameter("usertaskcard_description", "tag");
                            ComposeJava.text(description,
                                    SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("usertaskcard_description")), descriptionColor,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composer, 0, 0, 32760);
                        }
                        // Closes the column's inner groups and node, then the row's, mirroring the
                        // starts above: 8 group starts match 8 ends, and 2 reusable nodes match 2
                        // endNode calls.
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
                    }
                    return Unit.INSTANCE;
                }
            }
            // The card fills the width inside outer padding from a dimension resource and uses the
            // rounded shape and the resource elevation. Its content is a composable lambda created
            // with the restart composer and given the computed dirty bits.
            CardSurface.show(SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, restartComposer, 0)), 1.0F), (Shape) cardShape, 0L, 0L,
                    null, elevation,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 390921022, true, new composeContentLambda(iconSize, titleRes, dirty, description)), restartComposer,
                    1572864, 28);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda registered
        // below lets this function recompose on its own.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                private int titleRes;
                private Integer descriptionRes;
                private int changed;
                private int defaults;

                RecomposeLambda(int titleRes, Integer descriptionRes, int changed, int defaults) {
                    super(2);
                    this.titleRes = titleRes;
                    this.descriptionRes = descriptionRes;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    // OR-ing in 1 sets bit 0. That bit survives into dirty and makes dirty & 91
                    // odd, so the re-run never takes the skip branch.
                    MaxiCodeDecoder.ActivationContent(titleRes, descriptionRes, composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // Passes description rather than descriptionRes. The two differ only when
            // descriptionRes was defaulted and replaced by null, and defaults is passed along
            // unchanged.
            endRestartGroup.updateScope((Function2) new RecomposeLambda(titleRes, description, changed, defaults));
        }
    }

    /**
     * Corrects one Reed-Solomon block in place inside codewordBytes, beginning at start. Only data
     * codewords are written back; the error-correction codewords keep their original values.
     */
    private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        // Mode 0 corrects all codewords together, modes 1 and 2 the even and odd ones separately.
        int divisor = mode == 0 ? 1 : 2;
        // The array length is codewords / divisor. For example, 84 + 40 = 124 codewords with
        // divisor 2 gives 62 entries per half.
        int[] codewordInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            // Mode 1 takes even offsets (i % 2 == 0) and mode 2 odd ones. i is relative to start,
            // so offset 5 with start 20 reads codewordBytes[25] into slot 5 / 2 = 2 under mode 2.
            if (mode == 0 || i % 2 == mode - 1) {
                // & 255 turns the signed byte into a value from 0 to 255.
                codewordInts[i / divisor] = codewordBytes[i + start] & 255;
            }
        }
        try {
            // The error-correction count is split too, 40 / 2 = 20 per interleaved half. The
            // decoder repairs the array in place or throws.
            this.rsDecoder.decode(codewordInts, ecCodewords / divisor);
            // Writes back only the first dataCodewords offsets of the block, keeping the same
            // even/odd selection.
            for (int i = 0; i < dataCodewords; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewordBytes[i + start] = (byte) codewordInts[i / divisor];
                }
            }
        } catch (ReedSolomonException e) {
            // Any Reed-Solomon failure surfaces as ZXing's ChecksumException, so callers see one
            // exception type for uncorrectable input.
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * The matrix's height and width must fit within BITNR's rows and columns, since each module is
     * looked up there by y and x.
     */
    public final SessionWatcher.Result decode(BitMatrix bits) throws ChecksumException, FormatException {
        byte[] dataBytes;
        BitMatrixParser parser = new BitMatrixParser(bits);
        // 144 codewords of six bits each. The 20 primary plus 124 secondary codewords fill it
        // exactly in either layout.
        byte[] codewords = new byte[144];
        int height = parser.image.height;
        int width = parser.image.width;
        for (int y = 0; y < height; y++) {
            // BITNR maps each module to its bit number, or to a negative value for modules that
            // carry no data.
            int[] bitIndexRow = BitMatrixParser.BITNR[y];
            for (int x = 0; x < width; x++) {
                int bit = bitIndexRow[x];
                // Only dark modules set bits. The array starts at zero, so light modules need no
                // write.
                if (bit >= 0 && parser.image.get(x, y)) {
                    // Bit numbers run six per codeword from the most significant end. Bit 13 goes
                    // to codeword 13 / 6 = 2 at shift 5 - 13 % 6 = 4, adding 16.
                    int index = bit / 6;
                    codewords[index] = (byte) (codewords[index] | ((byte) (1 << (5 - (bit % 6)))));
                }
            }
        }
        // Primary block: codewords 0-9 are data and 10-19 error correction, corrected together. It
        // runs before the mode is read so that a damaged mode value can be repaired.
        correctErrors(codewords, 0, 10, 10, 0);
        // The low four bits of the first corrected codeword select the layout.
        int mode = codewords[0] & 15;
        // Modes 2-4 use 84 data and 40 error-correction codewords from offset 20, since 20 + 124 =
        // 144. Each parity half is corrected separately.
        if (mode == 2 || mode == 3 || mode == 4) {
            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            dataBytes = new byte[94];
        } else if (mode != 5) {
            throw FormatException.getFormatInstance();
        } else {
            // Mode 5 uses 68 data and 56 error-correction codewords, also 124 in total.
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            dataBytes = new byte[78];
        }
        // The result holds the 10 primary data codewords followed by the secondary data; primary
        // codewords 10-19 are dropped. Mode 2 gives 10 + 84 = 94 bytes, and mode 5 gives 10 + 68 =
        // 78.
        System.arraycopy(codewords, 0, dataBytes, 0, 10);
        System.arraycopy(codewords, 20, dataBytes, 10, dataBytes.length - 10);
        // The mode read above is passed along so the parser can interpret the bytes.
        return DecodedStreamParser.decode(dataBytes, mode);
    }
}

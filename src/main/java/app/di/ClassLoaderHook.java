/*
 * Draws a circular progress indicator as a Compose composable written against the runtime's
 * low-level API. CircleProgress records which of its two float arguments changed, and skips its
 * body when neither did and the composer allows skipping. Otherwise it builds a full-size canvas
 * modifier with a background taken from the theme colors and a semantics tag. The arc-drawing
 * lambda is cached in the composer's remembered slot, keyed on progress, arc size and color, so it
 * is rebuilt only when one of these changes. After the restart group ends, a restart lambda is
 * registered so the runtime can call CircleProgress again with the same arguments.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.State;

import java.io.File;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

public final class ClassLoaderHook {



    /**
     * progress is the fraction of a full turn to sweep (0.5 gives 180 degrees); changed carries
     * the caller's per-parameter change bits.
     */
    public static final void CircleProgress(final float size, final float progress, Composer parentComposer, final int changed) {

        int dirty;
        Composer composer = parentComposer.startRestartGroup(-464933489);
        // Bits 1 to 3 describe size; when the caller left them unset, the composer is asked and 4
        // (changed) or 2 (unchanged) is recorded.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for progress, with 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(progress) ? 32 : 16;
        }

        // 0x12 means both parameters are known unchanged and bit 0, the force flag, is clear; only
        // then, and only while the composer is skipping, is the body skipped.
        if ((dirty & 0x5b) != 0x12 || !composer.getSkipping()) {

            MaterialTheme progressHelper = MaterialTheme.INSTANCE;
            long progressColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));

            // The same float bits go into the high and low halves, giving a square whose width and
            // height both equal size.
            long circleSize = ((long) Float.floatToIntBits(size) << 32)
                    | (Float.floatToIntBits(size) & 0xffffffffL);

            Modifier base = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(base, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_circleprogress", "tag");
            Modifier mod = SizeKt.fillMaxSize(SemanticsModifierKt.semantics(base, false,
                    new ClickActionLambda("antivirus_circleprogress")), 1.0F);

            MaterialTheme trackHelper = MaterialTheme.INSTANCE;
            Modifier canvasModifier = ComposeJava.background(mod,
                    ComposeJava.colorsPrimaryVariant(MaterialTheme.INSTANCE.getColors(composer, 0)),
                    RectangleShapeKt.getRectangleShape());

            // draw function — captures primitives only
            final float arcProgress = progress;
            final long arcSize = circleSize;
            final long arcColor = progressColor;

            Color boxedColor = ComposeJava.colorBox(arcColor);

            // The replaceable group wraps the remember logic so its slot keeps a stable position
            // in the composition.
            composer.startReplaceableGroup(1618982084);
            // A change in progress, packed size or color invalidates the cached drawing lambda.
            boolean invalid = composer.changed(Float.valueOf(arcProgress));
            invalid |= composer.changed(arcSize);
            invalid |= composer.changed(boxedColor);

            Object rememberedValue = composer.rememberedValue();
            // A new lambda is built when inputs changed or nothing has been stored yet, then
            // written back so later recompositions can reuse it.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {

                // It captures only primitives, so the cached instance depends solely on the three
                // keys checked above.
                final class DrawArcLambda extends Lambda implements Function1 {

                    private float progress;

                    private long arcSize;

                    private long arcColor;

                    DrawArcLambda(float progress, long arcSize, long arcColor) {
                        super(1);
                        this.progress = progress;
                        this.arcSize = arcSize;
                        this.arcColor = arcColor;
                    }

                    @Override
                    public final Object invoke(Object object) {
                        DrawScope drawScope = (DrawScope) object;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        float sweep = this.progress;

                        float halfCanvasWidth = ComposeJava.sizeWidth(drawScope) / 2.0f;
                        float halfArcWidth = Float.intBitsToFloat((int) (this.arcSize >>> 32)) / 2.0f;
                        float halfCanvasHeight = ComposeJava.sizeHeight(drawScope) / 2.0f;
                        // the arc's size is square, so its width also serves for the vertical offset
                        float halfArcHeight = Float.intBitsToFloat((int) (this.arcSize >>> 32)) / 2.0f;
                        // This centers the square arc: on a 200x100 canvas with size 80, x is
                        // 100-40 = 60 and y is 50-40 = 10, packed with x in the high 32 bits.
                        long topLeft = ((long) Float.floatToIntBits(halfCanvasWidth - halfArcWidth) << 32) | (Float.floatToIntBits(halfCanvasHeight - halfArcHeight) & 0xffffffffL);
                        // The arc starts at 270 degrees and sweeps 360 times progress, so a
                        // progress of 0.25 draws a quarter turn.
                        ComposeJava.drawArc(drawScope, this.arcColor, 270.0f, 360.0f * sweep, true, topLeft, this.arcSize);
                        return Unit.INSTANCE;
                    }
                }

                rememberedValue = new DrawArcLambda(arcProgress, arcSize, arcColor);

                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            CanvasKt.Canvas(canvasModifier,
                    (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {

            final class RestartLambda extends Lambda implements Function2 {

                private float size;

                private float progress;

                private int changed;

                RestartLambda(float size, float progress, int changed) {
                    super(2);
                    this.size = size;
                    this.progress = progress;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object unused) {
                    // ORing in 1 sets the force bit, so the restarted call never takes the skip
                    // path.
                    ClassLoaderHook.CircleProgress(this.size, this.progress, (Composer) composerArg, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RestartLambda(size, progress, changed));
        }

    }
}

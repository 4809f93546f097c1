/*
 * Draws the leading status image of a scan history row as a composable lambda bound to one job.
 * getStatusIcon picks the drawable from the job's scan state and findings. The same id also
 * becomes the semantics tag, so the tag changes whenever the status does. The image is fitted
 * inside 32 dp of padding and uses the same content description string resource as the row arrow.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ItemHeaderContent extends Lambda implements Function2 {
    private final ScanHistoryJob $scanHistoryJob;

    ItemHeaderContent(ScanHistoryJob scanHistoryJob) {
        super(2);
        this.$scanHistoryJob = scanHistoryJob;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the same skip test as the arrow uses: the body is skipped only when the composer
        // is skipping and the change flags masked with 11 equal 2.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResource = PainterResources_androidKt.painterResource(ScanHistoryScreen.getStatusIcon(this.$scanHistoryJob), composer, 0);
            String stringResource = Resources_androidKt.resources(composer, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            Modifier padding = ComposeJava.padding((Modifier) Modifier.Companion, DpKt.getDp(32.0f));
            // The tag is the drawable id written in decimal. It comes from a second getStatusIcon
            // call on the same job, so it matches the painter's id.
            String tag = String.valueOf(ScanHistoryScreen.getStatusIcon(this.$scanHistoryJob));
            Intrinsics.checkNotNullParameter(padding, "<this>");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Modifier tagged = SemanticsModifierKt.semantics(padding, false, (Function1) new ClickActionLambda(tag));
            ImageKt.Image(painterResource, stringResource, tagged, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24584, 104);
        }
        return Unit.INSTANCE;
    }
}

package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;

/**
 * Draws a row's leading status icon.
 */
final class ItemHeaderContent extends Lambda implements Function2 {
    private final ScanHistoryJob $scanHistoryJob;

    ItemHeaderContent(ScanHistoryJob scanHistoryJob) {
        super(2);
        this.$scanHistoryJob = scanHistoryJob;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is chosen by getStatusIcon from the job's state and findings.
            Painter painterResource = ResultDispatcher2.painterResource(ScanHistoryScreen.getStatusIcon(this.$scanHistoryJob), composer);
            String stringResource = ResultDispatcher2.resources(composer).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            Modifier padding = ModifierExt.padding((Modifier) Modifier.Companion, Dimension.dp(32.0f));
            // The test tag is the icon's resource id as text, so a test can tell which status icon
            // is shown.
            String tag = String.valueOf(ScanHistoryScreen.getStatusIcon(this.$scanHistoryJob));
            Intrinsics.checkNotNullParameter(padding, "<this>");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Modifier tagged = ModifierSemantics.semantics(padding, false, (Function1) new TestTagSemantics(tag));
            ApkScanSizes.header(painterResource, stringResource, tagged, null, ContentScale.Companion.getContentScale(), 0.0f, null, composer, 24584, 104);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Applies the antivirus section of merged settings. If the android or antivirus section is
 * missing, it returns null and touches neither use case. Otherwise it passes the enabled flag to
 * the handler's active use case. It then maps the metered-scan flag to a network type for the
 * data-usage use case and returns that call's result.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanSettingsMapper extends Lambda<Object> implements Function1<CosmosMergedValues, Object> {
    private CosmosSettingsHandler handler;

    ScanSettingsMapper(CosmosSettingsHandler cosmosSettingsHandler) {
        super(1);
        this.handler = cosmosSettingsHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(CosmosMergedValues data) {
        NetworkType2 networkType;
        Intrinsics.checkNotNullParameter(data, "data");
        CosmosMergedValues.Android android = data.android;
        if (android == null) {
            return null;
        }
        CosmosMergedValues.Android.Antivirus antivirus = android.antivirus;
        if (antivirus == null) {
            return null;
        }
        AntiVirusCardBinder activeUseCase = CosmosSettingsHandler.getActiveUseCase(this.handler);
        Boolean enabled = antivirus.enabled;
        // A null enabled flag throws here, before either use case runs.
        Intrinsics.checkNotNullExpressionValue(enabled, "it.enabled");
        activeUseCase.executeSync(enabled);
        Boolean bool = antivirus.meteredScan.enabled;
        // A null metered flag throws only after the enabled flag has already been applied, leaving
        // that change in place.
        Intrinsics.checkNotNullExpressionValue(bool, "it.meteredScan.enabled");
        if (bool.booleanValue()) {
            networkType = NetworkType2.METERED;
        } else {
            networkType = NetworkType2.UNMETERED;
        }
        // Whatever executeSync returns becomes the value ResultFold receives from this success
        // branch.
        return CosmosSettingsHandler.getDataUsageUseCase(this.handler).executeSync(networkType);
    }
}

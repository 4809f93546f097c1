/*
 * Pulls the Xiaomi knowledge-base link from merged values by walking android, uiSettings and
 * xiaomi, yielding null as soon as one of them is missing.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class XiaomiInstructionsMapper extends Lambda implements Function1 {
    private CosmosSetupController controller;

    @Override
    public final Object invoke(Object input) {
        CosmosMergedValues copy = (CosmosMergedValues) input;
        // A non-CosmosMergedValues input throws ClassCastException on the cast above; a null input
        // fails this check.
        Intrinsics.checkNotNullParameter(copy, "data");
        CosmosMergedValues.Android android = copy.android;
        String knowledgeBaseLink = null;
        CosmosMergedValues.Android.UISettings uISettings = android == null ? null : android.uiSettings;
        CosmosMergedValues.Android.UISettings.Xiaomi xiaomi = uISettings != null ? uISettings.xiaomi : null;
        Unit unit = null;
        if (xiaomi != null) {
            knowledgeBaseLink = xiaomi.telteno_xiaomi_instructions_knowledge_base_link;
        }
        // Publishes only a non-null link, wrapped in Result.Success, and returns Unit; otherwise
        // it returns null and leaves the live data unchanged.
        if (knowledgeBaseLink != null) {
            // LiveData.setValue must run on the main thread, so this mapper relies on the observer
            // being called there.
            CosmosSetupController.getLiveData(controller).setValue(new Result.Success(knowledgeBaseLink));
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    XiaomiInstructionsMapper(CosmosSetupController controller) {
        super(1);
        this.controller = controller;
    }
}

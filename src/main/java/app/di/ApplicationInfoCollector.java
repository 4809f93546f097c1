/*
 * Gathers tenant, brand and application details into one JSON object and merges it into a
 * DataSink, as a Callable whose result is always null. The constructor keeps the sink, the context
 * and a new PasswordFieldModel built from the one passed in. call reads five model fields, adds
 * the fixed format tag "base-v2-client" and a nested "application" object from
 * buildApplicationInfo, then hands everything to mergeData. A JSONException is logged under one
 * tag and swallowed.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

final class ApplicationInfoCollector implements Callable<Object> {
    public ApplicationInfoCollector(DataSink dataSink, Context context, PasswordFieldModel model) {
        super();
        this.dataSink = dataSink;
        this.context = context;
        this.model = new PasswordFieldModel(model);
    }

    @Override
    public final Object call() {
        String source = this.model.source;
        String tenantId = this.model.tenantId;
        String language = this.model.language;
        String brandKey = this.model.brandKey;
        String baseTenantId = this.model.baseTenantId;
        try {
            JSONObject object = new JSONObject();
            object.put("source", source);
            object.put("format", "base-v2-client");
            object.put("tenant_id", tenantId);
            object.put("base_tenant_id", baseTenantId);
            object.put("brand_key", brandKey);
            // The nested object is built before mergeData, so a JSONException thrown while
            // building it also lands in the catch below and nothing is merged.
            object.put("application", ApplicationInfoCollector.buildApplicationInfo(this.context, language));
            this.dataSink.mergeData(object);
        } catch (JSONException e) {
            Logger4.error("Upstream.CollectApplicationInfoCallable", e.toString());
            Logger4.error("Upstream.CollectApplicationInfoCallable", Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Reads the label, versionName and package name for the context's own package and always adds
     * the given language. With a null context the result holds only "language".
     */
    private static JSONObject buildApplicationInfo(Context context, String language) throws JSONException {
        JSONObject object = new JSONObject();
        if (context != null) {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                object.put("name", context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                object.put("version", packageInfo.versionName);
                object.put("package_name", packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup is only logged. The three package keys are then left
                // out, but "language" is still added after the catch.
                Logger4.error("Upstream.CollectApplicationInfoCallable", e.toString());
                Logger4.error("Upstream.CollectApplicationInfoCallable", Log.getStackTraceString(e));
            }
        }

        object.put("language", language);
        return object;
    }

    private final DataSink dataSink;
    private final Context context;
    private final PasswordFieldModel model;
}

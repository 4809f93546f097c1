/*
 * Builds a DoormanManager from the Context, a service-version map, a token URL, the
 * UserAgentBuilder, and a user name and password taken from a string-array resource. The URL is
 * the fixed default when the AppSettings service URL is empty; otherwise it is that setting with
 * "/doorman/v1/tokens" appended.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class DoormanManagerFactory extends Lambda implements Function2 {
    public static final DoormanManagerFactory INSTANCE = new DoormanManagerFactory();

    DoormanManagerFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // This raw map has a single entry, with the key "dis2" mapped to the boxed Integer 1. The
        // manager receives it as its service versions.
        HashMap serviceVersions = new HashMap();
        serviceVersions.put("dis2", 1);
        // The array must hold at least two entries: index 0 is the user and index 1 is the
        // password. A shorter array throws ArrayIndexOutOfBoundsException below, before the
        // manager is built.
        String[] credentials = context.getResources().getStringArray(2130903041);
        Intrinsics.checkNotNullExpressionValue(credentials, "context.resources.getStr\u2026ORMAN_SIMPLE_CREDENTIALS)");
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        String user = credentials[0];
        Intrinsics.checkNotNullExpressionValue(user, "credentials[0]");
        String password = credentials[1];
        Intrinsics.checkNotNullExpressionValue(password, "credentials[1]");
        // The token URL is fixed; credentials come from resources, not from settings. The app's service URL
        // setting, when set, takes the place of its host.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        // For example, a service URL of "S" gives "S/doorman/v1/tokens". The manager is returned
        // as its own type, not cast to an interface.
        return new DoormanManager(context, serviceVersions, serviceUrl.isEmpty() ? "https://api.doorman.serviceapi.example/doorman/v1/tokens" : serviceUrl + "/doorman/v1/tokens", userAgentBuilder, user, password);
    }
}

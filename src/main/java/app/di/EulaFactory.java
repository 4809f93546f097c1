package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the Eula manager from Context, a fixed version URL (on the app's service URL setting when
 * that is set) and the user agent builder.
 */
final class EulaFactory extends Lambda implements Function2 {
    public static final EulaFactory INSTANCE = new EulaFactory();

    EulaFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // The second Context lookup returns the same singleton and its result is discarded.
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // UserAgentBuilder is not defined in this module, so it must come from another loaded
        // module.
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        // The URL is a fixed version endpoint; changing it changes where Eula versions are read
        // from. The app's service URL setting, when set, takes the place of its host.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        return (Eula) new EulaManager(context, serviceUrl.isEmpty() ? "https://download.sp.vendor.example/eula/latest/version.json" : serviceUrl + "/eula/latest/version.json", userAgentBuilder);
    }
}

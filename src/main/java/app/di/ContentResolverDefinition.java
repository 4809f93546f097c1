/*
 * Supplies a RecoveryCodeSaver to Koin. invoke resolves the Context bound in the calling scope,
 * takes that Context's ContentResolver and passes it to the saver's constructor. The lambda has no
 * fields, so the one INSTANCE can serve any number of calls.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides RecoveryCodeSaver with ContentResolver.
 */
final class ContentResolverDefinition extends Lambda implements Function2 {
    public static final ContentResolverDefinition INSTANCE = new ContentResolverDefinition();

    ContentResolverDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    /**
     * The parameters holder is null-checked but never read. A missing Context binding makes Koin
     * throw. A null ContentResolver trips the expression check, whose message quotes the lookup.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        Context context = (Context) scope.get(
                Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "get<Context>().contentResolver");
        return new RecoveryCodeSaver(contentResolver);
    }
}

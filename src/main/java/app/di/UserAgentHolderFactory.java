/*
 * Wraps the scope's UserAgentBuilder in a new UserAgentHolder and returns the holder as its own
 * type.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class UserAgentHolderFactory extends Lambda implements Function2 {
    public static final UserAgentHolderFactory INSTANCE = new UserAgentHolderFactory();

    UserAgentHolderFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw. UserAgentBuilder is the only lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        return new UserAgentHolder(userAgentBuilder);
    }
}

/*
 * Builds the UserTaskStore singleton. A new UserTaskSettings over the Context is wrapped in a
 * UserTaskRepository, and callers receive that repository.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.services.usertaskservice.UserTaskSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class UserTaskStoreFactory extends Lambda implements Function2 {
    public static final UserTaskStoreFactory INSTANCE = new UserTaskStoreFactory();

    UserTaskStoreFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw. Context is the only lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // These settings are created here and held only by the repository. They are not registered
        // in the scope.
        UserTaskSettings settings = new UserTaskSettings(context);
        return (UserTaskStore) new UserTaskRepository(settings);
    }
}

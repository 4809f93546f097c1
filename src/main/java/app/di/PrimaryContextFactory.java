/*
 * Creates an AutofillViewBuilder from the NotificationIconFactory and the Context resolved in the
 * scope. The receiver label $this$single names a single block, whose result Koin keeps for reuse.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PrimaryContextFactory extends Lambda<AutofillViewBuilder> implements Function2<Scope, ParametersHolder, AutofillViewBuilder> {
    public static final PrimaryContextFactory INSTANCE = new PrimaryContextFactory();

    @Override
    public final AutofillViewBuilder invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$single");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The icon factory is resolved before the Context. If both definitions are missing, the
        // first failed lookup is the one that surfaces.
        final NotificationIconFactory notificationIconFactory = (NotificationIconFactory)scope.get(Reflection.getOrCreateKotlinClass(NotificationIconFactory.class), null, null);
        final Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new AutofillViewBuilder(notificationIconFactory, context);
    }

    PrimaryContextFactory() {
        super(2);
    }
}

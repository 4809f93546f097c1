package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the application Context, as DependencyFactory9 builds it (AppModule2). Nothing in the tree
 * calls a member of it.
 */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

/*
 * Singleton one-argument Lambda that does nothing except reject its input: a null argument fails
 * the not-null check and a non-String fails the cast; every other call returns Unit.INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PasswordTextLabelSelector extends Lambda implements Function1 {
    public static final PasswordTextLabelSelector INSTANCE = new PasswordTextLabelSelector();

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((Object)((String)o), "it");
        return Unit.INSTANCE;
    }

    PasswordTextLabelSelector() {
        super(1);
    }
}

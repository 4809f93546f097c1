/*
 * Singleton predicate that is true when an entry's stored type maps to the Password entry type.
 * Both filters use it to pick out password entries.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class PasswordEntryPredicate extends Lambda implements Function1 {
    public static final PasswordEntryPredicate INSTANCE;

    @Override
    public final Object invoke(Object entryObject) {
        AutofillEntry entry = (AutofillEntry) entryObject;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // The raw stored type is mapped through EntryType.typeOf, so the comparison is made
        // between enum values.
        AutofillEntry.EntryType type = AutofillEntry.EntryType.typeOf(entry.data.getType());
        return type == AutofillEntry.EntryType.Password;
    }

    PasswordEntryPredicate() {
        super(1);
    }

    static {
        INSTANCE = new PasswordEntryPredicate();
    }
}

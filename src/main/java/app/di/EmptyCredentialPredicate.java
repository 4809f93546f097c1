/*
 * Singleton predicate that is true when an entry has a nonempty username or a nonempty password,
 * and false only when both are null or empty. AuthEntryFilter uses it as its second test.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class EmptyCredentialPredicate extends Lambda implements Function1 {
    public static final EmptyCredentialPredicate INSTANCE;

    @Override
    public final Object invoke(Object entryObject) {
        AutofillEntry entry = (AutofillEntry) entryObject;
        Intrinsics.checkNotNullParameter(entry, "entry");
        CharSequence username = (CharSequence) entry.data.getUsername();
        boolean hasCredential = true;
        // The password is checked only when the username is missing; for example, an empty
        // username with password "x" still gives true.
        if (username == null || username.length() == 0) {
            CharSequence password = (CharSequence) entry.data.getPassword();
            if (password == null || password.length() == 0) {
                hasCredential = false;
            }
        }
        return hasCredential;
    }

    EmptyCredentialPredicate() {
        super(1);
    }

    static {
        INSTANCE = new EmptyCredentialPredicate();
    }
}

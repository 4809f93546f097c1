/*
 * The success callback of BrowserInfoQuery's fold, which writes the version name into the shared
 * Ref holder only when eligibility is true.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class BrowserNameCallback extends Lambda implements Function1 {
    private Ref.ObjectRef<String> nameRef;
    private BrowserInfoQuery browserInfoQuery;

    @Override
    public final Object invoke(Object obj) {
        // On false, nameRef keeps its previous value, which is null for the fresh holder that
        // queryBrowserName creates.
        if (((Boolean) obj).booleanValue()) {
            this.nameRef.element = BrowserInfoQuery.getBrowserInformation(this.browserInfoQuery).getVersionName();
        }
        return Unit.INSTANCE;
    }

    BrowserNameCallback(Ref.ObjectRef<String> nameRef, BrowserInfoQuery browserInfoQuery) {
        super(1);
        this.nameRef = nameRef;
        this.browserInfoQuery = browserInfoQuery;
    }
}

/*
 * Open-URL callback for the details sheet. The untyped Function1 entry casts its argument to
 * String and calls the typed overload. That overload rejects null through the Kotlin null check
 * and passes the URL to the view model's urlOpener through executeSync.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class OpenUrlAction
extends Lambda
implements Function1 {
    private final InfectionDetailsFragment fragment;

    OpenUrlAction(InfectionDetailsFragment infectionDetailsFragment) {
        super(1);
        this.fragment = infectionDetailsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.invoke((String)object);
        return Unit.INSTANCE;
    }

    public final void invoke(String string) {
        Intrinsics.checkNotNullParameter(string, "url");
        MalwareDetailViewModel malwareDetailViewModel = InfectionDetailsFragment.viewModelOf(this.fragment);
        Intrinsics.checkNotNullParameter(string, "url");
        malwareDetailViewModel.urlOpener.executeSync(string);
    }
}

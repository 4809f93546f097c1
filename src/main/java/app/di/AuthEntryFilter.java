/*
 * Narrows the stored entries for an identified fill request and reports whether none are left to
 * offer. When the plan is an IdentifiedPlan, entries passing both injected predicates go to the
 * factory's EmailNormalizer along with the plan's package name. The first six normalized entries
 * are written into the shared result holder, and true is returned when normalization left nothing.
 * For any other plan the holder is left as the caller set it and false is returned.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class AuthEntryFilter extends Lambda implements Function1 {

    /**
     * Holder shared with buildResponse, which reads element after this filter has run to build the
     * datasets.
     */
    private Ref.ObjectRef<List<AutofillEntry>> result;
    private AutofillPlan plan;
    private AutofillResponseFactory factory;
    private Function1<AutofillEntry, Boolean> passwordPredicate;
    private Function1<AutofillEntry, Boolean> emptyCredentialPredicate;

    @Override
    public final Object invoke(Object entriesObject) {
        List<AutofillEntry> entries = (List<AutofillEntry>) entriesObject;
        Intrinsics.checkNotNullParameter(entries, "entries");
        boolean noMatch = false;
        if (this.plan instanceof AutofillPlan.IdentifiedPlan) {
            EmailNormalizer normalizer = AutofillResponseFactory.getEmailNormalizer(this.factory);
            Collection<AutofillEntry> entryList = new ArrayList<>();
            for (AutofillEntry entry : entries) {
                // An entry is kept only if it is a Password-type entry and has a nonempty username
                // or password.
                if (this.passwordPredicate.invoke(entry).booleanValue()
                        && this.emptyCredentialPredicate.invoke(entry).booleanValue()) {
                    entryList.add(entry);
                }
            }
            List<AutofillEntry> fixedList = normalizer.filterEntries((List) entryList,
                    ((AutofillPlan.IdentifiedPlan) this.plan).packageName);
            // Caps what the builders see at six; for example, ten normalized matches leave only
            // the entries at indices 0 to 5.
            this.result.element = CollectionsKt.take((Iterable) fixedList, 6);
            // The check uses the full normalized list, so the answer does not depend on the cap of
            // six.
            if (fixedList.isEmpty()) {
                noMatch = true;
            }
        }
        return noMatch;
    }

    AuthEntryFilter(
            AutofillPlan plan,
            AutofillResponseFactory controller,
            Function1<? super AutofillEntry, Boolean> required,
            Function1<? super AutofillEntry, Boolean> validMask,
            Ref.ObjectRef<List<AutofillEntry>> entryListFilter
    ) {
        super(1);
        this.plan = plan;
        this.factory = controller;
        this.passwordPredicate = (Function1<AutofillEntry, Boolean>) (Function1) required;
        this.emptyCredentialPredicate = (Function1<AutofillEntry, Boolean>) (Function1) validMask;
        this.result = entryListFilter;
    }
}

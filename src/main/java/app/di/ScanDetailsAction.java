/*
 * Scan-details callback for the details sheet. It asks the fragment's view model to open the scan
 * details and returns Unit, as Function0 requires.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ScanDetailsAction
extends Lambda
implements Function0 {
    private final InfectionDetailsFragment fragment;

    ScanDetailsAction(InfectionDetailsFragment infectionDetailsFragment) {
        super(0);
        this.fragment = infectionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        InfectionDetailsFragment.viewModelOf(this.fragment).openScanDetails();
        return Unit.INSTANCE;
    }
}

/*
 * Success handler for the corporate-build fold that writes the Boolean payload into
 * AboutViewModel.corporateBuild.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class VisibilityUpdater extends Lambda implements Function1 {

    private AboutViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final boolean value = ((Boolean) o).booleanValue();
        // setValue requires the main thread, which is where LiveData delivers the source callback
        // that leads here.
        viewModel.corporateBuild.setValue(Boolean.valueOf(value));
        return Unit.INSTANCE;
    }

    VisibilityUpdater(AboutViewModel aboutViewModel) {
        super(1);
        viewModel = aboutViewModel;
    }
}

/*
 * Maps the anti-virus check's Result to the view model's fixed version string.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Yields the app version only while anti-virus is available
final class AntiVirusVersionMapper extends Lambda implements Function1 {

    /**
     * Set once in the constructor; supplies the version string.
     */
    private AboutViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final Result outcome = (Result) o;
        // Only a Success whose data is true returns the version; a Success carrying false, or any
        // other Result, returns null.
        return outcome instanceof Result.Success && ((Boolean) ((Result.Success) outcome).data).booleanValue()
                ? AboutViewModel.getVersion(viewModel) : null;
    }

    AntiVirusVersionMapper(AboutViewModel aboutViewModel) {
        super(1);
        viewModel = aboutViewModel;
    }
}

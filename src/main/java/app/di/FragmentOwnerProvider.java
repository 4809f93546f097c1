/*
 * A zero-argument function that returns the fragment it was built with; it serves as the owner
 * producer when that fragment's view model store is looked up.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    private Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Zero-argument function that always returns the fragment passed to its constructor, so that
 * fragment can serve as the owner wherever one is needed later.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {

    public FragmentSupplier(Fragment fragment0) {
        super(0);
        fragment = fragment0;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

    private Fragment fragment;
}

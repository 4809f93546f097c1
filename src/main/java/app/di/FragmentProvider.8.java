/*
 * Zero-argument function that returns the fragment it was built with; the fragment's constructor
 * uses it as the owner producer for its view model.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    private Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

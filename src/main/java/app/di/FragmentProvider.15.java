/*
 * Zero-argument function that returns the fragment given to its constructor; the settings fragment
 * passes it as the owner producer when it sets up its lazy view model.
 */
package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    private Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Fragment invoke() {
        return this.fragment;
    }
}

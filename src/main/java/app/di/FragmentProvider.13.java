/*
 * Supplies a fixed Fragment on demand: every invoke returns the same instance given to the
 * constructor, and VpnUpsellFragment uses it as the view model owner.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    private Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

package app.di;

import androidx.fragment.app.Fragment;

import app.di.hwb;
import app.di.hxp;

/**
 * Supplies the fragment itself as the view-model owner.
 */
public final class FragmentProvider extends hxp implements hwb {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    private Fragment fragment;


    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

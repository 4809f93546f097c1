package app.di;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment captured at construction as the ViewModel owner.
 */
public final class OwnerFragmentProvider extends LambdaBase implements Function0<Fragment> {
    private Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

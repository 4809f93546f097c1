package app.di;

import androidx.fragment.app.Fragment;

/**
 * Returns the same fragment every time; it serves as the owner for the view model lookup.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {

    private Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

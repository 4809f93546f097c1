package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends LambdaBase implements Function0 {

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

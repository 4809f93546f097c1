package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentOwner extends LambdaBase implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentOwner(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}

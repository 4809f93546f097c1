package app.di;

import androidx.fragment.app.Fragment;

/**
 * Returns the fixed fragment so it acts as its own view model store owner.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {

	private Fragment fragment;

	@Override
	public Object invoke() {
		return fragment;
	}

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}

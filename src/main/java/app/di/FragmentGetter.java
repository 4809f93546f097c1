/*
 * Wraps a fragment as a no-argument function that returns it, so view-model helpers can ask for
 * the owner lazily; SyncDevicesFragment passes itself.
 */
package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
    private Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

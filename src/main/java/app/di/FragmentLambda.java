/*
 * Returns the same stored Fragment on every invoke, so lazy view-model code can ask for its owner
 * only when it needs one.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLambda extends Lambda implements Function0 {
    private Fragment fragment;

    public FragmentLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

}

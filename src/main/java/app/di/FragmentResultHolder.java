/*
 * Bundles what a fragment needs to receive a navigation result: the fragment, the key the result
 * is stored under, and a callback. The constructor builds a ResultObserver that runs the callback
 * and then clears that key. liveData is not set here and stays null until assigned.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultHolder<T> {
    public LiveData<T> liveData;
    public final Fragment fragment;
    public final String resultParamId;
    final Function1<T, Unit> onObserved;
    public final Observer<T> observer;

    public FragmentResultHolder(Fragment fragment, String resultParamId, Function1<? super T, Unit> onObserved) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(resultParamId, "resultParamId");
        Intrinsics.checkNotNullParameter(onObserved, "onObserved");
        this.fragment = fragment;
        this.resultParamId = resultParamId;
        this.onObserved = (Function1<T, Unit>) onObserved;
        // The observer keeps a reference to this holder and reads onObserved, fragment and
        // resultParamId only when a value arrives.
        this.observer = new ResultObserver(this);
    }
}

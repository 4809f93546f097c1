/*
 * LiveData observer for a FragmentResultHolder. On each value it first runs the holder's callback
 * with that value. It then looks up the NavController of the holder's fragment and removes the
 * holder's result key from the SavedStateHandle of the current back stack entry.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    private FragmentResultHolder owner;

    public ResultObserver(FragmentResultHolder fragmentResultHolder) {
        this.owner = fragmentResultHolder;
    }

    @Override
    public final void onChanged(Object t) {
        FragmentResultHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The callback runs before the key is removed, so if it throws, the stored result stays in
        // the SavedStateHandle.
        holder.onObserved.invoke(t);
        Fragment fragment = holder.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        // With no current back stack entry nothing is removed; the callback has still run.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.remove(holder.resultParamId);
            }
        }
    }
}

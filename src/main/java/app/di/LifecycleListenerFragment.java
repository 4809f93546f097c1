/*
 * Forwards the callbacks of a view-less fragment to a set of named delegates, so they can follow
 * the host activity's lifecycle without being fragments themselves. On create, start, resume, stop
 * and destroy, the fragment runs the framework handling, records the numeric state and then calls
 * every delegate. Saved instance state is split so that each delegate writes into, and later reads
 * from, its own child bundle stored under its name.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A fragment without a view which dispatches lifecycle events of the wrapped activity to the added listeners
 */
public final class LifecycleListenerFragment extends Fragment implements ActivityHost {
    /**
     * Both the activity key and the fragment are held weakly, so this table keeps neither alive
     * after the activity goes away.
     */
    private static final WeakHashMap<FragmentActivity, WeakReference<LifecycleListenerFragment>> fragments = new WeakHashMap<>();

    /**
     * Each key also names the child bundle that holds that delegate's saved state.
     */
    private final Map<String, ActivityDelegate> delegates =
            Collections.synchronizedMap(new IndexedArrayMap<>());
    // 0 = initial, 1 = created, 2 = started, 3 = resumed, 4 = stopped, 5 = destroyed
    private int state;
    /**
     * Holds the bundle from the last onCreate, which is null when the fragment was created fresh.
     */
    private Bundle savedState;

    @Override
    public final void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer,
            final String[] args) {
        super.dump(prefix, fd, writer, args);
        for (final var delegate : delegates.values()) {
            delegate.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (final var delegate : delegates.values()) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        // Each delegate gets only the bundle saved under its own key, so a delegate keyed "maps"
        // gets savedInstanceState.getBundle("maps"). With no saved state, every delegate gets
        // null.
        for (final var entry : delegates.entrySet()) {
            entry.getValue()
                    .onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey())
                            : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (final var delegate : delegates.values()) {
            delegate.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (final var delegate : delegates.values()) {
            delegate.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        for (final var entry : delegates.entrySet()) {
            // A separate bundle for each delegate keeps their keys from colliding. It is stored
            // under the delegate's name even if the delegate writes nothing into it.
            final var delegateState = new Bundle();
            entry.getValue().onSaveInstanceState(delegateState);
            outState.putBundle(entry.getKey(), delegateState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (final var delegate : delegates.values()) {
            delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (final var delegate : delegates.values()) {
            delegate.onStop();
        }
    }
}

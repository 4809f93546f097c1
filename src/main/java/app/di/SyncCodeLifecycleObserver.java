/*
 * Maps lifecycle events to the presenter's visibility: ON_RESUME sets it visible, ON_PAUSE hides
 * it, and every other event leaves it unchanged. SyncCodeContent registers a new instance on each
 * composition through EventsMigration.
 */
package app.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncCodeLifecycleObserver extends Lambda implements Function2 {
    private SyncCodeFragment2 fragment;

    SyncCodeLifecycleObserver(SyncCodeFragment2 syncCodeFragment) {
        super(2);
        this.fragment = syncCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        // The message is built but never written anywhere
        StringBuilder sb = new StringBuilder();
        sb.append("OnLifecycleEvent owner:");
        sb.append(lifecycleOwner);
        sb.append(", event:");
        sb.append(event);
        // Only resume and pause change the flag, so visibility follows whether the screen is in
        // the foreground; the fragment observes that visible state and feeds it back into
        // SyncCodeContent.
        if (event == Lifecycle.Event.ON_RESUME) {
            SyncCodeFragment2.getViewModel(this.fragment).setVisible(true);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            SyncCodeFragment2.getViewModel(this.fragment).setVisible(false);
        }
        return Unit.INSTANCE;
    }
}

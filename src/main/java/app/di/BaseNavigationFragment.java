/*
 * Base DialogFragment for app screens. It exposes read-only state flags, a title, JSON details and
 * a background, and it resolves the theme's action bar height. When the activity is created, it
 * attaches itself to the host context if that context is a VaultItemStore. It then logs a screen
 * event through the EventTracker taken from the Koin scope, using getScreenName and getJson. When
 * the view is destroyed, it detaches from the same store and clears its view cache.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.DialogFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public abstract class BaseNavigationFragment extends DialogFragment {

    private final CharSequence title = "";
    private JSONObject json;
    private boolean active;
    private boolean visible;
    private boolean toolbar;
    private boolean paused;
    private boolean keepState;
    private boolean ready;
    private boolean loading;
    private Drawable background;
    private View anchorView;
    private Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Used as the event name passed to EventTracker.logEvent in onActivityCreated.
     */
    public abstract String getScreenName();

    public JSONObject getJson() {
        return this.json;
    }

    public boolean isActive() {
        return this.active;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean hasToolbar() {
        return this.toolbar;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean keepState() {
        return this.keepState;
    }

    public boolean isContentVisible() {
        return this.visible;
    }

    public View getAnchorView() {
        return this.anchorView;
    }

    public boolean isReady() {
        return this.ready;
    }

    public Drawable getBackground() {
        return this.background;
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    /**
     * Returns the action bar height in pixels. It returns 0 when the fragment has no activity, the
     * theme is null, or the theme attribute does not resolve.
     */
    public final int getActionBarHeight() {
        TypedValue typedValue = new TypedValue();
        boolean resolved = false;
        Context activity = this.getActivity();
        Resources.Theme theme;
        if (activity != null && (theme = activity.getTheme()) != null) {
            // android.R.attr.actionBarSize
            resolved = theme.resolveAttribute(16843499, typedValue, true);
        }

        if (resolved) {
            // The conversion applies the display density: with a density of 3.0, a 56dp attribute
            // becomes 168 pixels.
            int height = TypedValue.complexToDimensionPixelSize(
                typedValue.data, this.getResources().getDisplayMetrics());
            return height;
        } else {
            return 0;
        }
    }

    public boolean shouldKeepState() {
        return false;
    }

    public boolean isDismissible() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The superclass runs first, so the fragment's activity state is set up before the store
        // attach and the tracking call.
        super.onActivityCreated(bundle);
        Context ctx = getContext();
        // Only a context that implements VaultItemStore is attached, and onDestroyView repeats the
        // same check before detaching.
        if (ctx instanceof VaultItemStore) {
            ((VaultItemStore) ctx).attach(this);
        }
        // The tracker is looked up in Koin on every activity creation, so EventTracker must be
        // bound in the fragment's scope or the lookup fails.
        EventTracker tracker = (EventTracker) AndroidKoinScopeExtKt.getKoinScope(this)
          .get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // Logs the screen with no error and immediate set to false. getJson returns the json field
        // as it stands, which may be null.
        tracker.logEvent(getScreenName(), getJson(), null, false);
    }

    @Override
    public void onDestroyView() {
        // Mirrors onActivityCreated by detaching from the VaultItemStore context, then empties
        // viewCache so it keeps no views from the destroyed hierarchy.
        super.onDestroyView();
        Context ctx = getContext();
        if (ctx instanceof VaultItemStore) {
            ((VaultItemStore) ctx).detach(this);
        }
        viewCache.clear();
    }
}

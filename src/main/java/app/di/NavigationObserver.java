/*
 * A single shared LiveData observer that ignores the value it receives and tells the main
 * navigation activity to refresh.
 */
package app.di;

import com.telteno.ui.main.MainNavigationActivity;
import androidx.lifecycle.Observer;

public final class NavigationObserver implements Observer {
    public static final NavigationObserver INSTANCE = new NavigationObserver();

    private NavigationObserver() {
    }

    @Override
    public final void onChanged(Object event) {
        MainNavigationActivity.refreshNavigation();
    }
}

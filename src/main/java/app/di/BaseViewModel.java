package app.di;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models. refresh reloads what the screen shows and release lets go of what
 * the view model holds; both do nothing here, subclasses override what they need.
 */
public abstract class BaseViewModel extends ViewModel {

    public void refresh() {
    }

    public void release() {
    }
}

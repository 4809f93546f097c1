/*
 * Forwards every change notification to AccessibilityController.handleChange for the controller it
 * was built with, and ignores the emitted value entirely.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ProfileChangeObserver implements Observer {
    private AccessibilityController accessibilityController;

    public ProfileChangeObserver(AccessibilityController accessibilityController) {
        this.accessibilityController = accessibilityController;
    }

    @Override
    public final void onChanged(Object value) {
        AccessibilityController.handleChange(this.accessibilityController);
    }
}

/*
 * Adapts an androidx Observer so that each emitted value, whatever it holds, triggers
 * ProtectionSettings.notifyChanged on the settings it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ChangeListener
    implements Observer
{

    private ProtectionSettings settings;

    public ChangeListener(ProtectionSettings settings)
    {
        this.settings = settings;
    }

    public final void onChanged(Object obj)
    {
        ProtectionSettings.notifyChanged(settings);
    }
}

/*
 * Contract that starts an install from a list of intents, reporting through a SessionCallback.
 */
package app.di;

import android.content.Intent;

import java.util.List;

public abstract interface StartInstallProvider {

    public abstract void startInstall(List<Intent> sessionStates, SessionCallback sessionCallback);
}

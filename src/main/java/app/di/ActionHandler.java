package app.di;

import android.os.Bundle;

public interface ActionHandler {
    /** Produces navigation instructions for a screen and its arguments. */
    NavigationInstructions handle(Screen screen, Bundle bundle);
}

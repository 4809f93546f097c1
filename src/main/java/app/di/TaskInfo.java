package app.di;

import android.content.ComponentName;

/**
 * The task app control found in the foreground: its activity, whether another app shares the screen with it
 * (split screen) and the app's name.
 */
public final class TaskInfo {
    public final ComponentName component;
    public final boolean splitScreen;
    public final String info;

    public TaskInfo(ComponentName component, boolean splitScreen, String info) {
        this.component = component;
        this.splitScreen = splitScreen;
        this.info = info;
    }
}

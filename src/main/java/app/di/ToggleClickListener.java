package app.di;

import android.content.DialogInterface;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;
import com.telteno.ui.main.MainNavigationActivity;

/** MainNavigationActivity's push dialog dismiss click, moved out of ToggleCommand, where the shrinker nested it; MainNavigationActivity.kt holds it inline. */
public final class ToggleClickListener implements DialogInterface.OnClickListener {
    private MainNavigationActivity activity;
    private PushNotificationMessage message;

    private ToggleClickListener() {
    }

    public ToggleClickListener(MainNavigationActivity uiActivity, PushNotificationMessage pushMessage) {
        activity = uiActivity;
        message = pushMessage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainNavigationActivity.Companion.handlePushDismissed(activity, message);
    }
}

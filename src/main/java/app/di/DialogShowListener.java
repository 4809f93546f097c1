package app.di;

import android.content.DialogInterface;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;
import com.telteno.ui.main.MainNavigationActivity;
import kotlin.jvm.internal.Ref;

/** MainNavigationActivity's push dialog show listener, moved out of DialogAction, where the shrinker nested it; MainNavigationActivity.kt holds it inline. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    private Ref.ObjectRef listener;

    private MainNavigationActivity activity;

    private DialogShowListener() {
    }

    public DialogShowListener(MainNavigationActivity activity, Ref.ObjectRef listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        MainNavigationActivity.Companion.handlePushOpened(this.activity, (PushNotificationMessage) this.listener.element);
    }
}

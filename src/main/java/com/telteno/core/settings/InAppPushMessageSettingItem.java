/*
 * Wraps the list of recoverable push messages given to the constructor and lets callers add
 * messages or drop one by id. The field holds that same list object, so the getter and both
 * mutators act on the caller's list.
 */
package com.telteno.core.settings;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPushMessageSettingItem {
    public static final int $stable = 8;
    private final ArrayList<PushNotificationMessage> recoverableMessages;

    public InAppPushMessageSettingItem(ArrayList<PushNotificationMessage> recoverableMessages) {
        Intrinsics.checkNotNullParameter(recoverableMessages, "recoverableMessages");
        this.recoverableMessages = recoverableMessages;
    }

    public final ArrayList<PushNotificationMessage> getSettingItemRecoverableMessages() {
        return this.recoverableMessages;
    }

    public final void addMessage(PushNotificationMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.recoverableMessages.add(message);
    }

    /**
     * Removes only the first message whose id equals key. The loop stops right after the list's
     * own remove, so the iterator is not advanced over the changed list. If no id matches, the
     * list stays unchanged.
     */
    public final void removeMessageWithKey(int key) {
        Iterator<PushNotificationMessage> it = this.recoverableMessages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PushNotificationMessage next = it.next();
            if (next.getPushMessageId() == key) {
                this.recoverableMessages.remove(next);
                break;
            }
        }
    }
}

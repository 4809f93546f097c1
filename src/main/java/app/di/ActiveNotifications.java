/*
 * Reports the notifications this app currently has posted. activeNotifications fetches the active
 * status-bar notifications from the NotificationManager and keeps those whose package name equals
 * the context's package. It turns each one into an ActiveNotificationList.ActiveNotification
 * holding its id and tag, then wraps them in an ActiveNotificationList. A private helper
 * transforms char arrays using the static key, which is set while the class loads, and scratch
 * fields on StateHolder that are guarded by StateHolder.lock.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveNotifications {
    /**
     * Subtracted from every shifted char in decode. It is set to 168 by initKey while the class
     * loads.
     */
    private static int key;
    private static int flowCounter = 1;
    private static int flowOffset;
    private final Context context;
    private final NotificationManager notificationManager;

    static {
        // Runs before any static method can be called, so decode never sees key at its default of
        // zero.
        initKey();
        int i = flowCounter + 59;
        flowOffset = i % 128;
        int i1 = i % 2;
    }

    /**
     * Throws from Intrinsics if any argument is null. Only the context and manager are kept.
     */
    public ActiveNotifications(Context context, NotificationManager notificationManager, NotificationSettings settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.notificationManager = notificationManager;
    }

    // Shifts every char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int shift, boolean reverse, int length, char[] chars) {
        String str;
        // StateHolder's position, current and rotation are shared static scratch fields. The lock
        // keeps two concurrent calls from moving each other's position mid-loop.
        synchronized (StateHolder.lock) {
            char[] decoded = new char[length];
            StateHolder.position = 0;
            while (StateHolder.position < length) {
                StateHolder.current = chars[StateHolder.position];
                // Each output char is input + shift - key in 16-bit char arithmetic, so it wraps
                // rather than overflows. For example, input 65 with shift 270 and key 168 gives
                // 167.
                decoded[StateHolder.position] = (char) (StateHolder.current + shift);
                decoded[StateHolder.position] -= key;
                StateHolder.position++;
            }
            // Rotates left by rotation: the first rotation chars move to the end. For "abcde" with
            // rotation 2, the first copy puts "ab" at index 3 and the second puts "cde" at index
            // 0, giving "cdeab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                StateHolder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StateHolder.rotation, StateHolder.rotation);
                System.arraycopy(copy, StateHolder.rotation, decoded, 0, length - StateHolder.rotation);
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.position = 0;
                while (StateHolder.position < length) {
                    reversed[StateHolder.position] = decoded[(length - StateHolder.position) - 1];
                    StateHolder.position++;
                }
                decoded = reversed;
            }
            str = new String(decoded);
        }
        return str;
    }

    /**
     * Called from the static initializer. It resets key to the same constant each time it is
     * called.
     */
    static void initKey() {
        key = 168;
    }

    public final ActiveNotificationList activeNotifications() {
        decode(KeyEvent.normalizeMetaState(0) + 22, View.resolveSize(0, 0) + 270, true, 25 - TextUtils.indexOf("", '0', 0, 0), new char[26]).intern();
        StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
        // Throws a NullPointerException if the platform returns null instead of an array.
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "notificationManager.activeNotifications");
        Collection arrayList = new ArrayList();
        for (int i = 0; i < activeNotifications.length; i++) {
            StatusBarNotification statusBarNotification = activeNotifications[i];
            // areEqual is null-safe, so a notification without a package name is simply dropped.
            // If nothing matches, the result is an empty list.
            if (Intrinsics.areEqual(statusBarNotification.getPackageName(), this.context.getPackageName())) {
                arrayList.add(statusBarNotification);
            }
        }
        List list = (List) arrayList;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Sized to the filtered count, since there is exactly one entry per kept notification.
        List arrayList2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        int i1 = flowOffset + 25;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        while (it.hasNext()) {
            StatusBarNotification statusBarNotification2 = (StatusBarNotification) it.next();
            // The tag may be null; it is passed through unchanged.
            arrayList2.add(new ActiveNotificationList.ActiveNotification(statusBarNotification2.getId(), statusBarNotification2.getTag()));
        }
        // The list is copied once more, so the result does not share arrayList2.
        ActiveNotificationList result = new ActiveNotificationList(new ArrayList(arrayList2));
        int i3 = flowOffset + 83;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}

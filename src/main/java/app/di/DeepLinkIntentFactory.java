/*
 * Builds intents that reopen this app's own launch activity with a deep-link target and argument
 * bundle as extras, and pending intents that wrap them. createPendingIntent passes createIntent's
 * result through a TaskStackBuilder, copies the stack into an array and hands it to
 * PendingIntent.getActivities as an immutable, update-current pending intent. Its request code is
 * chosen from the arguments so different targets can get separate pending intents.
 */
package app.di;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkIntentFactory implements BrowserAction {
    private final Context context;

    public DeepLinkIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final PendingIntent createPendingIntent(BrowserAction.DeepLinkTarget target, Bundle bundle) {
        int ordinal;
        // The request code comes from the bundle's unique_id_extra when a bundle is given (getInt
        // yields 0 if the key is absent), otherwise from the target's ordinal, otherwise from
        // TARGET_NOT_DEFINED's ordinal. Different request codes keep FLAG_UPDATE_CURRENT from
        // overwriting another target's pending intent.
        if (bundle != null) {
            ordinal = bundle.getInt("unique_id_extra");
        } else if (target != null) {
            ordinal = target.ordinal();
        } else {
            ordinal = BrowserAction.DeepLinkTarget.TARGET_NOT_DEFINED.ordinal();
        }
        Context context2 = this.context;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context2).addNextIntent(createIntent(target, bundle));
        Intrinsics.checkNotNullExpressionValue(stackBuilder, "create(context)\n        \u2026entTo(target, arguments))");
        // getActivities needs at least one intent, so an empty stack is rejected here.
        if (stackBuilder.getIntentCount() == 0) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        AbstractCollection abstractCollection = new ArrayList<Intent>();
        for (Intent queued : stackBuilder) {
            abstractCollection.add(queued);
        }
        Intent[] array = (Intent[]) abstractCollection.toArray(new Intent[abstractCollection.size()]);
        // The first intent is replaced with a copy carrying the same flag value that createIntent
        // adds.
        array[0] = new Intent(array[0]).addFlags(268484608);
        // Both calls pass the same intents and flags; the branch only decides whether the options
        // Bundle argument, given as null, is passed.
        if (Build.VERSION.SDK_INT >= 16) {
            return PendingIntent.getActivities(context2, ordinal, array, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null);
        }
        return PendingIntent.getActivities(context2, ordinal, array, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final Intent createIntent(BrowserAction.DeepLinkTarget target, Bundle bundle) {
        // The copy constructor keeps the extras below off the Intent returned by
        // getLaunchIntentForPackage.
        Intent intent = new Intent(this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName()));
        if (target != null) {
            // The target is stored as a Serializable extra; a null target or bundle leaves its
            // extra out.
            intent.putExtra("intent_extra_deep_link", (Serializable) target);
        }
        if (bundle != null) {
            intent.putExtra("intent_extra_deep_link_arguments", bundle);
        }
        intent.addFlags(268484608);
        return intent;
    }
}

/*
 * Success branch for an incoming push result: it holds the InAppPushHandler that created it and
 * forwards each received Bundle to onPushReceived, which filters, tracks and shows the message.
 */
package app.di;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InAppPushBundleHandler extends Lambda<Unit> implements Function1<Bundle, Unit> {

    private InAppPushHandler handler;

        InAppPushBundleHandler(InAppPushHandler handler) {
            super(1);
            this.handler = handler;
        }

        @Override
        public final Unit invoke(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            handler.onPushReceived(bundle);
            return Unit.INSTANCE;
        }
    }

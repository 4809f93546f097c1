/*
 * Error branch for folding a dismissed-notification result: a stateless singleton that rejects a
 * null exception, then ignores it and returns Unit so the fold ends quietly.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissErrorConsumer extends Lambda<Unit> implements Function1<Exception, Unit> {
        public static final DismissErrorConsumer INSTANCE = new DismissErrorConsumer();

        @Override
        public final Unit invoke(Exception e) {
            Intrinsics.checkNotNullParameter(e, "");
            return Unit.INSTANCE;
        }

        DismissErrorConsumer() {
            super(1);
        }
    }

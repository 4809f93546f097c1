/*
 * Error branch for folding an incoming push result: a stateless singleton that only rejects a null
 * exception, then drops it and returns Unit, so failed push results are skipped.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionConsumer extends Lambda<Unit> implements Function1<Exception, Unit> {
        public static final ExceptionConsumer INSTANCE = new ExceptionConsumer();

        @Override
        public final Unit invoke(Exception e) {
            Intrinsics.checkNotNullParameter(e, "");
            return Unit.INSTANCE;
        }

        ExceptionConsumer() {
            super(1);
        }
    }

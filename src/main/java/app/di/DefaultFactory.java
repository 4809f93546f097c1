/*
 * A zero-argument Kotlin function singleton whose invoke builds a new LocalValue from a zero byte
 * on every call.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFactory extends Lambda implements Function0 {
        public static final DefaultFactory INSTANCE = new DefaultFactory();

        @Override
    final public Object invoke() {
                LocalValue client = new LocalValue((byte) 0);

                return client;
        }

        DefaultFactory() {
                super(0);
        }
}

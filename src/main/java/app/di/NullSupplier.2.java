/*
 * Fallback branch for the profile fold in checkUserType; its null result makes the user check
 * fail.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullSupplier extends Lambda<UserType> implements Function0<UserType> {
        public static final NullSupplier INSTANCE = new NullSupplier();

        NullSupplier() {
            super(0);
        }

        @Override
        public final UserType invoke() {
            return null;
        }
    }

/*
 * Three subscription kinds, with a companion that parses the lowercase JSON strings fixed,
 * continuous and keycode into them.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public enum SubscriptionType {

    FIXED,
    CONTINUOUS,
    KEYCODE,

    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public static SubscriptionType fromValue(String s) {
            Intrinsics.checkNotNullParameter(s, "s");

            // Switches on the hash first and then confirms with equals, so a different string with
            // a colliding hash still falls through to the error.
            int hash = s.hashCode();

            switch (hash) {
                case -815004468:
                    if (s.equals("keycode"))
                        return KEYCODE;
                    break;
                case 97445748:
                    if (s.equals("fixed"))
                        return FIXED;
                    break;
                case 379114255:
                    if (s.equals("continuous"))
                        return CONTINUOUS;
                    break;
            }

            // Any other value throws NotImplementedError, including a different letter case such
            // as Fixed.
            throw new NotImplementedError("An operation is not implemented: throw proper error");
        }
    }

}

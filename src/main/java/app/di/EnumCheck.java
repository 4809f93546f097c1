/*
 * Accepts only 1 and 2 as known enum numbers; RuleListMessage passes this verifier to the protobuf
 * runtime.
 */
package app.di;

import com.google.protobuf.Internal;

final class EnumCheck implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new EnumCheck();

    private EnumCheck() {
    }

    @Override
    public final boolean isInRange(int i) {
        if (i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}

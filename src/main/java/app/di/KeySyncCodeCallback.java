/*
 * Immutable value carrying a possibly null code string, an integer ttl and a required ResultCode,
 * with equality and hashing over all three fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class KeySyncCodeCallback {
    public final String code;
    public final int ttl;
    public final ResultCode result;

    public KeySyncCodeCallback(String code, int ttl, ResultCode result) {
        // Only result is null-checked, so code may be null; equals and hashCode both allow for
        // that.
        Intrinsics.checkNotNullParameter(result, "result");
        this.code = code;
        this.ttl = ttl;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeySyncCodeCallback)) {
            return false;
        }
        KeySyncCodeCallback keySyncCodeCallback = (KeySyncCodeCallback) obj;
        return Intrinsics.areEqual(this.code, keySyncCodeCallback.code) && this.ttl == keySyncCodeCallback.ttl && this.result == keySyncCodeCallback.result;
    }

    @Override
    public final int hashCode() {
        // Computes (codeHash*31 + ttl)*31 + resultHash, with a null code counting as 0; e.g. null
        // code, ttl 2 and result hash 7 give 2*31+7 = 69.
        return this.result.hashCode() + ((Integer.hashCode(this.ttl) + ((this.code == null ? 0 : this.code.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "KeySyncCodeCallback(code=" + this.code + ", ttl=" + this.ttl + ", result=" + this.result + ')';
    }
}

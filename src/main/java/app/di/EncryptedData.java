/*
 * Immutable value pairing a ciphertext string with its initialization vector, both rejected at
 * construction if null. Equality compares both strings, so equal objects always produce the same
 * hash.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedData {
    final String ciphertext;
    final String initializationVector;

    public EncryptedData(String ciphertext, String initializationVector) {
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        Intrinsics.checkNotNullParameter(initializationVector, "initializationVector");
        this.ciphertext = ciphertext;
        this.initializationVector = initializationVector;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedData)) {
            return false;
        }
        EncryptedData that = (EncryptedData) other;
        return Intrinsics.areEqual(this.ciphertext, that.ciphertext) && Intrinsics.areEqual(this.initializationVector, that.initializationVector);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the ciphertext hash plus the IV hash, e.g. hashes 2 and 5 give
        // 2*31+5 = 67; int overflow simply wraps.
        return this.initializationVector.hashCode() + (this.ciphertext.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EncryptedData(ciphertext=" + this.ciphertext + ", initializationVector=" + this.initializationVector + ')';
    }
}

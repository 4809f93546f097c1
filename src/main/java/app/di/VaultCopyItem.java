/*
 * Immutable pair of a service string and a CopyType, where each constant carries its own string
 * value; equality, hash and text form all use both fields, so equal pairs can stand in for each
 * other as map keys or set members.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class VaultCopyItem {
    public static enum CopyType {
        Password("password"),
        PasswordFromList("passwordFromList"),
        CardNumber("cardNumber"),
        Username("userName"),
        Notes("notes"),
        Cardholder("cardholder"),
        CardPin("cardPin"),
        CardDate("cardDate"),
        CardCvv("cardCvv"),
        OldPassword("oldPassword");

        final String value;

        CopyType(String value) {
            this.value = value;
        }
    }

    final String service;
    final CopyType type;

    public VaultCopyItem(String service, CopyType type) {
        // A null service or type throws here, which lets equals and hashCode dereference both
        // fields without checks.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(type, "type");
        this.service = service;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VaultCopyItem)) {
            return false;
        } else {
            VaultCopyItem that = (VaultCopyItem) other;
            if (!Intrinsics.areEqual((Object) this.service, (Object) that.service)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Service hash times 31 plus the enum's hash; enum hashes are identity-based, so the
        // result can differ between runs and is only meaningful within one process.
        return this.service.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "VaultCopyItem(service=" + this.service + ", type=" + this.type + ')';
    }
}

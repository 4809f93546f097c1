/*
 * Identification block of a purchase request, serialized as license_key and uuid. The license key
 * must be non-null while uuid may be null, and equals, hashCode and toString each handle a null
 * uuid.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class PurchaseRequestIdentification {

    @SerializedName("license_key")
    private final String licenseKey;

    @SerializedName("uuid")
    private final String uuid;

    public PurchaseRequestIdentification(String licenseKey, String uuid) {
        Intrinsics.checkNotNullParameter(licenseKey, "licenseKey");

        this.licenseKey = licenseKey;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof PurchaseRequestIdentification) == false) return false;

        PurchaseRequestIdentification that = (PurchaseRequestIdentification) other;

        if (Intrinsics.areEqual(this.licenseKey, that.licenseKey) == false) return false;
        if (Intrinsics.areEqual(this.uuid, that.uuid) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = licenseKey.hashCode();

        String uuid = this.uuid;

        // A null uuid contributes 0, so an identification without a uuid hashes to 31 times the
        // license key's hash.
        result = result * 31 + (uuid != null ? uuid.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("PurchaseRequestIdentification(");

        result.append("licenseKey=");
        result.append(licenseKey);

        result.append(", ");
        result.append("uuid=");
        // StringBuilder.append writes a null uuid as the text null.
        result.append(uuid);

        result.append(')');
        return result.toString();
    }

}

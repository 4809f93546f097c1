/*
 * Holds connection and client settings as an immutable value: six caller-supplied strings, each
 * rejected if null, plus four fields the constructor fixes to constants. equals compares only the
 * six supplied strings. That is enough because the fixed fields hold the same values in every
 * instance. hashCode still mixes the constants in, and toString prints all ten fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig2 {
    public final String address;
    public final String androidPlatformPrefix;
    public final String clientType;
    public final String customerDeviceType;
    public final String filePath;
    /**
     * Always 443; no constructor argument sets it, so every instance points at the same port.
     */
    public final int port;
    public final String product;
    public final int subscriptionCheckCycle;
    public final int subscriptionCheckCycleMinutes;
    public final boolean subscriptionCheckRandomize;

    public AppConfig2(String address, String filePath, String clientType, String customerDeviceType,
                      String androidPlatformPrefix, String product) {
        // Each check throws before any field is assigned, so a null argument never yields a partly
        // built object.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(customerDeviceType, "customerDeviceType");
        Intrinsics.checkNotNullParameter(androidPlatformPrefix, "androidPlatformPrefix");
        Intrinsics.checkNotNullParameter(product, "product");
        this.address = address;
        this.port = 443;
        this.filePath = filePath;
        this.clientType = clientType;
        this.customerDeviceType = customerDeviceType;
        this.androidPlatformPrefix = androidPlatformPrefix;
        this.product = product;
        // The three subscription fields are constants (0 minutes, cycle 1, randomize on); hashCode
        // below repeats these literal values rather than reading the fields.
        this.subscriptionCheckCycleMinutes = 0;
        this.subscriptionCheckCycle = 1;
        this.subscriptionCheckRandomize = true;
    }

    /**
     * Skips port and the three subscription fields because they never differ between instances.
     * The strings are compared in declared order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig2)) {
            return false;
        }
        AppConfig2 appConfig2 = (AppConfig2) obj;
        if (!Intrinsics.areEqual((Object) this.address, (Object) appConfig2.address)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.filePath, (Object) appConfig2.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientType, (Object) appConfig2.clientType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customerDeviceType, (Object) appConfig2.customerDeviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.androidPlatformPrefix, (Object) appConfig2.androidPlatformPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.product, (Object) appConfig2.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, in field order. Integer.hashCode(n) is n, so
        // the tail adds 0 for the minutes, 1 for the cycle and a bare 1 for the true randomize
        // flag. Equal objects share every input, so their hashes match, and int overflow simply
        // wraps.
        return ((((((((this.address.hashCode() * 31 + Integer.hashCode(this.port)) * 31 + this.filePath.hashCode()) * 31
                + this.clientType.hashCode()) * 31 + this.customerDeviceType.hashCode()) * 31
                + this.androidPlatformPrefix.hashCode()) * 31 + this.product.hashCode()) * 31
                + Integer.hashCode(0)) * 31 + Integer.hashCode(1)) * 31 + 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is MspConfig rather than the class name, so logged instances show that
        // prefix.
        sb.append("MspConfig(address=");
        sb.append(this.address);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", clientType=");
        sb.append(this.clientType);
        sb.append(", customerDeviceType=");
        sb.append(this.customerDeviceType);
        sb.append(", androidPlatformPrefix=");
        sb.append(this.androidPlatformPrefix);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", subscriptionCheckCycleMinutes=");
        sb.append(this.subscriptionCheckCycleMinutes);
        sb.append(", subscriptionCheckCycle=");
        sb.append(this.subscriptionCheckCycle);
        sb.append(", subscriptionCheckRandomize=");
        sb.append(this.subscriptionCheckRandomize);
        sb.append(')');
        return sb.toString();
    }
}

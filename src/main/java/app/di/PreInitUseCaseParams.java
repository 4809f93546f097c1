/*
 * Immutable bundle of logging, build-identity and storage-path settings. The constructor rejects
 * any null string and fixes loggingEnabled and logDumpEnabled to true whatever the caller passes,
 * so those two can never differ between instances. equals, hashCode and toString are built on the
 * remaining nine values.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PreInitUseCaseParams {
    /**
     * Always true and not a constructor argument, so equals leaves it out.
     */
    final boolean loggingEnabled;
    final String logTag;
    final String buildType;
    final String buildVersion;
    final String customizationName;
    final boolean logDumpEnabled;
    final String logDumpTypes;
    final String logDumpEmail;
    /**
     * The only non-string setting; compared with == in equals and hashed as its own value.
     */
    final int currentAppVersion;
    final String externalFilesDir;
    final String internalFilesDir;

    /**
     * All eight strings are checked before any field is assigned, so a null argument throws before
     * any field is set; currentAppVersion is an int and needs no check.
     */
    public PreInitUseCaseParams(String logTag, String buildType, String buildVersion, String customizationName, String logDumpTypes, String logDumpEmail, int currentAppVersion, String externalFilesDir, String internalFilesDir) {
        Intrinsics.checkNotNullParameter(logTag, "logTag");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(customizationName, "customizationName");
        Intrinsics.checkNotNullParameter(logDumpTypes, "logDumpTypes");
        Intrinsics.checkNotNullParameter(logDumpEmail, "logDumpEmail");
        Intrinsics.checkNotNullParameter(externalFilesDir, "externalFilesDir");
        Intrinsics.checkNotNullParameter(internalFilesDir, "internalFilesDir");
        this.loggingEnabled = true;
        this.logTag = logTag;
        this.buildType = buildType;
        this.buildVersion = buildVersion;
        this.customizationName = customizationName;
        this.logDumpEnabled = true;
        this.logDumpTypes = logDumpTypes;
        this.logDumpEmail = logDumpEmail;
        this.currentAppVersion = currentAppVersion;
        this.externalFilesDir = externalFilesDir;
        this.internalFilesDir = internalFilesDir;
    }

    /**
     * Compares the nine caller-supplied fields in declaration order and stops at the first
     * mismatch; the two flags are skipped because they are constant. areEqual tolerates nulls,
     * though the constructor never stores one.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreInitUseCaseParams)) {
            return false;
        }
        PreInitUseCaseParams that = (PreInitUseCaseParams) other;
        if (!Intrinsics.areEqual((Object) this.logTag, (Object) that.logTag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buildType, (Object) that.buildType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buildVersion, (Object) that.buildVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customizationName, (Object) that.customizationName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.logDumpTypes, (Object) that.logDumpTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.logDumpEmail, (Object) that.logDumpEmail)) {
            return false;
        }
        if (this.currentAppVersion != that.currentAppVersion) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.externalFilesDir, (Object) that.externalFilesDir)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.internalFilesDir, (Object) that.internalFilesDir)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order with factor 31, starting from 1 for loggingEnabled, which
     * gives the leading plus 31; products overflow and wrap as normal int arithmetic. Equal
     * objects hash alike because the same nine values feed both methods.
     */
    @Override
    public final int hashCode() {
        // Both flags are always true, so they contribute a constant 1.
        return (((((((((this.logTag.hashCode() + 31) * 31 + this.buildType.hashCode()) * 31
                + this.buildVersion.hashCode()) * 31 + this.customizationName.hashCode()) * 31 + 1) * 31
                + this.logDumpTypes.hashCode()) * 31 + this.logDumpEmail.hashCode()) * 31
                + Integer.hashCode(this.currentAppVersion)) * 31
                + this.externalFilesDir.hashCode()) * 31 + this.internalFilesDir.hashCode();
    }

    /**
     * Includes every field, among them logDumpEmail and both directory paths, so logging this
     * object writes them out verbatim.
     */
    @Override
    public final String toString() {
        return "PreInitUseCaseParams(loggingEnabled=" + this.loggingEnabled + ", logTag=" + this.logTag + ", buildType=" + this.buildType + ", buildVersion=" + this.buildVersion + ", customizationName=" + this.customizationName + ", logDumpEnabled=" + this.logDumpEnabled + ", logDumpTypes=" + this.logDumpTypes + ", logDumpEmail=" + this.logDumpEmail + ", currentAppVersion=" + this.currentAppVersion + ", externalFilesDir=" + this.externalFilesDir + ", internalFilesDir=" + this.internalFilesDir + ')';
    }
}

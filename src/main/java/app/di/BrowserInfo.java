/*
 * Immutable value pairing a browser activity name with a package label. Both are checked non-null
 * in the constructor, and equals, hashCode and toString all cover both fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserInfo {
    public final String activityName;
    /**
     * Private with no getter, so outside code sees the label only through equals, hashCode and
     * toString.
     */
    private final CharSequence packageLabel;

    public BrowserInfo(String activityName, CharSequence packageLabel) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(packageLabel, "packageLabel");
        this.activityName = activityName;
        this.packageLabel = packageLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrowserInfo)) {
            return false;
        } else {
            BrowserInfo info = (BrowserInfo)other;
            if (!Intrinsics.areEqual(this.activityName, info.activityName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.packageLabel, info.packageLabel);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.activityName.hashCode();
        // Computes 31 times the activity name's hash plus the label's hash, using the same two
        // fields that equals compares.
        return result * 31 + this.packageLabel.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the name BrowserPackageInfo, for example BrowserPackageInfo(activityName=a,
        // packageLabel=b).
        return "BrowserPackageInfo(activityName=" + this.activityName + ", packageLabel=" + this.packageLabel + ')';
    }
}

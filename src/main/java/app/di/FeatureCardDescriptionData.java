/*
 * Immutable value holder for a card description: an optional string resource id, whether it is a
 * plural string, and an optional count. equals and hashCode compare all three fields by value.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureCardDescriptionData {
    public final Integer stringId;
    public final boolean isPluralString;
    public final Integer count;

    public FeatureCardDescriptionData(Integer stringId, boolean isPluralString, Integer count) {
        this.stringId = stringId;
        this.isPluralString = isPluralString;
        this.count = count;
    }

    @Override
    public final String toString() {
        return "AvFeatureCardDescriptionStringData(stringId=" + this.stringId + ", isPluralString=" + this.isPluralString + ", count=" + this.count + ')';
    }

    @Override
    public final int hashCode() {
        Integer num = this.stringId;
        // Null fields hash as 0 and the boolean as 1 or 0, with each step multiplied by 31: null,
        // true, null gives ((0*31)+1)*31+0 = 31.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        int i = this.isPluralString ? 1 : 0;
        int i2 = (hashCode + i) * 31;
        Integer num2 = this.count;
        return i2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and objects of other types fail the instanceof check, and areEqual treats two null
        // ids or two null counts as equal.
        if (!(other instanceof FeatureCardDescriptionData)) {
            return false;
        }
        FeatureCardDescriptionData featureCardDescriptionData = (FeatureCardDescriptionData) other;
        return Intrinsics.areEqual(this.stringId, featureCardDescriptionData.stringId) && this.isPluralString == featureCardDescriptionData.isPluralString && Intrinsics.areEqual(this.count, featureCardDescriptionData.count);
    }
}

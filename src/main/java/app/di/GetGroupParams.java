/*
 * Immutable options for loading a group: whether to query the network first, whether to publish
 * intermediate results, and an optional stale time where null means no value was given. Equality,
 * hashing and printing cover all three fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class GetGroupParams {
    final boolean networkFirst;
    final boolean postIntermediateResults;
    final Long staleTime;
    /**
     * No argument is checked, so a null staleTime is accepted.
     */
    public GetGroupParams(boolean networkFirst, boolean postIntermediateResults, Long staleTime) {
        this.networkFirst = networkFirst;
        this.postIntermediateResults = postIntermediateResults;
        this.staleTime = staleTime;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetGroupParams)) {
            return false;
        }
        GetGroupParams getGroupParams = (GetGroupParams) obj;
        if (this.networkFirst != getGroupParams.networkFirst) {
            return false;
        }
        if (this.postIntermediateResults != getGroupParams.postIntermediateResults) {
            return false;
        }
        // Compares the boxed Long values by value, so two null stale times are equal.
        if (!Intrinsics.areEqual(this.staleTime, getGroupParams.staleTime)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, counting true as 1 and a null staleTime as 0. For
     * networkFirst=true, postIntermediateResults=false and staleTime=null: 1*31 = 31, then
     * (31+0)*31 = 961, then 961+0 = 961.
     */
    public final int hashCode() {
        int networkFirstHash = this.networkFirst ? 1 : 0;
        int result = networkFirstHash * 31;
        int postIntermediateResultsHash = this.postIntermediateResults ? 1 : 0;
        result = (result + postIntermediateResultsHash) * 31;
        Long staleTime = this.staleTime;
        return result + (staleTime == null ? 0 : staleTime.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetGroupParams(networkFirst=");
        sb.append(this.networkFirst);
        sb.append(", postIntermediateResults=");
        sb.append(this.postIntermediateResults);
        sb.append(", staleTime=");
        sb.append(this.staleTime);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * An immutable value that holds an in-progress flag and four activation error flags, with value
 * equality, hashing and a readable string form. The full constructor is private, so other flag
 * combinations come only from copy$default. The public constructor gives an instance that is in
 * progress with no errors.
 */
package app.di;

public final class ActivationProgressStatus {
    public final boolean inProgress;
    public final boolean provisioningError;
    public final boolean freaError;
    public final boolean cosmosError;
    public final boolean vpnTokenError;

    public ActivationProgressStatus() {
        this(true, false, false, false, false);
    }

    private ActivationProgressStatus(boolean inProgress, boolean provisioningError, boolean freaError, boolean cosmosError, boolean vpnTokenError) {
        this.inProgress = inProgress;
        this.provisioningError = provisioningError;
        this.freaError = freaError;
        this.cosmosError = cosmosError;
        this.vpnTokenError = vpnTokenError;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 is inProgress, 2 is
     * provisioningError, 4 is freaError, 8 is cosmosError and 16 is vpnTokenError. For example,
     * mask 30 keeps everything except inProgress, so only the passed inProgress changes.
     */
    public static ActivationProgressStatus copy$default(ActivationProgressStatus activationProgressStatus, boolean inProgress, boolean provisioningError, boolean freaError, boolean cosmosError, boolean vpnTokenError, int mask) {
        if ((mask & 1) != 0) {
            inProgress = activationProgressStatus.inProgress;
        }
        if ((mask & 2) != 0) {
            provisioningError = activationProgressStatus.provisioningError;
        }
        if ((mask & 4) != 0) {
            freaError = activationProgressStatus.freaError;
        }
        if ((mask & 8) != 0) {
            cosmosError = activationProgressStatus.cosmosError;
        }
        if ((mask & 16) != 0) {
            vpnTokenError = activationProgressStatus.vpnTokenError;
        }
        return new ActivationProgressStatus(inProgress, provisioningError, freaError, cosmosError, vpnTokenError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationProgressStatus)) {
            return false;
        }
        ActivationProgressStatus activationProgressStatus = (ActivationProgressStatus) obj;
        // All five flags must match, and these are the same fields that hashCode mixes, so equal
        // objects hash alike.
        return this.inProgress == activationProgressStatus.inProgress && this.provisioningError == activationProgressStatus.provisioningError && this.freaError == activationProgressStatus.freaError && this.cosmosError == activationProgressStatus.cosmosError && this.vpnTokenError == activationProgressStatus.vpnTokenError;
    }

    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        int provisioningErrorHash = this.provisioningError ? 1 : 0;
        int freaErrorHash = this.freaError ? 1 : 0;
        int cosmosErrorHash = this.cosmosError ? 1 : 0;
        int vpnTokenErrorHash = this.vpnTokenError ? 1 : 0;
        // Each flag counts as 0 or 1 in a base-31 polynomial with inProgress as the highest term.
        // The default instance hashes to 31^4 = 923521, and an instance with only vpnTokenError
        // set hashes to 1.
        return (((((((inProgressHash * 31) + provisioningErrorHash) * 31) + freaErrorHash) * 31) + cosmosErrorHash) * 31) + vpnTokenErrorHash;
    }

    public final String toString() {
        return "ActivationProgressStatus(inProgress=" + this.inProgress + ", provisioningError=" + this.provisioningError + ", freaError=" + this.freaError + ", cosmosError=" + this.cosmosError + ", vpnTokenError=" + this.vpnTokenError + ')';
    }
}

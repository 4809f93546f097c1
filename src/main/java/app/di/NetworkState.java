/*
 * Immutable pair of connectivity flags with value equality, so two instances with the same online
 * and metered flags are equal and hash alike.
 */
package app.di;

/**
 * Network connectivity state.
 */
public final class NetworkState {

    public final boolean online;
    public final boolean metered;

    public NetworkState(boolean online, boolean metered) {
        this.online = online;
        this.metered = metered;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        final NetworkState state = (NetworkState) other;
        if (this.online != state.online) {
            return false;
        }
        return this.metered == state.metered;
    }

    @Override
    public final int hashCode() {
        final int online = this.online ? 1 : 0;
        final int metered = this.metered ? 1 : 0;
        // Yields only 0, 1, 31 or 32; online and not metered gives 31.
        return online * 31 + metered;
    }

    @Override
    public final String toString() {
        return "NetworkState(online=" + this.online + ", metered=" + this.metered + ')';
    }
}

package app.di;

/**
 * The VPN SDK's network policy switch read by WifiNetworkUtils.isOpenNetwork: while it is on, only
 * a missing network key counts as an open network. Nothing in the app turns it on.
 */
final class NetworkPolicy {
    static boolean enabled;

    private NetworkPolicy() {
    }

    static boolean isEnabled() {
        return enabled;
    }
}

/*
 * Gathers link details for the rest of the app: the CIDR ranges on named interfaces or on the
 * interface holding the current Wi-Fi IPv4 address, the ConnectivityManager Network matching an
 * interface name or address, and a key string naming the current Wi-Fi network. Wi-Fi lookups
 * start at currentConnection, which keeps only a connection that looks complete. networkKey then
 * matches it to a saved WifiConfiguration before API 29, or checks the matching Network's
 * capabilities from API 29, and may append a tab plus a key-management name. unquote and
 * isOpenNetwork read such keys back through that tab. Every member is static, and most methods
 * also rewrite the two shared int fields as they run.
 */
package app.di;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds only static members, so all callers share the int fields and the decrypt state below.
 */
public final class WifiNetworkUtils {

    // Control-flow state that is only mixed, never used for results.
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Grid that decrypt reads replacement characters from, indexed as row * 4 + column.
     */
    private static char[] cipherKey = {};

    /**
     * Concatenates the ranges of each named interface in list order; a null list gives an empty
     * list, and a range found on two interfaces appears twice because repeats are only dropped
     * within one interface.
     */
    static List<CidrRange> cidrsForNames(List<String> list) {
        List<CidrRange> arrayList = new ArrayList();
        if (list != null) {
            seed = (counter + 125) % 128;
            for (String name : list) {
                int i = seed + 47;
                counter = i % 128;
                arrayList.addAll(cidrsForName(name));
            }
        }
        counter = (seed + 121) % 128;
        return arrayList;
    }

    /**
     * Returns an empty list, never null, for a null or empty name, an unknown interface or a
     * failed lookup; TextUtils.isEmpty covers both null and "".
     */
    static List<CidrRange> cidrsForName(String str) {
        seed = (counter + 51) % 128;
        int i = 1;
        if (TextUtils.isEmpty(str)) {
            i = 0;
        }
        if (i != 0) {
            counter = (seed + 91) % 128;
            try {
                // getByName returns null when no interface has this name, which falls through to
                // the empty list.
                NetworkInterface byName = NetworkInterface.getByName(str);
                if (byName != null) {
                    return cidrsForInterface(byName);
                }
            } catch (Exception e) {
                // The lookup failure is logged as a warning and not rethrown, so callers cannot
                // tell it apart from an unknown name.
                AppLogger.w(decrypt(12 - KeyEvent.keyCodeFromString(""), (byte) (7 + View.getDefaultSize(0, 0)), new String(new char[12])).intern(), e);
            }
        }
        return new ArrayList();
    }

    private static List<CidrRange> cidrsForInterface(NetworkInterface networkInterface) {
        List<CidrRange> arrayList = new ArrayList();
        try {
            Iterator<InterfaceAddress> iterator = networkInterface.getInterfaceAddresses().iterator();
            seed = (counter + 45) % 128;
            while (iterator.hasNext()) {
                InterfaceAddress interfaceAddress = iterator.next();
                CidrRange cidrRange = new CidrRange(interfaceAddress.getAddress(), interfaceAddress.getNetworkPrefixLength());
                // Repeats are judged by CidrRange's own equals, so two addresses that compare
                // equal there are kept once.
                if (!arrayList.contains(cidrRange)) {
                    seed = (counter + 3) % 128;
                    arrayList.add(cidrRange);
                }
            }
        } catch (Exception e) {
            AppLogger.w(decrypt(12 - View.MeasureSpec.getSize(0), (byte) (7 + Color.alpha(0)), new String(new char[12])).intern(), e);
        }
        counter = (seed + 123) % 128;
        return arrayList;
    }

    /**
     * Unlike cidrsForName, this returns null rather than an empty list when no up interface
     * carries the Wi-Fi IPv4 address.
     */
    static List<CidrRange> cidrsForWifi(WifiInfo wifiInfo) {
        int i = seed + 109;
        counter = i % 128;
        if (i % 2 != 0) {
            NetworkInterface interfaceFor = interfaceFor(ipv4Of(wifiInfo));
            wifiInfo = null;
            wifiInfo.hashCode();
            if (interfaceFor != null) {
                return cidrsForInterface(interfaceFor);
            }
        } else {
            boolean z;
            // The chain is WifiInfo to IPv4 address (ipv4Of) to the up interface holding it
            // (interfaceFor) to its ranges.
            NetworkInterface interfaceFor2 = interfaceFor(ipv4Of(wifiInfo));
            if (interfaceFor2 != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return cidrsForInterface(interfaceFor2);
            }
        }
        seed = (counter + 13) % 128;
        return null;
    }

    @Nullable
    private static Inet4Address ipv4Of(WifiInfo wifiInfo) {
        // WifiInfo reports the IPv4 address as an int with the first octet in the lowest byte, and
        // 0 means no address.
        int ipAddress = wifiInfo.getIpAddress();
        boolean z = true;
        if (ipAddress == 0) {
            z = false;
        }
        if (z) {
            seed = (counter + 53) % 128;
            byte[] bArr = new byte[]{(byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >>> 24)};
            try {
                return (Inet4Address) InetAddress.getByAddress(bArr);
            } catch (UnknownHostException unused) {
                // getByAddress rejects only arrays of the wrong length, and this one always has
                // four bytes, so the catch is not expected to run.
                throw new AssertionError();
            }
        }
        seed = (counter + 99) % 128;
        return null;
    }

    @Nullable
    private static NetworkInterface interfaceFor(@Nullable InetAddress inetAddress) {
        // A null address ends the search at once, which is how a WifiInfo without an IPv4 address
        // yields no interface.
        if (inetAddress == null) {
            counter = (seed + 45) % 128;
            return null;
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down are skipped even if they still list the address.
                if (networkInterface.isUp()) {
                    seed = (counter + 47) % 128;
                    for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                        counter = (seed + 23) % 128;
                        // The first up interface with an equal address wins; the scan follows the
                        // order NetworkInterface reports.
                        if (address.getAddress().equals(inetAddress)) {
                            seed = (counter + 107) % 128;
                            return networkInterface;
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            // Any failure, such as the interface enumeration throwing, gives the same null as no
            // match.
            return null;
        }
    }

    @Nullable
    static Network networkByInterface(@NonNull ConnectivityManager connectivityManager, @Nullable String str) {
        // A null name gives null without querying the ConnectivityManager.
        if (str == null) {
            seed = (counter + 5) % 128;
            return null;
        }
        Network[] allNetworks = connectivityManager.getAllNetworks();
        counter = (seed + 71) % 128;
        for (Network network : allNetworks) {
            seed = (counter + 91) % 128;
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            // Networks without LinkProperties are skipped, and the first one whose interface name
            // equals the given name is returned.
            if (linkProperties != null && str.equals(linkProperties.getInterfaceName())) {
                counter = (seed + 43) % 128;
                return network;
            }
        }
        return null;
    }

    @Nullable
    static Network networkByAddress(@NonNull ConnectivityManager connectivityManager, @Nullable InetAddress inetAddress) {
        counter = (seed + 31) % 128;
        if (inetAddress == null) {
            counter = (seed + 77) % 128;
            return null;
        } else {
            for (Network network : connectivityManager.getAllNetworks()) {
                seed = (counter + 25) % 128;
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    Iterator<LinkAddress> iterator = new NetworkSnapshot(linkProperties).linkAddresses().iterator();
                    seed = (counter + 1) % 128;
                    while (iterator.hasNext()) {
                        // Only the address part of a LinkAddress is compared, so the prefix length
                        // plays no part in the match.
                        if (iterator.next().getAddress().equals(inetAddress)) {
                            return network;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Writes one debug entry per up interface, built from its remaining addresses and their prefix
     * lengths; any exception ends the whole pass silently.
     */
    static void logInterfaceAddresses() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                int i = counter + 57;
                seed = i % 128;
                if (i % 2 == 0) {
                    boolean up = networkInterface.isUp();
                    Object obj = null;
                    obj.hashCode();
                    if (!up) {
                        continue;
                    }
                } else if (!networkInterface.isUp()) {
                    continue;
                }
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<InterfaceAddress> addresses = networkInterface.getInterfaceAddresses().iterator();
                seed = (counter + 101) % 128;
                while (addresses.hasNext()) {
                    InterfaceAddress interfaceAddress = addresses.next();
                    InetAddress address = interfaceAddress.getAddress();
                    // Loopback and link-local addresses are left out, so an interface with only
                    // those produces an empty builder and no log entry.
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    // IPv4 and non-IPv4 addresses go through separate formatting calls.
                    if (address instanceof Inet4Address) {
                        stringBuilder.append(String.format(Locale.US, "", hostAddress, Short.valueOf(interfaceAddress.getNetworkPrefixLength())));
                        seed = (counter + 83) % 128;
                    } else {
                        stringBuilder.append(String.format(Locale.US, "", hostAddress.split("")[0], Short.valueOf(interfaceAddress.getNetworkPrefixLength())));
                    }
                }
                // Interfaces with nothing left to report are not logged at all.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    AppLogger.d(decrypt(12 - View.MeasureSpec.getSize(0), (byte) (ExpandableListView.getPackedPositionChild(0L) + 8), new String(new char[12])).intern(), networkInterface.getName() + stringBuilder);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Starts from the type name and adds the subtype and extra info only when at least one of them
     * is present; a null NetworkInfo gives an empty string.
     */
    static String describe(@Nullable NetworkInfo networkInfo) {
        counter = (seed + 49) % 128;
        if (networkInfo == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(networkInfo.getTypeName());
        String subtypeName = networkInfo.getSubtypeName();
        String extraInfo = networkInfo.getExtraInfo();
        // z becomes true only inside the empty-subtype branch, so the early return needs both
        // subtype and extra info to be empty.
        boolean z = false;
        if (TextUtils.isEmpty(subtypeName)) {
            int i = counter + 69;
            seed = i % 128;
            if (i % 2 == 0) {
                z = TextUtils.isEmpty(extraInfo);
                Object obj = null;
                obj.hashCode();
            } else {
                z = TextUtils.isEmpty(extraInfo);
            }
        }
        if (z) {
            return stringBuilder.toString();
        }
        stringBuilder.append("");
        // With no subtype, only the extra info is added; with a subtype, the extra info follows it
        // when present.
        if (TextUtils.isEmpty(subtypeName)) {
            stringBuilder.append(extraInfo);
            seed = (counter + 11) % 128;
        } else {
            stringBuilder.append(subtypeName);
            if (!TextUtils.isEmpty(extraInfo)) {
                stringBuilder.append("");
                stringBuilder.append(extraInfo);
            }
        }
        stringBuilder.append("");
        return stringBuilder.toString();
    }

    @NonNull
    public static String unquote(@Nullable String str) {
        if (str != null) {
            // split always yields at least one element, so index 0 is there even when the string
            // has no tab.
            str = str.split("\t")[0];
            int length = str.length();
            // A string of length 2 or less keeps its quotes, so "\"\"" comes back unchanged.
            if (length > 2 && str.charAt(0) == '\"') {
                seed = (counter + 7) % 128;
                // length now points at the last character; substring(1, length) drops both quotes,
                // so "\"Home\"\tNONE" becomes "\"Home\"" and then "Home".
                length -= 1;
                if (str.charAt(length) == '\"') {
                    str = str.substring(1, length);
                    seed = (counter + 123) % 128;
                    return str;
                }
            }
            seed = (counter + 83) % 128;
            return str;
        }
        seed = (counter + 53) % 128;
        return "";
    }

    /**
     * Decides from a network key alone whether the network is treated as open.
     */
    public static boolean isOpenNetwork(@Nullable String str) {
        int i = counter + 17;
        seed = i % 128;
        boolean enabled;
        if (i % 2 == 0) {
            enabled = NetworkPolicy.isEnabled();
            Object obj = null;
            obj.hashCode();
        } else {
            enabled = NetworkPolicy.isEnabled();
        }
        // When NetworkPolicy.isEnabled() holds, only a null key counts as open and every non-null
        // key counts as closed.
        if (enabled) {
            if (str == null) {
                counter = (seed + 25) % 128;
                return true;
            }
            return false;
        }
        // Otherwise a null key, or one ending in a tab plus "NONE", counts as open; a key with no
        // suffix or with a "WPA_PSK" or "WPA_EAP" suffix does not.
        if (str != null && !str.endsWith("\t" + WifiConfiguration.KeyMgmt.strings[0])) {
            seed = (counter + 43) % 128;
            return false;
        }
        return true;
    }

    @Nullable
    static WifiInfo currentConnection() {
        // The WifiManager may be missing, in which case there is no connection info and the method
        // returns null.
        WifiManager wifiManager = (WifiManager) VpnApplication.instance.getApplicationContext().getSystemService("wifi");
        WifiInfo connectionInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        // From API 29 a connection counts only with a BSSID, a nonzero IPv4 address, a COMPLETED
        // supplicant state and an SSID other than the "<unknown ssid>" placeholder.
        if (Build.VERSION.SDK_INT >= 29) {
            seed = (counter + 109) % 128;
            if (connectionInfo != null && connectionInfo.getBSSID() != null) {
                int i = counter + 115;
                seed = i % 128;
                if (i % 2 == 0) {
                    int ipAddress = connectionInfo.getIpAddress();
                    Object obj = null;
                    obj.hashCode();
                    if (ipAddress == 0) {
                        return null;
                    }
                } else if (connectionInfo.getIpAddress() == 0) {
                    return null;
                }
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    seed = (counter + 3) % 128;
                    if (!"<unknown ssid>".equals(connectionInfo.getSSID())) {
                        int i2 = seed + 11;
                        counter = i2 % 128;
                        if (i2 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        return connectionInfo;
                    }
                }
            }
        } else if (connectionInfo != null) {
            seed = (counter + 99) % 128;
            if (connectionInfo.getBSSID() != null) {
                return connectionInfo;
            }
        }
        return null;
    }

    /**
     * Returns the full network key, which may still carry the tab suffix, or null when
     * currentConnection finds no usable connection.
     */
    @Nullable
    public static String currentSsid() {
        seed = (counter + 73) % 128;
        String networkKey = networkKey(currentConnection());
        counter = (seed + 89) % 128;
        return networkKey;
    }

    /**
     * Before API 29 the key comes from the saved configuration whose networkId matches; from API
     * 29 it is the SSID WifiInfo reports, with a "NONE" suffix only when the matching Network's
     * capabilities lack capability 14.
     */
    @Nullable
    public static String networkKey(@Nullable WifiInfo wifiInfo) {
        int i = seed + 13;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            if (wifiInfo == null) {
                return null;
            }
        } else if (wifiInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 29) {
            List<WifiConfiguration> list = null;
            WifiManager wifiManager = (WifiManager) VpnApplication.instance.getApplicationContext().getSystemService("wifi");
            int networkId = wifiInfo.getNetworkId();
            if (wifiManager != null) {
                seed = (counter + 43) % 128;
                list = wifiManager.getConfiguredNetworks();
            }
            // A missing WifiManager, a null configured list or no matching networkId all end in
            // null.
            if (list != null) {
                int i2 = seed + 1;
                counter = i2 % 128;
                Iterator<WifiConfiguration> it = list.iterator();
                if (i2 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                while (it.hasNext()) {
                    seed = (counter + 71) % 128;
                    WifiConfiguration wifiConfiguration = it.next();
                    if (wifiConfiguration.networkId == networkId) {
                        counter = (seed + 37) % 128;
                        // configKey throws from API 29, so this pre-29 branch is the only place it
                        // can be reached from.
                        return configKey(wifiConfiguration);
                    }
                }
            }
            return null;
        }
        String ssid = wifiInfo.getSSID();
        seed = (counter + 53) % 128;
        // Without an IPv4 address there is no Network to look up, capabilities stay null and the
        // bare SSID is returned.
        Inet4Address ipv4Of = ipv4Of(wifiInfo);
        NetworkCapabilities networkCapabilities = null;
        if (ipv4Of != null) {
            seed = (counter + 57) % 128;
            // requireNonNull turns a missing connectivity service into a NullPointerException
            // rather than a null key.
            ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull((ConnectivityManager) VpnApplication.instance.getApplicationContext().getSystemService("connectivity"));
            Network networkByAddress = networkByAddress(connectivityManager, ipv4Of);
            if (networkByAddress != null) {
                counter = (seed + 63) % 128;
                networkCapabilities = connectivityManager.getNetworkCapabilities(networkByAddress);
            }
        }
        // Unknown capabilities are treated like a network that has capability 14, so the SSID is
        // returned without a suffix.
        if (networkCapabilities == null || networkCapabilities.hasCapability(14)) {
            return ssid;
        }
        return ssid + "\t" + WifiConfiguration.KeyMgmt.strings[0];
    }

    /**
     * Maps a saved configuration to its SSID plus a tab and key-management name, checked in a
     * fixed order: WPA_PSK first, then WPA_EAP or IEEE8021X, which share the "WPA_EAP" suffix,
     * then a WEP key.
     */
    @Nullable
    private static String configKey(@Nullable WifiConfiguration wifiConfiguration) {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new RuntimeException("WifiConfiguration is deprecated in api 29");
        } else if (wifiConfiguration == null) {
            return null;
        } else {
            // A configuration that allows both WPA_PSK and WPA_EAP is keyed as "WPA_PSK" because
            // this test comes first.
            if (wifiConfiguration.allowedKeyManagement.get(1)) {
                return wifiConfiguration.SSID + "\t" + WifiConfiguration.KeyMgmt.strings[1];
            }
            if (!wifiConfiguration.allowedKeyManagement.get(2)) {
                seed = (counter + 125) % 128;
                if (!wifiConfiguration.allowedKeyManagement.get(3)) {
                    // With no WPA method but a first WEP key set, the SSID is returned with no tab
                    // suffix, so isOpenNetwork reports it as not open unless the policy branch
                    // applies.
                    if (wifiConfiguration.wepKeys[0] != null) {
                        String str = wifiConfiguration.SSID + "";
                        seed = (counter + 1) % 128;
                        return str;
                    }
                    // No key-management bit and no WEP key means the "NONE" suffix that
                    // isOpenNetwork treats as open.
                    return wifiConfiguration.SSID + "\t" + WifiConfiguration.KeyMgmt.strings[0];
                }
            }
            String str = wifiConfiguration.SSID + "\t" + WifiConfiguration.KeyMgmt.strings[2];
            int i = seed + 67;
            counter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return str;
        }
    }

    // Decodes an obfuscated string literal using the shared cipher state.
    private static String decrypt(int length, byte mode, String str) {
        // The length argument, not str's length, sets the output size, so str must have at least
        // that many characters.
        char[] cArray = str.toCharArray();
        // All pair positions and grid coordinates live in shared CipherState fields, so the lock
        // keeps two calls from overwriting each other's work.
        synchronized (CipherState.lock) {
            int n;
            char[] res = new char[length];
            char[] row = cipherKey; // key
            int I = 0;
            // With an odd length the last character has no partner, so it is only shifted down by
            // mode and the pair loop stops one short.
            if (length % 2 != 0) {
                res[length - 1] = (char) (cArray[length - 1] - mode);
                n = length - 1;
            } else
                n = length;
            if (n > 1) {
                for (CipherState.position = 0; CipherState.position < n; CipherState.position += 2) {
                    CipherState.firstChar = cArray[CipherState.position];
                    CipherState.secondChar = cArray[CipherState.position + 1];
                    // A pair of equal characters is not looked up in the grid; both are shifted
                    // down by mode.
                    if (CipherState.firstChar == CipherState.secondChar) {
                        res[CipherState.position] = (char) (CipherState.firstChar - mode);
                        res[CipherState.position + 1] = (char) (CipherState.secondChar - mode);
                    } else {
                        // Each character is placed on a grid four columns wide, for example 9 at
                        // row 2 column 1 and 13 at row 3 column 1.
                        CipherState.firstRow = CipherState.firstChar / 4;
                        CipherState.firstColumn = CipherState.firstChar % 4;
                        CipherState.secondRow = CipherState.secondChar / 4;
                        CipherState.secondColumn = CipherState.secondChar % 4;
                        // Same column: each row moves back one with wrap-around, so rows 2 and 3
                        // become 1 and 2 and the output is read from indexes 5 and 9.
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = ((CipherState.firstRow + 4) - 1) % 4;
                            CipherState.secondRow = ((CipherState.secondRow + 4) - 1) % 4;
                            res[CipherState.position] = row[CipherState.firstRow * 4 + CipherState.firstColumn];
                            res[CipherState.position + 1] = row[CipherState.secondRow * 4 + CipherState.secondColumn];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = ((CipherState.firstColumn + 4) - 1) % 4;
                            CipherState.secondColumn = ((CipherState.secondColumn + 4) - 1) % 4;
                            res[CipherState.position] = row[CipherState.firstRow * 4 + CipherState.firstColumn];
                            res[CipherState.position + 1] = row[CipherState.secondRow * 4 + CipherState.secondColumn];
                        } else {
                            // Otherwise the two characters swap columns and keep their rows.
                            res[CipherState.position] = row[CipherState.firstRow * 4 + CipherState.secondColumn];
                            res[CipherState.position + 1] = row[CipherState.secondRow * 4 + CipherState.firstColumn];
                        }
                    }
                }
            }
            // The XOR runs over every output character, including the odd one handled before the
            // pair loop.
            while (I < length) {
                res[I] ^= 0x359a;
                I++;
            }
            str = new String(res);
        }
        return str;
    }
}

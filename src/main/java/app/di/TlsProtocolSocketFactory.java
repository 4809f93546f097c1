/*
 * Wraps another SSLSocketFactory so that every socket it creates passes through applyTlsSettings
 * before it is returned. For an SSLSocket, that step narrows the enabled protocols to TLS versions
 * that sort at or above protocolPrefix. It also removes cipher suites matching
 * excludedSuitePattern and adds a listener that closes the socket if an SSL protocol was
 * negotiated. Cipher suite queries go straight to the delegate, and non-SSL sockets come back
 * unchanged. Log tags are built at run time by two static string builders, each keeping its loop
 * state in a shared static holder guarded by that holder's lock.
 */
package app.di;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Minimal wrapper around any {@link SSLSocketFactory} that enforces stricter TLS
 * preferences (protocols and cipher suites) and installs a safety handshake
 * completion listener.
 */
public final class TlsProtocolSocketFactory extends SSLSocketFactory {

    /**
     * All sockets and cipher suite lists come from this factory; this class only adjusts what it
     * returns.
     */
    private final SSLSocketFactory delegate;
    /**
     * filterTls uses this as a lexicographic lower bound, not as a plain prefix: a protocol is
     * kept when it starts with "TLS" and compares at or above this value.
     */
    private final String protocolPrefix;
    /**
     * applyTlsSettings removes enabled cipher suites whose whole name matches this pattern
     * (Matcher.matches, not find).
     */
    private final Pattern excludedSuitePattern = Pattern.compile("");
    /**
     * Source data for decodeFromTable, which reads byteTable when it is non-null and otherwise
     * shortTable, indexed relative to keyOffset.
     */
    private static byte[] byteTable = new byte[15];
    private static int keyOffset = -524528951;
    private static short[] shortTable;
    private static int counterA = 1;
    private static int counterB;

    public TlsProtocolSocketFactory(SSLSocketFactory delegate, String protocolPrefix) {
        this.delegate = delegate;
        this.protocolPrefix = protocolPrefix;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        counterA = (counterB + 73) % 128;
        String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
        int i = counterB + 73;
        counterA = i % 128;
        if (i % 2 == 0) {
        }
        return defaultCipherSuites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites;
        int i = counterB + 29;
        counterA = i % 128;
        if ((i % 2 == 0 ? (char) 31 : '=') != 31) {
            supportedCipherSuites = delegate.getSupportedCipherSuites();
        } else {
            supportedCipherSuites = delegate.getSupportedCipherSuites();
            ((TlsProtocolSocketFactory) null).superHashCode();
        }
        return supportedCipherSuites;
    }

    /**
     * String order decides the cut. With minProtocol "TLSv1.2", "TLSv1.3" and "TLSv1.2" are kept
     * and "TLSv1.1" is dropped. "TLSv1" is also dropped, because it is a shorter prefix and sorts
     * first, and "SSLv3" fails the prefix test. Returns a new mutable list, which is empty when
     * nothing qualifies.
     */
    private static List<String> filterTls(final String[] candidates, final String minProtocol) {
        final List<String> result = new ArrayList<>();
        counterB = (counterA + 25) % 128;
        for (final String protocol : candidates) {
            if (protocol.startsWith("TLS")
                    && (protocol.compareTo(minProtocol) < 0) != true) {
                result.add(protocol);
                counterB = (counterA + 111) % 128;
            }
        }
        return result;
    }

    private Socket applyTlsSettings(final Socket socket) {
        if (socket instanceof SSLSocket) {
            final List<String> candidateProtocols;
            final SSLSocket ssl;
            int i1 = counterA + 107;
            counterB = i1 % 128;
            if (i1 % 2 != 0) {
                ssl = (SSLSocket) socket;
                candidateProtocols = filterTls(ssl.getEnabledProtocols(), protocolPrefix);
                // If none of the enabled protocols qualifies, the socket's full supported list is
                // tried instead, so a supported but disabled protocol can be switched on.
                if (candidateProtocols.isEmpty()) {
                    candidateProtocols.addAll(filterTls(ssl.getSupportedProtocols(), protocolPrefix));
                }
            } else {
                ssl = (SSLSocket) socket;
                candidateProtocols = filterTls(ssl.getEnabledProtocols(), protocolPrefix);
                if (candidateProtocols.isEmpty() == true) {
                    candidateProtocols.addAll(filterTls(ssl.getSupportedProtocols(), protocolPrefix));
                }
            }
            if (!candidateProtocols.isEmpty()) {
                int i = counterA;
                int i3 = i + 73;
                counterB = i3 % 128;
                if (i3 % 2 != 0) {
                    // The list is non-empty here, so toArray with either a one- or a zero-length
                    // template yields an array holding exactly the list's elements.
                    ssl.setEnabledProtocols(candidateProtocols.toArray(new String[1]));
                } else {
                    ssl.setEnabledProtocols(candidateProtocols.toArray(new String[0]));
                }
            } else {
                // When neither list yields a qualifying protocol, the socket keeps its current
                // protocols and only a warning is logged.
                AppLogger.w(decodeFromTable(524528951 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 89, ExpandableListView.getPackedPositionChild(0L) + 1680009528, (short) (android.os.Process.myTid() >> 22), (byte) TextUtils.indexOf("", (CharSequence) "", 0)).intern(), "Failed to set protocols");
            }
            final List<String> candidateSuites = new ArrayList();
            // Only the currently enabled suites are filtered, not the supported ones, so this step
            // can remove suites but never add them.
            for (final String suite : ssl.getEnabledCipherSuites()) {
                if (!excludedSuitePattern.matcher(suite).matches()) {
                    int i4 = counterA;
                    int i5 = i4 + 105;
                    counterB = i5 % 128;
                    if (i5 % 2 != 0) {

                    }
                    candidateSuites.add(suite);
                }
            }
            // An empty result would leave no usable suite, so in that case the socket's enabled
            // suites are left as they were.
            if (!candidateSuites.isEmpty()) {
                ssl.setEnabledCipherSuites(candidateSuites.toArray(new String[0]));
                counterB = (counterA + 71) % 128;
            }

            // The listener runs after each completed handshake, so the check applies to the
            // protocol actually negotiated rather than to the enabled list. Exceptions, including
            // failures while closing, are logged and not rethrown.
            ssl.addHandshakeCompletedListener(new HandshakeCompletedListener() {
                @Override
                public void handshakeCompleted(final HandshakeCompletedEvent event) {
                    try {
                        // Connections that negotiated a legacy SSL protocol are closed
                        if (event.getSession().getProtocol().startsWith("SSL")) {
                            AppLogger.w(decodeWithKey("", new String(new char[4]), new String(new char[4]), (char) (63708 - MotionEvent.axisFromString("")), TextUtils.getTrimmedLength("")).intern(), "");
                            event.getSocket().close();
                        }
                    } catch (final Exception e) {
                        AppLogger.w(decodeWithKey("", new String(new char[4]), new String(new char[4]), (char) (Color.blue(0) + 63709), KeyEvent.getMaxKeyCode() >> 16).intern(), e);
                    }
                }
            });
        }
        // The same socket object is returned; an SSLSocket has been changed in place.
        return socket;
    }

    /**
     * Each createSocket overload asks the delegate for a socket with the same arguments and passes
     * it through applyTlsSettings. IOExceptions from the delegate propagate unchanged.
     */
    @Override public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        counterB = (counterA + 51) % 128;
        Socket append = applyTlsSettings(delegate.createSocket(s, host, port, autoClose));
        int i = counterA;
        int i2 = i + 45;
        counterB = i2 % 128;
        Object obj = i2 % 2 != 0 ? true : null;
        return append;
    }

    @Override public final Socket createSocket(String host, int port) throws IOException {
        counterB = (counterA + 105) % 128;
        return applyTlsSettings(delegate.createSocket(host, port));
    }

    @Override public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        counterB = (counterA + 111) % 128;
        Socket append = applyTlsSettings(delegate.createSocket(host, port, localHost, localPort));
        counterA = (counterB + 41) % 128;
        return append;
    }

    @Override public final Socket createSocket(InetAddress host, int port) throws IOException {
        counterA = (counterB + 61) % 128;
        return applyTlsSettings(delegate.createSocket(host, port));
    }

    @Override public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        Socket append;
        int i = counterA;
        int i2 = i + 43;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? '\f' : ',') != ',') {
            append = applyTlsSettings(delegate.createSocket(address, port, localAddress, localPort));
            ((TlsProtocolSocketFactory) null).superHashCode();
        } else {
            append = applyTlsSettings(delegate.createSocket(address, port, localAddress, localPort));
        }
        return append;
    }

    /**
     * If the delegate returns an unconnected SSLSocket, the settings are applied before any
     * handshake, because SSLSocket accepts protocol and suite changes before connecting.
     */
    @Override public final Socket createSocket() throws IOException {
        Socket append;
        int i = counterB + 53;
        counterA = i % 128;
        if (i % 2 == 0) {
            append = applyTlsSettings(delegate.createSocket());
            ((TlsProtocolSocketFactory) null).superHashCode();
        } else {
            append = applyTlsSettings(delegate.createSocket());
        }
        counterB = (counterA + 39) % 128;
        return append;
    }

    /**
     * Builds a string one char at a time from the static tables. It walks the table index downward
     * and adds each entry, after shifting and XORing it with key, to the previous char. The
     * cursor, key and previous char live in static fields of TableDecoderState, so the whole build
     * holds that lock. A computed length of zero or less returns an empty string.
     */
    private static String decodeFromTable(int offset, int lengthSeed, int firstChar, short shift, byte key) {
        synchronized (TableDecoderState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthSeed + 105;
            // A lengthSeed of -106 makes length equal -1, so the real length is read from the
            // table at keyOffset + offset, and fromTable then moves the start index by one.
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[keyOffset + offset] + 105);
                } else {
                    length = (short) (shortTable[keyOffset + offset] + 105);
                }
            }
            if (length > 0) {
                TableDecoderState.index = offset + length - 2 + keyOffset + fromTable;
                TableDecoderState.key = key;
                TableDecoderState.current = (char) (firstChar - 1680009443);
                stringBuilder.append(TableDecoderState.current);
                TableDecoderState.previous = TableDecoderState.current;
                TableDecoderState.position = 1;
                while (TableDecoderState.position < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b3 = bytes[TableDecoderState.index--];
                        TableDecoderState.current = (char) (TableDecoderState.previous + (((byte) (b3 + shift)) ^ TableDecoderState.key));
                    } else {
                        short s2 = shortTable[TableDecoderState.index--];
                        TableDecoderState.current = (char) (TableDecoderState.previous + (((short) (s2 + shift)) ^ TableDecoderState.key));
                    }
                    stringBuilder.append(TableDecoderState.current);
                    TableDecoderState.previous = TableDecoderState.current;
                    TableDecoderState.position++;
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Produces one output char per input char from a keystream over copies of keyText and
     * seedText, so neither input array is changed. Before the loop, c is XORed into the first key
     * char and i is added to the third seed char. Indexes run modulo 4, so both texts need at
     * least four chars. The position counter is shared in KeyDecoderState, hence the lock.
     */
    private static String decodeWithKey(String input, String keyText, String seedText, char c, int i) {
        char[] seed = seedText.toCharArray();
        char[] key = keyText.toCharArray();
        char[] data = input.toCharArray();
        synchronized (KeyDecoderState.lock) {
            char[] keyState = key.clone();
            char[] seedState = seed.clone();
            keyState[0] = (char) (c ^ keyState[0]);
            seedState[2] = (char) (seedState[2] + i);
            char[] out = new char[data.length];
            KeyDecoderState.position = 0;
            while (KeyDecoderState.position < data.length) {
                int i3 = (KeyDecoderState.position + 2) % 4;
                int i4 = (KeyDecoderState.position + 3) % 4;
                KeyDecoderState.value = (char) ((keyState[KeyDecoderState.position % 4] * '\u7fce' + seedState[i3]) % '\uffff');
                seedState[i4] = (char) ((keyState[i4] * '\u7fce' + seedState[i3]) / '\uffff');
                keyState[i4] = KeyDecoderState.value;
                out[KeyDecoderState.position] = (char) ((data[KeyDecoderState.position] ^ keyState[i4]) ^ 0x7d35fade);
                KeyDecoderState.position++;
            }
            return new String(out);
        }
    }

    // Invoked on a null reference, this raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

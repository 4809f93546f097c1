/*
 * Builds trust managers from a stream holding certificates one after another. Up to ten
 * certificates are parsed in order into a new, empty in-memory key store, and the default trust
 * manager factory is initialised from that store. Any parse, store or algorithm failure is logged
 * and null is returned. The private decrypt helper produces the log message from the class's
 * static table and settings.
 */
package app.di;

import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public abstract class CertificateTrust {
    /**
     * Lookup table that decrypt indexes with each input code after adjusting it by the offset.
     */
    private static char[] alphabet = {};
    /**
     * The flags choose which input decrypt reads: bytes when useBytes is set, otherwise chars when
     * useChars is set, otherwise the int codes.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Subtracted from each looked-up table entry to give the output character.
     */
    private static int shift = 131;

    public static TrustManager[] loadTrustManagers(InputStream inputStream) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store, which is needed before entries
            // can be added.
            keyStore.load(null, null);
            // At most ten certificates are read. Each alias is the loop index, so the first
            // certificate is stored as "0" and the tenth as "9".
            for (int i = 0; i < 10; i++) {
                try {
                    // An entry that does not parse as a certificate ends the loop
                    X509Certificate cert = (X509Certificate) factory.generateCertificate(inputStream);
                    keyStore.setCertificateEntry(String.valueOf(i), cert);
                } catch (CertificateException e) {
                    break;
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with this store makes the returned managers check against the
            // certificates read above and not the platform defaults.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException e) {
            AppLogger.w(decrypt(127 - KeyEvent.getDeadChar(0, 0), null, null, "").intern(), e);
        }
        // Reached only after a logged failure, so callers must handle a null array.
        return null;
    }

    /**
     * Builds the output in reverse: output position i comes from input element length-1-i, so for
     * a three-element input, output 0 uses element 2. That code is adjusted by offset (added in
     * the byte branch, subtracted in the other two), used as a table index, and shift is
     * subtracted from the entry.
     */
    private static String decrypt(int offset, int[] codes, String text, String latinText) {
        byte[] bytes = latinText.getBytes(StandardCharsets.ISO_8859_1);
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        // The loop index and length live in shared static fields of ByteCipherState, so the lock
        // keeps concurrent calls from overwriting each other's progress.
        synchronized (ByteCipherState.lock) {
            char[] table = alphabet;
            int shiftValue = shift;
            if (useBytes) {
                char[] decoded = new char[ByteCipherState.length = bytes.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    decoded[ByteCipherState.index] = (char) (table[bytes[ByteCipherState.length - 1 - ByteCipherState.index] + offset] - shiftValue);
                    ByteCipherState.index++;
                }
                return new String(decoded);
            }
            if (useChars) {
                char[] decoded = new char[ByteCipherState.length = chars.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    decoded[ByteCipherState.index] = (char) (table[chars[ByteCipherState.length - 1 - ByteCipherState.index] - offset] - shiftValue);
                    ByteCipherState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[ByteCipherState.length = codes.length];
            ByteCipherState.index = 0;
            while (ByteCipherState.index < ByteCipherState.length) {
                decoded[ByteCipherState.index] = (char) (table[codes[ByteCipherState.length - 1 - ByteCipherState.index] - offset] - shiftValue);
                ByteCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}

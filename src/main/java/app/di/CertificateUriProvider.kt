/*
 * Searches the platform's default trusted root certificates for one whose subject names the
 * vendor. It checks that certificate's signature against a public key read from app assets and
 * returns its single URI subject alternative name. trustedUri drives the scan, calling
 * isVendorCertificate (which uses parseSubject), then verifyWithPublicKey, then uriNames for each
 * issuer. A null result means no qualifying certificate was found or the trust store could not be
 * loaded. The companion holds a table-driven string decoder whose loop counters are shared through
 * a lock.
 */
package app.di

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CertificateUriProvider(context: Context) : TrustedUriSource {
    private val context: Context

    init {
        this.context = context
    }

    /**
     * Returns the URI of the last vendor certificate that verifies and has exactly one URI name,
     * because a later match overwrites an earlier one. The first vendor certificate that fails
     * verification stops the scan and keeps any URI already found.
     */
    override fun trustedUri(): String? {
        var resultUri: String? = null
        try {
            // Pre-load the system trusted root certificates
            val trustedRootCertificates = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory use the platform's default trust store, so
            // acceptedIssuers lists the system root certificates.
            trustedRootCertificates.init(null as KeyStore?)
            val trustManagers = trustedRootCertificates.trustManagers

            // Loop through the trusted root certificates looking for the vendor certificate
            for (certificate in (trustManagers[0] as X509TrustManager).acceptedIssuers) {
                if (isVendorCertificate(certificate)) {
                    if (verifyWithPublicKey(certificate)) {
                        /*
                         * The matching certificate must have exactly one
                         * uniform resource identifier
                         */

                        val uriStrings = uriNames(certificate)
                        // A certificate with zero or several URIs leaves resultUri unchanged and
                        // does not stop the loop.
                        if (uriStrings.size == 1) {
                            resultUri = uriStrings[0]
                        }
                    } else {
                        break
                    }
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            // Both failures happen before the loop starts, so they are only printed and the method
            // returns null.
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        return resultUri
    }

    /**
     * Reads a PEM public key from an asset and strips its footer marker. It Base64-decodes the
     * rest as an X.509 SubjectPublicKeyInfo, builds an RSA key from it and checks the
     * certificate's signature with that key. The result is true only if verify returns without
     * throwing.
     */
    private fun verifyWithPublicKey(cert: X509Certificate): Boolean {
        var result = false
        try {
            val metadataSource = ""
            if (!metadataSource.matches("".toRegex())) {
                return false
            }
            val inputStream = context.assets.open(metadataSource)
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var length: Int
            // Copies the asset in 4096-byte chunks until read returns -1, so the whole key file is
            // held in memory before decoding.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            outputStream.flush()
            val publicKeyPEM = String(
                outputStream.toByteArray(), Charsets.UTF_8
            )
                .replace("", "")
                .replace("-----END PUBLIC KEY-----", "")

            val publicKeyBytes: ByteArray = Base64.decode(publicKeyPEM, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(publicKeyBytes)
            val factory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = factory.generatePublic(spec)
            // verify throws on a signature mismatch or an unsuitable key, and the catches below
            // turn that into false, so result becomes true only when it returns normally.
            cert.verify(publicKey)
            result = true
        } catch (e: FileNotFoundException) {
            // A missing asset and any other exception, such as bad Base64 or a malformed key spec,
            // both give false instead of propagating.
            result = false
        } catch (e: Exception) {
            e.message
            result = false
        }
        return result
    }

    /**
     * Check local certificate legitimacy
     */
    private fun isVendorCertificate(cert: X509Certificate): Boolean {
        var result = false
        // getName returns the RFC 2253 form, e.g. CN=Root,O=Acme,OU=Dev, which parseSubject splits
        // into attribute pairs.
        val certificateSubject = cert.subjectX500Principal.name
        // A quick substring test skips parsing for most certificates; the map lookups below make
        // the actual decision.
        if (certificateSubject.contains("F-Secure")) {
            val subjectMap: HashMap<String, String> = parseSubject(certificateSubject)
            val oMatch = "F-Secure" == subjectMap.get("")
            val ouMatch = "" == subjectMap.get("")
            if (oMatch && ouMatch) {
                result = true
            }
        }
        return result
    }

    /**
     * Splits on commas not followed by a space, then splits each item at its first '=' only. For
     * example, CN=Root,O=Acme gives {CN=Root, O=Acme}, and a value containing '=' keeps it. A
     * repeated key keeps its last value.
     */
    private fun parseSubject(subject: String): HashMap<String, String> {
        val result = HashMap<String, String>()
        val items = subject.split(",(?! )".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (item in items) {
            val pieces = item.split("=".toRegex(), limit = 2).toTypedArray()
            if (pieces.size == 2) {
                try {
                    result.put(pieces[0], pieces[1])
                } catch (e: IllegalArgumentException) {
                    // Ignore entries that cannot be stored
                }
            } else {
                // Skip items that are not key=value pairs
                continue
            }
        }
        return result
    }

    /**
     * Each entry from subjectAlternativeNames is a two-element list holding an Integer type and a
     * value. Entries of any other shape, other types, and non-String values are skipped, so only
     * URI names are returned.
     */
    private fun uriNames(certificate: X509Certificate): List<String> {
        val result = ArrayList<String>()
        try {
            var alternativeSubjects: Collection<List<*>>?
            alternativeSubjects = certificate.subjectAlternativeNames
            // subjectAlternativeNames returns null when the certificate has no such extension.
            if (alternativeSubjects == null) {
                return emptyList()
            }
            for (name in alternativeSubjects) {
                if (name.size != 2) {
                    continue
                }
                if (name.get(0) is Int) {
                    // Subject alternative name type 6 is a uniform resource identifier
                    val type = name.get(0) as Int
                    if (6 == type) {
                        if (name.get(1) is String) {
                            result.add(name.get(1) as String)
                        }
                    }
                }
            }
        } catch (e: CertificateParsingException) {
            // Certificates that cannot be parsed yield the names collected so far
        }
        return result
    }

    /**
     * State for decodeString: the lookup table, two flags that pick which input array is read, and
     * a value subtracted from each looked-up char.
     */
    companion object {
        private var alphabet: CharArray?
        private var useCharOffset: Boolean = true
        private var useBytes: Boolean = true
        private var offset: Int = 62

        init {
            alphabet = charArrayOf()
        }

        // Decodes an encoded string by looking up each element, in reverse order, in the alphabet table
        private fun decodeString(encodedChars: CharArray?, encodedInts: IntArray?, leadingZeros: Int, values: ByteArray?): String {
            val src = alphabet
            val offset = offset
            // The index and length counters live in DecodeState2 rather than in locals, so every
            // call holds its lock to keep concurrent calls from overwriting each other's progress.
            synchronized(DecodeState2.lock) {
                if (useBytes) {
                    DecodeState2.length = values!!.size
                    val dest = CharArray(DecodeState2.length)
                    DecodeState2.index = 0
                    while (DecodeState2.index < DecodeState2.length) {
                        dest[DecodeState2.index] = (src!![values!![DecodeState2.length - 1 - DecodeState2.index] + leadingZeros].code - offset).toChar()
                        ++DecodeState2.index
                    }
                    return String(dest)
                } else if (useCharOffset) {
                    DecodeState2.length = encodedChars!!.size
                    val dest = CharArray(DecodeState2.length)
                    DecodeState2.index = 0
                    while (DecodeState2.index < DecodeState2.length) {
                        dest[DecodeState2.index] = (src!![encodedChars!![DecodeState2.length - 1 - DecodeState2.index].code - leadingZeros].code - offset).toChar()
                        ++DecodeState2.index
                    }
                    return String(dest)
                } else {
                    DecodeState2.length = encodedInts!!.size
                    val dest = CharArray(DecodeState2.length)
                    DecodeState2.index = 0
                    while (DecodeState2.index < DecodeState2.length) {
                        dest[DecodeState2.index] = (src!![encodedInts!![DecodeState2.length - 1 - DecodeState2.index] - leadingZeros].code - offset).toChar()
                        ++DecodeState2.index
                    }
                    return String(dest)
                }
            }
        }
    }
}

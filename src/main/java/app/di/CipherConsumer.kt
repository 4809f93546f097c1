/*
 * Forwards each Cipher it is invoked with to the entry cache's useCipher method.
 */
package app.di

import javax.crypto.Cipher

internal class CipherConsumer(private val entryCache: EntryCache) : (Cipher) -> Unit {
    override fun invoke(cipher: Cipher) {
        entryCache.useCipher(cipher)
    }
}

/*
 * Emits one success result carrying the vault's fetchKey answer, after running a companion decoder
 * that reads each pair of ints as a 64-bit block and passes it through a 16-round Feistel network.
 * The decoder keeps its position and both halves in shared FeistelCipher fields guarded by
 * FeistelCipher.lock, and it works on a copy of the subkey table.
 */
package app.di

import android.text.TextUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

internal class KeyFetchUseCase @Inject constructor(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, Boolean>(ioDispatcher) {
    class KeyBlob(@JvmField public var type: Int, @JvmField public var bytes: ByteArray)

    override fun createFlow(parameters: Unit): Flow<Result<Boolean>> {
        return flow {
            val raw = decrypt(IntArray(18), TextUtils.getOffsetAfter("", 0) + 35)
            raw.intern()
            emit(Result.Success(keyManager.fetchKey()))
        }
    }

    companion object {
        private val subkeys = IntArray(18)

        // Decodes an obfuscated string constant with a 16-round Feistel block cipher.
        private fun decrypt(data: IntArray, length: Int): String {
            synchronized(FeistelCipher.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so 18 ints fill 36 chars, and the returned string is
                // the first length of them.
                val out = CharArray(data.size shl 1)
                // The WordMixer calls below receive this copy, never the shared subkeys array.
                val keys = subkeys.clone()
                FeistelCipher.index = 0
                // Data must have an even length, since each step reads both index and index + 1.
                while (FeistelCipher.index < data.size) {
                    block[0] = (data[FeistelCipher.index] shr 16).toChar()
                    block[1] = data[FeistelCipher.index].toChar()
                    block[2] = (data[FeistelCipher.index + 1] shr 16).toChar()
                    block[3] = data[FeistelCipher.index + 1].toChar()
                    // Each int is split into its high and low 16-bit chars and rejoined, which
                    // gives the left and right 32-bit halves.
                    FeistelCipher.left = (block[0].code shl 16) + block[1].code
                    FeistelCipher.right = (block[2].code shl 16) + block[3].code
                    WordMixer.reverse(keys)
                    // Each round XORs one subkey into left, mixes left into right, then swaps the
                    // halves.
                    for (round in 0 until 16) {
                        FeistelCipher.left = FeistelCipher.left xor keys[round]
                        FeistelCipher.right = WordMixer.mix(FeistelCipher.left) xor FeistelCipher.right
                        val swap = FeistelCipher.left
                        FeistelCipher.left = FeistelCipher.right
                        FeistelCipher.right = swap
                    }
                    // The last swap is undone and the halves are whitened with keys 16 and 17. The
                    // four chars then go to out at twice the index, so index 2 fills out 4 to 7.
                    val swap = FeistelCipher.left
                    FeistelCipher.left = FeistelCipher.right
                    FeistelCipher.right = swap
                    FeistelCipher.right = swap xor keys[16]
                    FeistelCipher.left = FeistelCipher.left xor keys[17]
                    block[0] = (FeistelCipher.left ushr 16).toChar()
                    block[1] = FeistelCipher.left.toChar()
                    block[2] = (FeistelCipher.right ushr 16).toChar()
                    block[3] = FeistelCipher.right.toChar()
                    WordMixer.reverse(keys)
                    out[FeistelCipher.index shl 1] = block[0]
                    out[(FeistelCipher.index shl 1) + 1] = block[1]
                    out[(FeistelCipher.index shl 1) + 2] = block[2]
                    out[(FeistelCipher.index shl 1) + 3] = block[3]
                    FeistelCipher.index += 2
                }
                return String(out, 0, length)
            }
        }
    }
}

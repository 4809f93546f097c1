/*
 * Wraps a vault service's alias stream for a given string so that each Strength value reaches the
 * collector as a Result.Success. createFlow passes the parameter to observeAliases and wraps the
 * result in a KeyAliasAdapter, whose collect sends upstream values through a KeyAliasEmitter. The
 * emitter runs a pair-wise table decoder before forwarding each value unchanged. The decoder keeps
 * its index, the current pair and their row and column positions in the shared CipherState4
 * fields, so each run holds CipherState4.lock for its whole body.
 */
package app.di

import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

class KeyAliasUseCase(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<String, Strength>(ioDispatcher) {
    /**
     * The string parameter goes straight to observeAliases, and each call builds a new adapter.
     */
    override fun createFlow(parameters: String): Flow<Result.Success<Strength>> = KeyAliasAdapter(keyManager.observeAliases(parameters))

    class KeyAliasAdapter(private val upstream: Flow<Strength>) : Flow<Result.Success<Strength>> {
        override suspend fun collect(collector: FlowCollector<Result.Success<Strength>>) {
            upstream.collect(KeyAliasEmitter(collector))
        }

        class KeyAliasEmitter(
            private val collector: FlowCollector<Result.Success<Strength>>
        ) : FlowCollector<Strength> {
            /**
             * Runs the decoder on arguments built here, then emits the upstream value wrapped in
             * Result.Success.
             */
            override suspend fun emit(value: Strength) {
                val length = 27 - ViewConfiguration.getGlobalActionKeyTimeout().sign
                val input = CharArray(27)
                val shift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 85).toByte()
                decrypt(length, input, shift).intern()
                collector.emit(Result.Success(value))
            }

            companion object {
                /**
                 * This is companion state shared by all emitters, and the table is read as an sz
                 * by sz square indexed as row * sz + column.
                 */
                private var table: CharArray = charArrayOf()
                private var sz: Char = '\u0004'

                // Pair-wise table decoder: equal pairs are shifted, others are looked up by row and column.
                private fun decrypt(length: Int, input: CharArray, shift: Byte): String = synchronized(CipherState4.lock) {
                    // Local copies are taken so that the loop uses one table and one size for the
                    // whole call.
                    val table = table
                    val sz = sz.code
                    val res = CharArray(length)

                    // An odd length leaves one character without a partner, which is decoded alone
                    // by subtracting shift. For example, length 27 gives pairs through index 25
                    // and a lone character at 26.
                    var limit = length
                    if (limit % 2 != 0) {
                        limit--
                        res[limit] = (input[limit].code - shift).toChar()
                    }

                    // Lengths 0 and 1 skip the pair loop entirely.
                    if (limit > 1) {
                        CipherState4.index = 0
                        while (CipherState4.index < limit) {
                            CipherState4.ch1 = input[CipherState4.index]
                            CipherState4.ch2 = input[CipherState4.index + 1]

                            // Equal characters are not looked up in the table but shifted back by
                            // shift, like a lone trailing character.
                            if (CipherState4.ch1 == CipherState4.ch2) {
                                res[CipherState4.index] = (CipherState4.ch1.code - shift).toChar()
                                res[CipherState4.index + 1] = (CipherState4.ch2.code - shift).toChar()
                            } else {
                                // Each character code splits into a row and a column of the
                                // square, so with sz 4, code 6 is row 1, column 2.
                                CipherState4.row1 = CipherState4.ch1.code / sz
                                CipherState4.col1 = CipherState4.ch1.code % sz
                                CipherState4.row2 = CipherState4.ch2.code / sz
                                CipherState4.col2 = CipherState4.ch2.code % sz

                                when {
                                    // When both characters share a column, both rows move back
                                    // one, and row 0 wraps to row sz - 1. With sz 4, codes 6 and 2
                                    // become rows 0 and 3 in column 2, which gives positions 2 and
                                    // 14.
                                    CipherState4.col1 == CipherState4.col2 -> {
                                        CipherState4.row1 = (CipherState4.row1 + sz - 1) % sz
                                        CipherState4.row2 = (CipherState4.row2 + sz - 1) % sz
                                        val p1 = CipherState4.row1 * sz + CipherState4.col1
                                        val p2 = CipherState4.row2 * sz + CipherState4.col2
                                        res[CipherState4.index] = table[p1]
                                        res[CipherState4.index + 1] = table[p2]
                                    }
                                    // When both characters share a row, both columns move back one
                                    // with the same wrap.
                                    CipherState4.row1 == CipherState4.row2 -> {
                                        CipherState4.col1 = (CipherState4.col1 + sz - 1) % sz
                                        CipherState4.col2 = (CipherState4.col2 + sz - 1) % sz
                                        val p1 = CipherState4.row1 * sz + CipherState4.col1
                                        val p2 = CipherState4.row2 * sz + CipherState4.col2
                                        res[CipherState4.index] = table[p1]
                                        res[CipherState4.index + 1] = table[p2]
                                    }
                                    else -> {
                                        // Otherwise each character keeps its own row and takes the
                                        // other's column, which picks the opposite corners of
                                        // their rectangle.
                                        val p1 = CipherState4.row1 * sz + CipherState4.col2
                                        val p2 = CipherState4.row2 * sz + CipherState4.col1
                                        res[CipherState4.index] = table[p1]
                                        res[CipherState4.index + 1] = table[p2]
                                    }
                                }
                            }
                            // The index steps over the whole pair, so it stays even and never
                            // reaches the trailing odd character.
                            CipherState4.index += 2
                        }
                    }

                    String(res)
                }
            }
        }
    }

}

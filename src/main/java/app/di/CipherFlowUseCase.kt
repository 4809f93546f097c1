/*
 * Wraps a vault service's stream of sync code callbacks so that each value reaches the collector
 * as a Result.Success, and also holds a reader for square symbol grids. createFlow builds a
 * CipherFlowAdapter over the upstream flow. Collecting the adapter collects upstream through a
 * CipherFlowEmitter, which runs a stream decoder and then forwards each value unchanged. The
 * decoder keeps its loop counter and last character in the shared CipherState3 fields, so each run
 * holds CipherState3.lock. ModuleMatrixReader validates the matrix size, looks up the version and
 * strips region borders, and then readModule and readModuleBits read the stripped grid and record
 * each module they touch.
 */
package app.di

import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.decoder.Version
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

class CipherFlowUseCase(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, KeySyncCodeCallback>(ioDispatcher) {
    /**
     * Each call builds a new adapter over the flow returned by observeSyncCodes, and the Unit
     * parameter is not read.
     */
    override fun createFlow(parameters: Unit): Flow<Result.Success<KeySyncCodeCallback>> =
        CipherFlowAdapter(keyManager.observeSyncCodes())

    class CipherFlowAdapter(private val upstream: Flow<KeySyncCodeCallback>) :
        Flow<Result.Success<KeySyncCodeCallback>> {
        // Upstream is collected only when this flow is collected, and every upstream value passes
        // through one emitter bound to this collector.
        override suspend fun collect(collector: FlowCollector<Result.Success<KeySyncCodeCallback>>) {
            upstream.collect(CipherFlowEmitter(collector))
        }

        class CipherFlowEmitter(
            private val collector: FlowCollector<Result.Success<KeySyncCodeCallback>>
        ) : FlowCollector<KeySyncCodeCallback> {
            /**
             * Runs the decoder on arguments built here, then wraps the upstream value in
             * Result.Success and emits it, so values reach the collector in upstream order.
             */
            override suspend fun emit(value: KeySyncCodeCallback) {
                val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                val state = CharArray(4)
                val seed = CharArray(4)
                val key = (33325 - Color.green(0)).toChar()
                val input = charArrayOf()
                decrypt(offset, state, seed, key, input).intern()
                collector.emit(Result.Success(value))
            }

            companion object {
                /**
                 * These masks are companion state, so every emitter xors the same values into each
                 * output character.
                 */
                private var maskLong: Long = 0
                private var maskInt: Int = 0
                private var maskChar: Char = '\u7a6d'

                // Stream decoder: each output char is the input char xored with a running state and the masks.
                private fun decrypt(offset: Int, stateInit: CharArray, seedInit: CharArray, key: Char, input: CharArray): String = synchronized(CipherState3.lock) {
                    // The arrays are copied so that the caller's arrays stay unchanged while the
                    // loop rewrites state and seed.
                    val state = stateInit.copyOf()
                    val seed = seedInit.copyOf()

                    // The key is folded into the first state slot and the offset into the third
                    // seed slot before any output is produced.
                    state[0] = (state[0].code xor key.code).toChar()
                    seed[2] = (seed[2].code + offset).toChar()

                    val res = CharArray(input.size)
                    // The loop counter lives in CipherState3 rather than in a local, which is why
                    // the whole body runs under CipherState3.lock, and it is reset to 0 on each
                    // call.
                    CipherState3.index = 0
                    while (CipherState3.index < input.size) {
                        // The indices walk a four-slot ring: at index 0, idxS is 2 and idxT is 3,
                        // at index 1 they are 3 and 0, and the pattern repeats every four
                        // characters.
                        val idxS = (CipherState3.index + 2) % 4
                        val idxT = (CipherState3.index + 3) % 4
                        CipherState3.lastChar = ((state[CipherState3.index % 4].code * 32718 + seed[idxS].code) % 65535).toChar()
                        // This line must run before the next one, because it reads the old
                        // state[idxT] before that slot is overwritten with lastChar, and so each
                        // step depends on all earlier ones.
                        seed[idxT] = ((state[idxT].code * 32718 + seed[idxS].code) / 65535).toChar()
                        state[idxT] = CipherState3.lastChar
                        // Each output character is the input character xored with the freshly
                        // written state slot and all three masks, and an empty input gives an
                        // empty string because the loop never runs.
                        res[CipherState3.index] = (input[CipherState3.index].code xor state[idxT].code xor maskLong.toInt() xor maskInt xor maskChar.code).toChar()
                        CipherState3.index++
                    }
                    String(res)
                }
            }
        }
    }

    // Reads the data modules of a square symbol grid, skipping the borders around each data region.
    class ModuleMatrixReader private constructor() {
        lateinit var version: Version
        lateinit var mappingMatrix: BitMatrix
        lateinit var readMatrix: BitMatrix

        @Throws(FormatException::class)
        constructor(matrix: BitMatrix) : this() {
            val dimension = matrix.height
            // The height must be even and between 8 and 144 inclusive, so 10 passes while 9 or 146
            // throws FormatException. The width is not checked here.
            if (dimension < 8 || dimension > 144 || (dimension and 1) != 0) {
                throw FormatException.getFormatInstance()
            }
            // The version must be set first, because extractDataRegion reads its sizes.
            version = Version.getVersionForDimensions(matrix.height, matrix.width)
            mappingMatrix = extractDataRegion(matrix)
            // This matrix starts all clear at the stripped size, and readModule sets a bit in it
            // for each module it visits.
            readMatrix = BitMatrix(mappingMatrix.width, mappingMatrix.height)
        }

        private fun extractDataRegion(matrix: BitMatrix): BitMatrix {
            val symbolRows = version.symbolSizeRows
            val symbolColumns = version.symbolSizeColumns
            // Only the height is compared with the version's row count, so a width mismatch is not
            // caught here.
            if (matrix.height != symbolRows) {
                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
            }
            val regionRows = version.dataRegionSizeRows
            val regionColumns = version.dataRegionSizeColumns
            // This is the number of data regions along each axis, for example 24 symbol rows with
            // 10-row regions gives 2.
            val regionCountRows = symbolRows / regionRows
            val regionCountColumns = symbolColumns / regionColumns
            val result = BitMatrix(regionCountColumns * regionColumns, regionCountRows * regionRows)
            for (regionRow in 0 until regionCountRows) {
                for (regionColumn in 0 until regionCountColumns) {
                    for (row in 0 until regionRows) {
                        for (column in 0 until regionColumns) {
                            // Each region sits inside a one-module border on every side, so source
                            // offsets step by the region size plus 2 and start at 1. For example,
                            // with regionColumns 8, regionColumn 1 and column 0, the read is at x
                            // = 11 and the write at x = 8.
                            if (matrix.get((regionColumns + 2) * regionColumn + 1 + column, (regionRows + 2) * regionRow + 1 + row)) {
                                val x = regionColumn * regionColumns + column
                                result.set(x, regionRow * regionRows + row)
                            }
                        }
                    }
                }
            }
            return result
        }

        // Wraps negative positions around the grid, marks the module as read and returns its value.
        fun readModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
            var r = row
            var c = column
            if (r < 0) {
                r += numRows
                // A negative row wraps to the bottom and also shifts the column. For example, row
                // -1 with numRows 10 gives r = 9, and c changes by 4 - (14 and 7) = -2.
                c += 4 - ((numRows + 4) and 7)
            }
            // This check comes after the row wrap, so a column pushed below zero by that wrap is
            // also wrapped here.
            if (c < 0) {
                c += numColumns
                r += 4 - ((numColumns + 4) and 7)
            }
            // The module is marked before it is read, so readMatrix records every visited module
            // whether or not it is set.
            readMatrix.set(c, r)
            return mappingMatrix.get(c, r)
        }

        // Packs the eight modules ending at (row, column) into one value, most significant first.
        fun readModuleBits(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
            // The eight modules come from three rows: row-2 at column-2 and column-1, then row-1
            // and row each from column-2 through column, which gives a value from 0 to 255.
            val row2 = row - 2
            val column2 = column - 2
            val b1 = (if (readModule(row2, column2, numRows, numColumns)) 1 else 0) shl 1
            val column1 = column - 1
            val b2 = (if (readModule(row2, column1, numRows, numColumns)) b1 or 1 else b1) shl 1
            val row1 = row - 1
            val b3 = (if (readModule(row1, column2, numRows, numColumns)) b2 or 1 else b2) shl 1
            val b4 = (if (readModule(row1, column1, numRows, numColumns)) b3 or 1 else b3) shl 1
            val b5 = (if (readModule(row1, column, numRows, numColumns)) b4 or 1 else b4) shl 1
            val b6 = (if (readModule(row, column2, numRows, numColumns)) b5 or 1 else b5) shl 1
            val b7 = (if (readModule(row, column1, numRows, numColumns)) b6 or 1 else b6) shl 1
            // Each step shifts the running value left, so the first module read ends in bit 7 and
            // this last one in bit 0.
            return if (readModule(row, column, numRows, numColumns)) b7 or 1 else b7
        }
    }
}

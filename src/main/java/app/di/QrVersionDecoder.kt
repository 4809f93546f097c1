package app.di

import com.google.zxing.FormatException
import kotlinx.coroutines.flow.Flow
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineDispatcher

class QrVersionDecoder(var bitMatrix: BitMatrix) {
    var parsedVersion: QrVersion? = null
    var mirror: Boolean = false
    var parsedFormatInfo: FormatInfo? = null

    init {
        val dimension = bitMatrix.height
        if (dimension < 21 || (dimension and 0x03) != 1) {
            throw FormatException.getFormatInstance()
        }
    }

    // Appends the module at (i, j), transposed when mirrored, as the lowest bit
    private fun copyBit(i: Int, j: Int, versionBits: Int): Int {
        val bit = if (mirror) bitMatrix.get(j, i) else bitMatrix.get(i, j)
        return if (bit) (versionBits shl 1) or 0x1 else versionBits shl 1
    }

    fun readFormatInfo(): FormatInfo {
        parsedFormatInfo?.let {
            return it
        }

        var formatInfoBits1 = 0
        for (i in 0..5) {
            formatInfoBits1 = copyBit(i, 8, formatInfoBits1)
        }
        formatInfoBits1 = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, formatInfoBits1)))
        for (j in 5 downTo 0) {
            formatInfoBits1 = copyBit(8, j, formatInfoBits1)
        }

        var formatInfoBits2 = 0
        val dimension = bitMatrix.height
        for (j in dimension - 1 downTo dimension - 7) {
            formatInfoBits2 = copyBit(8, j, formatInfoBits2)
        }
        for (i in dimension - 8 until dimension) {
            formatInfoBits2 = copyBit(i, 8, formatInfoBits2)
        }
        parsedFormatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2)
        return parsedFormatInfo ?: throw FormatException.getFormatInstance()
    }

    fun readVersion(): QrVersion {
        if (parsedVersion != null) {
            return parsedVersion!!
        }
        val dimension = bitMatrix.height
        val provisionalVersion = (dimension - 17) / 4
        // Small versions are derived from the dimension alone
        if (provisionalVersion <= 6) {
            return QrVersion.fromNumber(provisionalVersion)
        }

        var versionBits = 0
        val ijMin = dimension - 11
        for (j in 5 downTo 0) {
            for (i in dimension - 9 downTo ijMin) {
                versionBits = copyBit(i, j, versionBits)
            }
        }
        var theParsedVersion = QrVersion.fromBits(versionBits)
        if (theParsedVersion != null && (theParsedVersion.versionNumber shl 2) + 17 == dimension) {
            parsedVersion = theParsedVersion
            return theParsedVersion
        }

        versionBits = 0
        for (i in 5 downTo 0) {
            for (j in dimension - 9 downTo ijMin) {
                versionBits = copyBit(i, j, versionBits)
            }
        }
        theParsedVersion = QrVersion.fromBits(versionBits)
        if (theParsedVersion != null && (theParsedVersion.versionNumber shl 2) + 17 == dimension) {
            parsedVersion = theParsedVersion
            return theParsedVersion
        }
        throw FormatException.getFormatInstance()
    }
}

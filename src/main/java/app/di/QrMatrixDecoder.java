package app.di;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * The QR code decoder of ZXing (com.google.zxing.qrcode.decoder.Decoder: Reed-Solomon correction of each
 * block, unmasking, codeword reading and the mirrored retry), moved verbatim out of VpnPanelsKt, where the
 * shrinker had merged it with the VPN screen's panels. The served zxing core holds it; left out of the build.
 */
final class QrMatrixDecoder {

    /**
     * Used by correctErrors for every block, over the QR_CODE_FIELD_256 field.
     */
    private final SchedulerHandler.Token rsDecoder;

    QrMatrixDecoder() {
        this.rsDecoder = new SchedulerHandler.Token(GaloisField.QR_CODE_FIELD_256);
    }

    /**
     * Corrects one block in place. codewordBytes holds data codewords first, then EC codewords.
     * Only the first numDataCodewords entries are written back; the EC bytes stay as read. A block
     * that cannot be corrected becomes a ChecksumException.
     */
    private void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int length = codewordBytes.length;
        int[] codewordsInts = new int[length];
        int i = 0;
        for (int j = 0; j < length; j++) {
            // Java bytes are signed, and masking with 0xff gives 0..255. For example, byte -1
            // becomes 255.
            codewordsInts[j] = codewordBytes[j] & 0xff;
        }
        try {
            // The EC count is total minus data. For example, 33 codewords with 15 data leaves 18.
            rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        for (; i < numDataCodewords; i++) {
            codewordBytes[i] = (byte) codewordsInts[i];
        }
    }

    /**
     * Reads version and format, unmasks parser.bitMatrix in place, marks the function-pattern
     * modules and reads codewords in zig-zag order. It then splits them into interleaved blocks,
     * corrects each block and passes the concatenated data codewords to DecodedBitStreamParser.
     * The unmask changes the caller's matrix, and decode relies on that when it reverts it.
     */
    private DecodeResults.Frame decodeInternal(QrParsing.QrVersionDecoder parser, Map<DecodeHintType, ?> hints)
            throws FormatException, ChecksumException {
        QrVersion version = parser.readVersion();
        ErrorCorrectionLevel ecLevel = parser.readFormatInformation().errorCorrectionLevel;
        FormatInfo formatInfo = parser.readFormatInformation();
        QrVersion codewordVersion = parser.readVersion();
        // The mask index from the format information selects a constant by enum position, so
        // DataMask constants must keep the order of those indexes.
        DataMask dataMask = DataMask.values()[formatInfo.dataMask];
        int dimension = parser.bitMatrix.height;
        dataMask.unmaskBitMatrix(parser.bitMatrix, dimension);
        // Side length is 4 * version + 17: 21 for version 1, 45 for version 7.
        int functionDimension = (codewordVersion.versionNumber << 2) + 17;
        BitMatrix functionPattern = new BitMatrix(functionDimension);
        int column = 0;
        // Finder patterns and format information
        functionPattern.setRegion(0, 0, 9, 9);
        // Finder corner regions are 9 modules deep on the near side and 8 on the far side. For
        // version 1 the top-right one covers x 13..20.
        int farCorner = functionDimension - 8;
        functionPattern.setRegion(farCorner, 0, 8, 9);
        functionPattern.setRegion(0, farCorner, 9, 8);
        // Alignment patterns, skipping the ones that overlap finder patterns
        int centerCount = codewordVersion.alignmentPatternCenters.length;
        for (int i = 0; i < centerCount; i++) {
            int top = codewordVersion.alignmentPatternCenters[i];
            for (int j = 0; j < centerCount; j++) {
                // i picks the row center and j the column center. The skipped pairs are (0,0),
                // (0,last) and (last,0), the three finder corners. Each alignment pattern covers
                // 5x5 modules around its center.
                if ((i != 0 || j != 0 && j != centerCount - 1) && (i != centerCount - 1 || j != 0)) {
                    functionPattern.setRegion(codewordVersion.alignmentPatternCenters[j] - 2, top - 2, 5, 5);
                }
            }
        }
        // Timing patterns
        int timingLength = functionDimension - 17;
        // Timing runs between the finder regions, from 9 to side - 8: for version 1, modules
        // 9..12.
        functionPattern.setRegion(6, 9, 1, timingLength);
        functionPattern.setRegion(9, 6, timingLength, 1);
        // Version information
        if (codewordVersion.versionNumber > 6) {
            // Version blocks start 11 from the far edge, for example 34 for version 7. After this,
            // functionDimension no longer holds the side length.
            functionDimension -= 11;
            functionPattern.setRegion(functionDimension, 0, 3, 6);
            functionPattern.setRegion(0, functionDimension, 6, 3);
        }
        int totalCodewords = codewordVersion.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        int x;
        int lastIndex = x = dimension - 1;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        int readingUp = 1;
        // Read column pairs from right to left, alternating direction
        while (x > 0) {
            // Column 6 is the vertical timing pattern. Stepping past it shifts every later pair by
            // one, to (5,4), (3,2) and (1,0). For side 21, x takes 20, 18, ..., 8, then 5, 3, 1.
            if (x == 6) {
                x--;
            }
            int count = 0;
            while (count < dimension) {
                int y;
                // While readingUp is 1, y runs from the bottom row (lastIndex) upward.
                if (readingUp != 0) {
                    y = lastIndex - count;
                } else {
                    y = count;
                }
                // The right column of the pair is read before the left one. Function modules are
                // skipped and don't count toward a byte.
                for (; column < 2; column++) {
                    int columnX = x - column;
                    if (!functionPattern.get(columnX, y)) {
                        bitsRead++;
                        // Bits enter most significant first, and every 8 data modules make one
                        // codeword.
                        currentByte <<= 1;
                        if (parser.bitMatrix.get(columnX, y)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
                count++;
                column = 0;
            }
            readingUp ^= 1;
            x -= 2;
            column = 0;
        }
        // The count of full codewords must match the version exactly. Fewer than 8 bits left at
        // the end are dropped.
        if (resultOffset != codewordVersion.totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        // The block layout is taken from version, so its codeword count must equal the one
        // codewords was sized from.
        if (totalCodewords != version.totalCodewords) {
            throw new IllegalArgumentException();
        }
        // ecBlocks is indexed by the level's enum ordinal, so ErrorCorrectionLevel's order must
        // match the table order.
        QrVersion.Block ecBlocks = version.ecBlocks[ecLevel.ordinal()];
        QrVersion.Group[] groups = ecBlocks.groups;
        int totalBlocks = 0;
        for (QrVersion.Group group : groups) {
            totalBlocks += group.count;
        }
        // Blocks are created group by group. The code below takes block 0 as a shorter block, so
        // the group of shorter blocks must come first.
        DataBlocks.KeyBlob[] blocks = new DataBlocks.KeyBlob[totalBlocks];
        int numResultBlocks = 0;
        for (QrVersion.Group group : groups) {
            int i = 0;
            while (i < group.count) {
                int dataCodewords = group.dataCodewords;
                int ecCodewords = ecBlocks.ecCodewordsPerBlock;
                blocks[numResultBlocks] = new DataBlocks.KeyBlob(dataCodewords, new byte[ecCodewords + dataCodewords]);
                i++;
                numResultBlocks++;
            }
        }
        // Example: two blocks of 15 data and two of 16, each with 18 EC, give lengths 33, 33, 34,
        // 34. Then lastShorterBlock is 1, longerBlocksStartAt is 2 and
        // shorterBlocksNumDataCodewords is 15.
        int shorterBlocksTotalCodewords = blocks[0].codewords.length;
        int lastShorterBlock;
        for (lastShorterBlock = totalBlocks - 1; lastShorterBlock >= 0
                && blocks[lastShorterBlock].codewords.length != shorterBlocksTotalCodewords; lastShorterBlock--) {
        }
        int longerBlocksStartAt = lastShorterBlock + 1;
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.ecCodewordsPerBlock;
        // Interleaved data codewords go to the blocks in turn
        int rawOffset = 0;
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            int j = 0;
            while (j < numResultBlocks) {
                blocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        int longer = longerBlocksStartAt;
        // Longer blocks hold one more data codeword, dealt in one round after the shorter blocks'
        // data runs out.
        while (longer < numResultBlocks) {
            blocks[longer].codewords[shorterBlocksNumDataCodewords] = codewords[rawOffset];
            longer++;
            rawOffset++;
        }
        int max = blocks[0].codewords.length;
        // EC codewords are interleaved the same way but start one index later in longer blocks. In
        // the example, i runs 15..32, so shorter blocks fill 15..32 and longer ones 16..33.
        for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
            int j = 0;
            while (j < numResultBlocks) {
                int offset = j < longerBlocksStartAt ? i : i + 1;
                blocks[j].codewords[offset] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        int totalBytes = 0;
        for (int b = 0; b < totalBlocks; b++) {
            totalBytes += blocks[b].numDataCodewords;
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultIndex = 0;
        // Each block is corrected before its data is copied, and the data of all blocks is joined
        // in block order.
        for (int b = 0; b < totalBlocks; b++) {
            DataBlocks.KeyBlob block = blocks[b];
            byte[] blockCodewords = block.codewords;
            int numDataCodewords = block.numDataCodewords;
            // Throws ChecksumException for a block that cannot be corrected, so no partial result
            // is returned.
            correctErrors(blockCodewords, numDataCodewords);
            int k = 0;
            while (k < numDataCodewords) {
                resultBytes[resultIndex] = blockCodewords[k];
                k++;
                resultIndex++;
            }
        }
        return DecodedBitStreamParser.decode(resultBytes, version, ecLevel, hints);
    }

    /**
     * Decodes the matrix as read. If that fails with a format or checksum error, it transposes the
     * matrix and tries once more. On a second failure the first attempt's error is thrown, a
     * FormatException ahead of a ChecksumException. Checked exceptions leave through sneakyThrow
     * without being declared.
     */
    public final DecodeResults.Frame decode(BitMatrix bits, Map<DecodeHintType, ?> hints) {
        try {
            QrParsing.QrVersionDecoder parser = new QrParsing.QrVersionDecoder(bits);
            FormatException formatError = null;
            ChecksumException checksumError = null;
            try {
                return decodeInternal(parser, hints);
            } catch (FormatException e) {
                formatError = e;
            } catch (ChecksumException e) {
                checksumError = e;
            }
            try {
                // Revert the unmasking and retry with the code read as mirrored
                if (parser.parsedFormatInfo != null) {
                    // Unmasking a second time with the same mask flips the same modules back, so
                    // the matrix returns to its state as read before it is transposed.
                    DataMask dataMask = DataMask.values()[parser.parsedFormatInfo.dataMask];
                    int dimension = parser.bitMatrix.height;
                    dataMask.unmaskBitMatrix(parser.bitMatrix, dimension);
                }
                // Clears the first attempt's version and format results so the reads below parse
                // again with mirror set.
                parser.parsedVersion = null;
                parser.parsedFormatInfo = null;
                parser.mirror = true;
                parser.readVersion();
                parser.readFormatInformation();
                int next;
                // Transposes the matrix in place. For each pair above the diagonal where (x, y)
                // and (y, x) differ, both bits are toggled, which swaps them. Equal pairs and the
                // diagonal need no change. Width and height bound the same indexes, so the matrix
                // must be square.
                for (int x = 0; x < parser.bitMatrix.width; x = next) {
                    int y;
                    next = y = x + 1;
                    for (; y < parser.bitMatrix.height; y++) {
                        if (parser.bitMatrix.get(x, y) != parser.bitMatrix.get(y, x)) {
                            BitMatrix matrix = parser.bitMatrix;
                            // Word holding column y of row x: row x starts at rowSize * x words,
                            // and column y is in word y / 32 at bit y & 31. For example, rowSize
                            // 2, x 3 and y 40 give word 7, bit 8.
                            int offset = matrix.rowSize * x + y / 32;
                            int[] words = matrix.bits;
                            words[offset] = 1 << (y & 0x1f) ^ words[offset];
                            BitMatrix mirrored = parser.bitMatrix;
                            // The opposite position (column x of row y), toggled the same way.
                            int mirroredOffset = mirrored.rowSize * y + x / 32;
                            int[] mirroredWords = mirrored.bits;
                            mirroredWords[mirroredOffset] = 1 << (x & 0x1f) ^ mirroredWords[mirroredOffset];
                        }
                    }
                }
                DecodeResults.Frame result = decodeInternal(parser, hints);
                // Marks the result as coming from the transposed reading.
                result.other = new MirrorMetadata();
                return result;
            } catch (FormatException | ChecksumException e) {
                // Reports the first attempt's failure, not the retry's.
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including FormatException and ChecksumException,
            // which decode does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

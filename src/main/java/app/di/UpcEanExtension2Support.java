package app.di;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

// The two-digit UPC/EAN extension decoder, moved verbatim out of UpcExtension2Decoder (the shrinker
// merged it with the family rules info pager).
final class UpcEanExtension2Support {
    private final StringBuilder digits = new StringBuilder();
    private final int[] counters = new int[4];

    public final ScanResult3.Decoded decodeExtension(int rowNumber, BitRow$Harmony row, int[] startRange) throws NotFoundException {
        StringBuilder result = this.digits;
        result.setLength(0);
        int counterSize = this.counters.length;

        for (int x = 0; x < counterSize; x++) {
            this.counters[x] = 0;
        }

        int end = row.size;
        int rowOffset = startRange[1];
        int lgPatternFound = 0;

        for (int y = 0; y < 2 && rowOffset < end; y++) {
            int bestMatch = UpcEanDigitReader.decodeDigit(row, this.counters, rowOffset, UpcEanDigitReader.patterns);
            result.append((char) (bestMatch % 10 + 48));

            for (int counter : this.counters) {
                rowOffset += counter;
            }

            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (1 - y);
            }

            if (y != 1) {
                rowOffset = row.getNextSet(row.getNextUnset(rowOffset));
            }
        }

        if (result.length() != 2) {
            throw NotFoundException.getNotFoundInstance();
        }

        // 두 자리 값을 4로 나눈 나머지가 L/G 패턴과 일치해야 합니다.
        int value = Integer.parseInt(result.toString());
        if (value % 4 != lgPatternFound) {
            throw NotFoundException.getNotFoundInstance();
        }

        String res = result.toString();
        Map hashtable = null;
        if (res.length() == 2) {
            hashtable = new EnumMap<>(ResultMetadataType.class);
            hashtable.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(res));
        }

        ResultPoint[] point = new ResultPoint[2];
        point[0] = new ResultPoint((float) ((startRange[0] + startRange[1]) / 2.0F), (float) rowNumber);
        point[1] = new ResultPoint((float) rowOffset, (float) rowNumber);
        ScanResult3.Decoded decode = new ScanResult3.Decoded(res, null, point, BarcodeFormat.UPC_EAN_EXTENSION);
        if (hashtable != null) {
            Map<ResultMetadataType, Object> metaData = decode.metadata;
            if (metaData == null) {
                decode.metadata = hashtable;
            } else {
                metaData.putAll(hashtable);
            }
        }

        return decode;
    }
}

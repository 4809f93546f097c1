package app.di;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The PDF417 reader, moved verbatim out of Pdf417Reader (the shrinker merged it with the family
// rules info dialog's composables).
public final class Pdf417SymbolReader implements Reader {

    @Override
    public final ScanResult3.Envelope decode(BinarizedImages.LazyBinarizedText image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        List results = new ArrayList<>();
        Detections.KeyListRequest detectorResult = DetectorHelper.detect(image, false);
        // Each entry holds eight corner points. Indices 4 to 7 are handed to the decoder as the
        // image and row-start bounds.
        for (ResultPoint[] points : detectorResult.points) {
            BitMatrix bitMatrix = detectorResult.bits;
            ResultPoint imageTop = points[4];
            ResultPoint imageBottom = points[5];
            ResultPoint rowStartTop = points[6];
            ResultPoint rowStartBottom = points[7];
            // Smallest and largest codeword width, taken from the widths between the corner points.
            ResultPoint minPoint0 = points[0];
            ResultPoint minPoint4 = points[4];
            // This starts at Integer.MAX_VALUE so that a missing point 7 or 3 leaves the
            // right-hand width unset. The top-left and top-right spans do the same with MAX_VALUE,
            // so a missing pair never lowers the minimum.
            int bottomRightBarcodeWidth = Integer.MAX_VALUE;
            int topLeftBarcodeWidth = minPoint0 != null && minPoint4 != null
                    ? (int) Math.abs(minPoint0.getX() - minPoint4.getX()) : Integer.MAX_VALUE;
            ResultPoint minPoint6 = points[6];
            ResultPoint minPoint2 = points[2];
            // The spans from point 6 to 2 and from 7 to 3 are scaled by 17/18 before they are
            // compared. Integer division applies: a span of 36 gives 34, and 35 gives 33.
            int leftRowImageWidth = Math.min(topLeftBarcodeWidth,
                    (minPoint6 != null && minPoint2 != null
                    ? (int) Math.abs(minPoint6.getX() - minPoint2.getX()) : Integer.MAX_VALUE) * 17
                    / 18);
            ResultPoint minPoint1 = points[1];
            ResultPoint minPoint5 = points[5];
            int topRightBarcodeWidth = minPoint1 != null && minPoint5 != null
                    ? (int) Math.abs(minPoint1.getX() - minPoint5.getX()) : Integer.MAX_VALUE;
            ResultPoint minPoint7 = points[7];
            ResultPoint minPoint3 = points[3];
            if (minPoint7 != null && minPoint3 != null) {
                bottomRightBarcodeWidth = (int) Math.abs(minPoint7.getX() - minPoint3.getX());
            }
            int minCodewordWidth = Math.min(leftRowImageWidth, Math.min(topRightBarcodeWidth, bottomRightBarcodeWidth * 17 / 18));
            ResultPoint maxPoint0 = points[0];
            ResultPoint maxPoint4 = points[4];
            // For the maximum, a missing pair counts as 0, so it can never raise the result.
            int topLeftBarcodeWidth2 = maxPoint0 != null && maxPoint4 != null
                    ? (int) Math.abs(maxPoint0.getX() - maxPoint4.getX()) : 0;
            ResultPoint maxPoint6 = points[6];
            ResultPoint maxPoint2 = points[2];
            int leftRowImageWidth2 = Math.max(topLeftBarcodeWidth2,
                    (maxPoint6 != null && maxPoint2 != null
                    ? (int) Math.abs(maxPoint6.getX() - maxPoint2.getX()) : 0) * 17 / 18);
            ResultPoint maxPoint1 = points[1];
            ResultPoint maxPoint5 = points[5];
            int topRightBarcodeWidth2 = maxPoint1 != null && maxPoint5 != null
                    ? (int) Math.abs(maxPoint1.getX() - maxPoint5.getX()) : 0;
            ResultPoint maxPoint7 = points[7];
            ResultPoint maxPoint3 = points[3];
            SessionWatcher.Frame decoderResult = DetectorResults.decode(bitMatrix, imageTop, imageBottom, rowStartTop, rowStartBottom, minCodewordWidth,
                    Math.max(leftRowImageWidth2,
                    Math.max(topRightBarcodeWidth2,
                    (maxPoint7 != null && maxPoint3 != null
                    ? (int) Math.abs(maxPoint7.getX() - maxPoint3.getX()) : 0) * 17 / 18)));
            ScanResult3.Envelope result = new ScanResult3.Envelope(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.PDF_417);
            // The error correction level is always stored, even when the extra metadata is absent.
            result.putMetadata(MetaKey.ERROR_CORRECTION_LEVEL, decoderResult.ecLevel);
            // decoderResult.other is cast, so an object of any other type fails here with a
            // ClassCastException. Extra metadata is only attached when the value is not null.
            FamilyRulesInfoContent familyRulesInfoContent = (FamilyRulesInfoContent) decoderResult.other;
            if (familyRulesInfoContent != null) {
                result.putMetadata(MetaKey.PDF417_EXTRA_METADATA, familyRulesInfoContent);
            }
            results.add(result);
        }
        ScanResult3.Envelope[] decode = (ScanResult3.Envelope[]) results.toArray(new ScanResult3.Envelope[results.size()]);
        // No detected symbol means an empty array, which is reported as not found.
        if (decode == null || decode.length == 0 || decode[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Every detected symbol is decoded, but only the first result is returned.
        return decode[0];
    }

    @Override
    public final void reset() {
    }
}

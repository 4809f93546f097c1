/*
 * Decodes an Aztec symbol from a binarized image by locating it with the ZXing Aztec detector and
 * decoding the located bits, first in normal orientation and then mirrored. The text, raw bytes
 * and corner points of whichever attempt succeeds become a Result tagged AZTEC, with byte segments
 * and error-correction level attached as metadata when present. Checked exceptions from detection
 * or decoding reach the caller unchanged through a generic rethrow helper, so decode declares none
 * of them.
 */
package app.di;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.MaterialTheme;
import com.google.zxing.aztec.detector.Detector;
import androidx.compose.ui.text.TextStyle;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.Reader;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) {
        try {
            // Binarization happens once here and may itself throw NotFoundException; both attempts
            // share this matrix through the single detector.
            BitMatrix blackMatrix = image.getBlackMatrix();
            Detector aztecDetector = new Detector(blackMatrix);
            DecoderResult decoderResult = null;
            ResultPoint[] points = null;
            // When the first attempt fails, exactly one of these two is set and the other is
            // cleared, so the retry can rethrow the earlier failure.
            FormatException formatException;
            NotFoundException notFoundException;
            try {
                // Points are taken before decoding, so if decoding then fails they are overwritten
                // by the mirrored attempt.
                AztecDetectorResult detectorResult = aztecDetector.detect(false);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
                formatException = null;
                notFoundException = null;
            } catch (NotFoundException e) {
                notFoundException = e;
                formatException = null;
            } catch (FormatException e) {
                formatException = e;
                notFoundException = null;
            }
            // Retry with the mirrored image; report the first failure if both fail.
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detectorResult = aztecDetector.detect(true);
                    points = detectorResult.getPoints();
                    decoderResult = new Decoder().decode(detectorResult);
                } catch (NotFoundException | FormatException e) {
                    // Only one of the two recorded exceptions can be non-null here, so checking
                    // NotFound first does not change which one is thrown.
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw e;
                }
            }
            if (hints != null) {
                hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            }
            String text = decoderResult.getText();
            byte[] rawBytes = decoderResult.getRawBytes();
            int size = decoderResult.getNumBits();
            // Result is built from whichever attempt succeeded, with the format fixed to AZTEC.
            Result result = new Result(text, rawBytes, points, BarcodeFormat.AZTEC);
            List byteSegments = decoderResult.getByteSegments();
            // Metadata keys are added only for non-null values, so callers see an absent key
            // rather than a null entry.
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or unchecked, is rethrown as the same object; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * No state is kept between calls: each decode builds its own Detector and Decoder, so there is
     * nothing to clear.
     */
    @Override
    public final void reset() {
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at runtime, so a
     * checked exception passes through without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

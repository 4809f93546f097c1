/*
 * Renders a recovery code as a QR image on an 800 by 892 white PNG with a formatted timestamp
 * above it, stores it through a ContentResolver in the MediaStore images collection, and reads
 * such images back into text with ZXing. save builds the image with makeImage, which draws the QR
 * and text bitmaps and then runs decodeText on the result, so nothing unreadable is written.
 * extractCode loads a bitmap from a Uri and runs the same decodeText, which tries the image
 * upright and then turned 90 degrees. The nested InputStreamSource adapts an InputStream to an
 * okio Source, and failures are rethrown undeclared through sneakyThrow.
 */
package app.di;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

/**
 * Creates a PNG containing the given recovery code as a QR image plus a timestamp,
 * saves it to the MediaStore images collection, and decodes such images back into text.
 */
public final class RecoveryCodeSaver {
    /**
     * Lookup table that decodeString indexes into; it and the three fields below are set once by
     * initDecoder in the static initializer and only read afterwards.
     */
    private static char[] stringTable;
    /**
     * When decodeBytes is false and this is true, decodeString reads its input from the char array
     * rather than the int array.
     */
    private static boolean decodeChars;
    /**
     * Checked first in decodeString, so while it is true the byte array argument is the input and
     * the other two arrays are ignored.
     */
    private static boolean decodeBytes;
    /**
     * Subtracted from every table entry that decodeString looks up.
     */
    private static int stringShift;

    /**
     * Used both to insert and write the saved image and to open the image being decoded.
     */
    private final ContentResolver contentResolver;
    /**
     * Start of every saved display name, followed by a dash and the yyyy-MM-dd date.
     */
    private final String filePrefix;

    static {
        // Runs before any instance exists, so decodeString always sees a filled-in table and
        // flags.
        initDecoder();
    }

    public RecoveryCodeSaver(ContentResolver contentResolver) {
        // Public entry point; the prefix is fixed here because the two-argument constructor is
        // private.
        this(contentResolver, "password_vault");
    }

    private RecoveryCodeSaver(ContentResolver contentResolver, String filePrefix) {
        this.contentResolver = contentResolver;
        this.filePrefix = filePrefix;
    }

    /**
     * Encodes [recoveryCode] as a QR image with a timestamp and writes it into the
     * MediaStore images collection. Returns the saved file's name.
     */
    public final String save(String recoveryCode) {
        // Any Throwable, including the checked SaveFailure, leaves through sneakyThrow, so callers
        // get it without a throws clause.
        try {
            // One Date is shared by the drawn timestamp, the MediaStore date columns and the
            // display name, so they all match.
            Date date = new Date();
            Bitmap bitmap = makeImage(recoveryCode, date);
            // makeImage returns null when the drawn image does not decode back to text.
            if (bitmap == null) {
                throw new InputStreamSource.SaveFailure();
            }
            String fileName;
            try {
                // A new MediaStore row is created first; its Uri is where the PNG bytes are then
                // streamed.
                Uri insert = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, buildValues(date));
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                try (OutputStream output = this.contentResolver.openOutputStream(insert)) {
                    // PNG is lossless, so the quality value 85 has no effect on the output;
                    // try-with-resources closes the stream even if compress fails.
                    bitmap.compress(compressFormat, 85, output);
                }
                // buildValues is called again with the same Date, so the name equals the one
                // stored in the row, for example password_vault-2024-03-05 becoming
                // password_vault-2024-03-05.png.
                fileName = buildValues(date).get("_display_name") + ".png";
            } catch (IOException e) {
                // The tag comes from decodeString; the final argument is passed through to
                // LogFileWriter.log unchanged.
                LogFileWriter.log(decodeString(null, null, 127 - View.MeasureSpec.getMode(0), new byte[]{}).intern(),
                        "An IO error: ".concat(String.valueOf(e)), true);
                throw new InputStreamSource.SaveFailure();
            }
            return fileName;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a QR image back into its text.
     */
    public final String extractCode(Uri bitmapUri) {
        // Checked DecodeFailure and any I/O error from opening the Uri also leave through
        // sneakyThrow.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            InputStream openInputStream = contentResolver.openInputStream(bitmapUri);
            // The sample size is derived from the outHeight and outWidth values held in options at
            // this point.
            options.inSampleSize = calculateSampleSize(options);
            options.inJustDecodeBounds = false;
            // Decoding can return null for data that is not an image, which is turned into
            // DecodeFailure.
            Bitmap bitmap = BitmapFactory.decodeStream(openInputStream, null, options);
            if (bitmap == null) {
                throw new InputStreamSource.DecodeFailure();
            }
            String text = decodeText(bitmap);
            // decodeText signals no readable QR code with an empty string rather than an
            // exception.
            if (text.length() == 0) {
                throw new InputStreamSource.DecodeFailure();
            }
            return text;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a power of two that keeps both halved sides above 892 by 800; for 2000 by 1800, the
     * halves 1000 and 900 both exceed the limits at 1, giving 2, and at 2 the halves 500 and 450
     * stop the loop.
     */
    private static int calculateSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        // 892 and 800 are the height and width of the images that makeImage draws.
        if (height > 892 || width > 800) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize > 892 && halfWidth / sampleSize > 800) {
                sampleSize <<= 1;
            }
        }
        return sampleSize;
    }

    /**
     * Builds the MediaStore columns; taken, added and modified all hold the same millisecond time.
     */
    private final ContentValues buildValues(Date date) {
        ContentValues contentValues = new ContentValues();
        // Day resolution only, so two saves on the same day produce the same display name.
        String displayName = filePrefix + '-' + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        contentValues.put("mime_type", "image/png");
        contentValues.put("datetaken", Long.valueOf(date.getTime()));
        contentValues.put("date_added", Long.valueOf(date.getTime()));
        contentValues.put("date_modified", Long.valueOf(date.getTime()));
        contentValues.put("_display_name", displayName);
        return contentValues;
    }

    /**
     * Layout on the 800 by 892 canvas: text at y 80, centred horizontally, and the 600 square QR
     * at x 100 and y 192, leaving 100 pixels of margin at the sides and at the bottom.
     */
    private final Bitmap makeImage(String recoveryCode, Date timestamp) throws WriterException {
        Bitmap makeQrBitmap = makeQrBitmap(recoveryCode);
        Bitmap createBitmap = Bitmap.createBitmap(800, 892, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(65);
        paint.setStyle(Paint.Style.FILL);
        // -1 is opaque white in ARGB; drawPaint floods the whole canvas so the QR has a light
        // quiet zone.
        paint.setColor(-1);
        canvas.drawPaint(paint);
        canvas.drawBitmap(makeQrBitmap, 100.0f, 192.0f, null);
        String format = new SimpleDateFormat("dd MMM yyyy kk:mm", Locale.US).format(timestamp);
        Bitmap makeTextBitmap = makeTextBitmap(format);
        // Subtracting the text width from 800 and halving centres the text; for a 300 pixel text
        // bitmap the left edge is 250.
        canvas.drawBitmap(makeTextBitmap, (800 - makeTextBitmap.getWidth()) / 2, 80.0f, null);
        // Only hand out the image if it can be read back.
        return decodeText(createBitmap).length() > 0 ? createBitmap : null;
    }

    /**
     * Measures the text at size 32 and sizes the bitmap to its bounds, adding the text height to
     * the width and 8 pixels to the height as padding.
     */
    private static Bitmap makeTextBitmap(String text) {
        Paint textPaint = new TextPaint();
        textPaint.setTextSize(32.0f);
        textPaint.setColor(-16777216);
        textPaint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Bitmap bitmap = Bitmap.createBitmap(rect.width() + rect.height(), rect.height() + 8, Bitmap.Config.ARGB_8888);
        // The baseline is placed at the bounds height so the glyphs sit inside the top of the
        // bitmap.
        new Canvas(bitmap).drawText(text, 0, text.length(), 0.0f, rect.height(), textPaint);
        return bitmap;
    }

    private static Bitmap makeQrBitmap(String recoveryCode) throws WriterException {
        Map hints = new Hashtable<>();
        // Margin 0 drops ZXing's default quiet zone; the white canvas around the QR provides it
        // instead.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new QRCodeWriter().encode(recoveryCode, BarcodeFormat.QR_CODE, 600, 600, hints);
        Bitmap createBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 600; y++) {
                // Copies the matrix one pixel at a time, set modules in opaque black (-16777216,
                // which is 0xFF000000) and the rest in white.
                createBitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
            }
        }
        return createBitmap;
    }

    /**
     * Returns the decoded text, or an empty string when neither the upright nor the rotated pass
     * finds a QR code.
     */
    private final String decodeText(Bitmap bitmap) {
        MultiFormatReader reader = buildHints();
        String str;
        try {
            BinaryBitmap image = toBinarized(bitmap, false);
            reader.setHints(null);
            str = reader.decodeWithState(image).getText();
            // Resetting after a decode leaves the reader ready for its next use.
            reader.reset();
            return str;
        } catch (NotFoundException e) {
            str = "";
        }
        // Retry with the image rotated by 90 degrees.
        try {
            BinaryBitmap image = toBinarized(bitmap, true);
            reader.setHints(null);
            String rotatedText = reader.decodeWithState(image).getText();
            reader.reset();
            return rotatedText;
        } catch (NotFoundException e) {
            // str is still the empty string set in the first catch.
            return str;
        }
    }

    /**
     * Copies the ARGB pixels into a luminance source, and HybridBinarizer turns them into the
     * black and white image the reader scans.
     */
    private final BinaryBitmap toBinarized(Bitmap bitmap, boolean rotate) {
        Bitmap source = rotate ? rotate90(bitmap) : bitmap;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    private static Bitmap rotate90(Bitmap bitmap) {
        return rotate(bitmap, 90.0f);
    }

    private static Bitmap rotate(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        // The final true argument asks for filtering while the bitmap is transformed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Builds a reader limited to QR codes with TRY_HARDER set, so it spends more time searching
     * each image.
     */
    private static MultiFormatReader buildHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        formats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        return reader;
    }

    /**
     * Walks the chosen input array from its last element to its first, adds or subtracts offset,
     * looks up that slot in stringTable and subtracts stringShift to get each output char.
     */
    private static String decodeString(char[] chars, int[] codes, int offset, byte[] bytes) {
        String result;
        // The loop index and length live in shared static fields on StringDecoderState, so the
        // lock keeps concurrent callers from overwriting each other's position.
        synchronized (StringDecoderState.lock) {
            char[] table = stringTable;
            int shift = stringShift;
            if (decodeBytes) {
                char[] out = new char[StringDecoderState.length = bytes.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset]
                            - shift);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            if (decodeChars) {
                char[] out = new char[StringDecoderState.length = chars.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[chars[StringDecoderState.length - 1 - StringDecoderState.index] - offset]
                            - shift);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[StringDecoderState.length = codes.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
                out[StringDecoderState.index] = (char) (table[codes[StringDecoderState.length - 1 - StringDecoderState.index] - offset]
                        - shift);
                StringDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    static void initDecoder() {
        stringTable = new char[]{};
        decodeChars = true;
        decodeBytes = true;
        stringShift = 150;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class InputStreamSource implements Source {
        private InputStream input;
        private Timeout timeout;

        private InputStreamSource() {}

        public InputStreamSource(InputStream input, Timeout timeout) {
            this.input = input;
            this.timeout = timeout;
        }

        /**
         * Closing the source closes the wrapped InputStream.
         */
        @Override
        public final void close() {
            try {
                input.close();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Reads at most byteCount bytes straight into the sink's tail segment and returns the
         * count read, or -1 at end of stream.
         */
        @Override
        public final long read(Buffer sink, long byteCount) {
            try {
                if (byteCount == 0L) {
                    return 0L;
                }
                if (byteCount < 0L) {
                    throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
                }
                try {
                    // Enforces the deadline before each blocking read.
                    timeout.throwIfReached();
                    Segment segment = sink.writableSegment$okio(1);
                    // 8192 is okio's segment size, so the read never goes past the free space left
                    // in the segment.
                    int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                    int read = input.read(segment.data, segment.limit, toRead);
                    if (read == -1) {
                        // pos equal to limit means the segment holds no data, so it is unlinked
                        // and returned to the pool instead of staying in the sink empty.
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                        return -1L;
                    }
                    segment.limit += read;
                    long size = sink.size();
                    long readCount = read;
                    // The sink's byte count has to be raised by hand because the bytes went
                    // directly into its segment.
                    sink.setSize$okio(size + readCount);
                    return readCount;
                } catch (AssertionError e) {
                    // okio's check for the Android getsockname AssertionError; that case is turned
                    // into an IOException and every other AssertionError is rethrown unchanged.
                    if (Okio.isAndroidGetsocknameError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final Timeout timeout() {
            return timeout;
        }

        @Override
        public final String toString() {
            return new StringBuilder("source(").append(input).append(')').toString();
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Extends Throwable directly, so it is a checked type that extractCode throws without
         * declaring.
         */
        public static final class DecodeFailure extends Throwable {}

        public static final class SaveFailure extends Throwable {}
    }
}

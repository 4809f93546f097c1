/*
 * Decodes an image by trying a list of ZXing format readers in order and returning the first
 * success. setHints builds that list from the TRY_HARDER and POSSIBLE_FORMATS hints and stores the
 * map, which decodeInternal then hands to each reader. Both decode overloads call setHints first,
 * so the list is rebuilt on every call; decodeInternal called directly uses whatever the last
 * setHints left in the shared fields.
 */
package app.di;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.MaterialTheme;
import com.google.zxing.maxicode.MaxiCodeReader;
import androidx.compose.ui.text.TextStyle;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.Reader;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

/**
 * Decodes an image by trying each configured reader in turn. Which readers are
 * used, and in what order, follows the decode hints.
 */
public final class MultiFormatReader implements Reader {

  /**
   * Set only by setHints and passed unchanged to every reader's decode.
   */
  private Map<DecodeHintType,?> hints;
  /**
   * Built only by setHints; while it is null, decodeInternal always throws NotFoundException and
   * reset does nothing.
   */
  public Reader[] readers;

  /**
   * A ReaderException (not found, checksum or format) from one reader moves on to the next. For
   * example, with the default order a QR image first fails in the 1D reader, then QRCodeReader
   * returns its result. If every reader fails, the shared NotFoundException instance is thrown.
   */
  public Result decodeInternal(BinaryBitmap image) throws NotFoundException {
    Reader[] readers = this.readers;
    if (readers != null) {
      int length = readers.length;
      int i = 0;
      while (i < length) {
        Reader reader = readers[i];
        try {
          return reader.decode(image, hints);
        } catch (ReaderException e) {
          i++;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException {
    // Passing null yields the full default list and drops hints from any earlier call.
    this.setHints(null);
    return decodeInternal(image);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    this.setHints(hints);
    return decodeInternal(image);
  }

  @Override
  public final void reset() {
    Reader[] readers = this.readers;
    if (readers != null) {
      for (Reader reader : readers) {
        reader.reset();
      }
    }
  }

  public final void setHints(Map<DecodeHintType,?> hints) {
    this.hints = hints;
    // Becomes true only when POSSIBLE_FORMATS names at least one 1D format.
    boolean addOneDReader = false;
    boolean tryHarder;
    // Only the key's presence counts; a TRY_HARDER entry mapped to false still sets tryHarder.
    if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
      tryHarder = true;
    } else {
      tryHarder = false;
    }
    Collection possibleFormats;
    if (hints == null) {
      possibleFormats = null;
    } else {
      possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    }
    ArrayList readers = new ArrayList();
    if (possibleFormats != null) {
      // Any one of these eleven 1D formats is enough; a single MultiFormatOneDReader covers them
      // all and receives the hints to narrow itself.
      if (possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.UPC_E) || possibleFormats.contains(BarcodeFormat.EAN_13)
          || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.CODABAR)
          || possibleFormats.contains(BarcodeFormat.CODE_39) || possibleFormats.contains(BarcodeFormat.CODE_93)
          || possibleFormats.contains(BarcodeFormat.CODE_128) || possibleFormats.contains(BarcodeFormat.ITF)
          || possibleFormats.contains(BarcodeFormat.RSS_14) || possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
        addOneDReader = true;
      }
      // Without TRY_HARDER the 1D reader goes first, otherwise last.
      if (addOneDReader && !tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
      if (possibleFormats.contains(BarcodeFormat.QR_CODE)) {
        readers.add(new QRCodeReader());
      }
      if (possibleFormats.contains(BarcodeFormat.DATA_MATRIX)) {
        readers.add(new DataMatrixReader());
      }
      if (possibleFormats.contains(BarcodeFormat.AZTEC)) {
        readers.add(new com.google.zxing.aztec.AztecReader());
      }
      if (possibleFormats.contains(BarcodeFormat.PDF_417)) {
        readers.add(new PDF417Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.MAXICODE)) {
        readers.add(new MaxiCodeReader());
      }
      // Mirrors the earlier branch, so at most one 1D reader is added.
      if (addOneDReader && tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // The list is empty when there is no POSSIBLE_FORMATS hint or when it names none of the
    // formats above, such as an empty collection. The full default list is then used: without
    // TRY_HARDER it is 1D, QR, Data Matrix, Aztec, PDF417, MaxiCode; with TRY_HARDER the 1D reader
    // moves to the end.
    if (readers.isEmpty()) {
      if (!tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
      readers.add(new QRCodeReader());
      readers.add(new DataMatrixReader());
      readers.add(new com.google.zxing.aztec.AztecReader());
      readers.add(new PDF417Reader());
      readers.add(new MaxiCodeReader());
      if (tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // The array is replaced wholesale; readers from the previous call are discarded without reset
    // being called on them.
    this.readers = (Reader[]) readers.toArray(new Reader[readers.size()]);
  }
}

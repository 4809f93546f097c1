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
   * Set by setHints and read by every reader on each decodeInternal call.
   */
  private Map<DecodeHintType,?> hints;
  public Reader[] readers;

  /**
   * Composable text. Bit n of defaults marks parameter n as omitted; text is required.
   */
  public static final void ScanFrame(String text, long fontSize, FontFamily fontFamily, Modifier modifier, Composer composer, int changed, int defaults) {
    Intrinsics.checkNotNullParameter(text, "text");
    Composer restartedComposer = composer.startRestartGroup(853153262);
    int changedFlags;
    // changedFlags packs three bits per parameter: text in 0xe, fontSize in 0x70, fontFamily in
    // 0x380, modifier in 0x1c00. Each slot reads 2 when unchanged, 4 when changed and 6 when
    // defaulted.
    if ((defaults & 1) != 0) {
      changedFlags = changed | 6;
    } else if ((changed & 0xe) == 0) {
      changedFlags = (restartedComposer.changed(text) ? 4 : 2) | changed;
    } else {
      changedFlags = changed;
    }
    int defaultFontSize = defaults & 2;
    if (defaultFontSize != 0) {
      changedFlags |= 0x30;
    } else if ((changed & 0x70) == 0) {
      changedFlags |= restartedComposer.changed(fontSize) ? 32 : 16;
    }
    int defaultFontFamily = defaults & 4;
    if (defaultFontFamily != 0) {
      changedFlags |= 0x180;
    } else if ((changed & 0x380) == 0) {
      changedFlags |= restartedComposer.changed(fontFamily) ? 256 : 128;
    }
    int defaultModifier = defaults & 8;
    if (defaultModifier != 0) {
      changedFlags |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      changedFlags |= restartedComposer.changed(modifier) ? 2048 : 1024;
    }
    // Nothing changed since the last composition: skip this group.
    if ((changedFlags & 0x16db) == 1170 && restartedComposer.getSkipping()) {
      // Reached only when every slot holds 2 (1170 is 0x492) and bit 0 is clear, so a call passing
      // changed | 1 never skips.
      restartedComposer.skipToGroupEnd();
    } else {
      if (defaultFontSize != 0) {
        TextUnit.Companion unitCompanion = TextUnit.Companion;
        fontSize = ComposeJava.textUnitUnspecified();
      }
      if (defaultFontFamily != 0) {
        fontFamily = null;
      }
      if (defaultModifier != 0) {
        modifier = (Modifier) Modifier.Companion;
      }
      MaterialTheme theme = MaterialTheme.INSTANCE;
      TextStyle style = MaterialTheme.INSTANCE.getTypography(restartedComposer, 0).getH5();
      long color = ColorResources_androidKt.colorResource(2131099962, restartedComposer, 0);
      TextAlign.Companion alignmentCompanion = TextAlign.Companion;
      int alignment = ComposeJava.textAlignCenter();
      // The upper 32 bits hold 1 and the lower 32 bits the float bits of 28.0.
      long lineHeight = TextUnitKt.getSp(28.0F);
      // Each slot moves to its argument position in layout: modifier 0x1c00 >> 6 becomes 0x70,
      // fontSize 0x70 << 6 becomes 0x1c00, fontFamily 0x380 << 12 becomes 0x380000.
      ComposeJava.text(text, modifier, color, fontSize, null, null, fontFamily, 0L, null,
          ComposeJava.textAlignBox(alignment), lineHeight, 0, false, 0, null, style, restartedComposer,
          changedFlags & 0xe | changedFlags >> 6 & 0x70 | changedFlags << 6 & 0x1c00 | changedFlags << 12 & 0x380000, 6, 31152);
    }
    ScopeUpdateScope scanUpdateScope = restartedComposer.endRestartGroup();
    if (scanUpdateScope != null) {
      final long finalFontSize = fontSize;
      final FontFamily finalFontFamily = fontFamily;
      final Modifier finalModifier = modifier;
      scanUpdateScope.updateScope((Function2) (nextComposer, ignored) -> {
        // Replays with the resolved values and the original defaults mask; bit 0 forces the body
        // to run.
        ScanFrame(text, finalFontSize, finalFontFamily, finalModifier, (Composer) nextComposer, changed | 1, defaults);
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Returns the result of the first reader that succeeds. A ReaderException moves on to the next
   * reader, and any other exception propagates.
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
    // Also thrown when setHints was never called and readers is null.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    // Rebuilds the reader list on every call, so hints from an earlier call never carry over.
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
    boolean addOneDReader = false;
    boolean tryHarder;
    // Only the key's presence counts; its value is ignored.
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
      // Any one of these formats enables the single 1D reader, which receives the full hints.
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
      if (addOneDReader && tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // Reached with no hints, no POSSIBLE_FORMATS, or a collection naming no supported format;
    // every reader is then tried.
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
    this.readers = (Reader[]) readers.toArray(new Reader[readers.size()]);
  }
}

/*
 * Compose visual transformation that shows a run of mask characters instead of the typed text. For
 * UNDEFINED fields the mask is as long as the input. Every other FieldType gets a fixed mask
 * length, whatever was typed. The cursor mapping keeps offsets inside both texts.
 */
package app.di;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaskingVisualTransformation implements VisualTransformation {
    private final FieldType entryTextType;
    private final char maskChar;

    public MaskingVisualTransformation() {
        // Mask 3 sets both default bits, so the null and '\0' arguments are ignored: the type
        // becomes UNDEFINED and the mask char (char) 8226.
        this(null, '\0', 3);
    }

    /**
     * Called only by the three-argument constructor below, after defaults are applied.
     */
    private MaskingVisualTransformation(FieldType entryTextType, char maskChar) {
        Intrinsics.checkNotNullParameter(entryTextType, "entryTextType");
        this.entryTextType = entryTextType;
        this.maskChar = maskChar;
    }

    public MaskingVisualTransformation(FieldType fieldType, char c, int i) {
        // Bit 0 of i picks the default field type and bit 1 the default mask char. For example, i
        // = 2 keeps fieldType and uses (char) 8226, and i = 0 keeps both arguments. A null
        // fieldType without bit 0 fails the non-null check.
        this((i & 1) != 0 ? FieldType.UNDEFINED : fieldType, (i & 2) != 0 ? (char) 8226 : c);
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        int maskTextLength;
        Intrinsics.checkNotNullParameter(text, "text");
        // UNDEFINED tracks the input, so seven typed characters show seven mask characters. The
        // other types ignore the input length: a PIN with two typed digits still shows four.
        if (this.entryTextType == FieldType.UNDEFINED) {
            maskTextLength = text.getText().length();
        } else {
            switch (this.entryTextType) {
                case CREDIT_CARD_NUMBER:
                    maskTextLength = 16;
                    break;
                case PIN:
                    maskTextLength = 4;
                    break;
                case VERIFICATION_CODE:
                    maskTextLength = 3;
                    break;
                default:
                    maskTextLength = 8;
                    break;
            }
        }
        // Offsets are clamped to the bounds of the masked text and of the input text, since the
        // masked length may differ from the input length.
        final int maskLength = maskTextLength;
        final int textLength = text.getText().length();
        // Built from a plain repeated string with empty span and paragraph style lists, so any
        // styling on the input text is not carried over.
        return new TransformedText(new AnnotatedString(StringsKt.repeat((CharSequence) String.valueOf(this.maskChar), maskTextLength), java.util.Collections.emptyList(), java.util.Collections.emptyList()), new OffsetMapping() {
            @Override
            public int originalToTransformed(int offset) {
                // Example: a PIN (mask length 4) with six typed characters maps original offset 6
                // to 4, and transformed offset 4 maps back to min(4, 6) = 4.
                return Math.max(0, Math.min(offset, maskLength));
            }

            @Override
            public int transformedToOriginal(int offset) {
                return Math.max(0, Math.min(offset, textLength));
            }
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskingVisualTransformation) || this.maskChar != ((MaskingVisualTransformation) obj).maskChar) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from maskChar alone, the same field equals compares, so equal instances always
        // share a hash.
        return Character.hashCode(this.maskChar);
    }
}

package app.di;
import java.util.Arrays;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.TextKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

/**
 * Appends JSON text into one char buffer that grows on demand. The buffer is taken from BufferPool
 * and can be given back with release().
 */
public final class JsonStringWriter {
    private int position;
    private char[] buffer;

    public JsonStringWriter() {
        // Starts from a pooled array, so its starting capacity is whatever the pool hands out.
        this(BufferPool.Companion.take());
    }

    private JsonStringWriter(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.buffer = array;
    }

    public final void writeChar(char c) {
        // The buffer is read only after ensureCapacity, because growing replaces this.buffer with
        // a larger copy.
        ensureCapacity(this.position, 1);
        char[] cArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        cArr[i] = c;
    }

    public final void writeLong(long l) {
        // Writes the plain decimal digits and sign, with no quotes.
        writeRaw(String.valueOf(l));
    }

    public final void writeRaw(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        int length = string.length();
        // The length is reserved before copying, so an empty string writes nothing and still
        // leaves the buffer valid.
        ensureCapacity(this.position, length);
        char[] cArr = this.buffer;
        int i = this.position;
        string.getChars(0, string.length(), cArr, i);
        this.position += length;
    }

    // Writes the string in quotes; once a character that needs escaping is found, the rest is re-copied with escapes.
    public final void writeString(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Reserves the raw length plus the two quotes. An empty string therefore writes just two
        // quote characters.
        int required = string.length() + 2;
        ensureCapacity(this.position, required);
        char[] cArr = this.buffer;
        int quotePosition = this.position;
        int start = quotePosition + 1;
        cArr[quotePosition] = '"';
        int length = string.length();
        // Copies the string unescaped first. If nothing needs escaping, this copy is the final
        // output and only the closing quote is added.
        string.getChars(0, length, cArr, start);
        int end = length + start;
        for (int index = start; index < end; index++) {
            char c = cArr[index];
            // Characters at or beyond the marker table's length are never escaped. A zero marker
            // means the character is copied as is.
            if (c < JsonEscapes.getEscapeMarkers().length && JsonEscapes.getEscapeMarkers()[c] != 0) {
                int stringLength = string.length();
                // charIndex restarts at the same offset in the source string. This overwrites the
                // raw copy from the first escaped character onward, and the earlier prefix stays
                // as copied.
                for (int charIndex = index - start; charIndex < stringLength; charIndex++) {
                    // Reserves two slots for every source character, which covers the
                    // two-character backslash form below. The full escape strings of marker 1
                    // reserve their own length separately.
                    index = ensureCapacity(index, 2);
                    char ch = string.charAt(charIndex);
                    byte marker;
                    if (ch < JsonEscapes.getEscapeMarkers().length && (marker = JsonEscapes.getEscapeMarkers()[ch]) != 0) {
                        if (marker == 1) {
                            String escape = JsonEscapes.getEscapeStrings()[ch];
                            Intrinsics.checkNotNull((Object) escape);
                            int escapeStart = ensureCapacity(index, escape.length());
                            // Reread after every ensureCapacity, since any of them may have
                            // swapped in a larger array.
                            char[] target = this.buffer;
                            escape.getChars(0, escape.length(), target, escapeStart);
                            index = escapeStart + escape.length();
                            this.position = index;
                        } else {
                            // Any other nonzero marker is written as a backslash followed by the
                            // marker value itself as a char.
                            char[] target = this.buffer;
                            target[index] = '\\';
                            target[index + 1] = (char) marker;
                            index += 2;
                            this.position = index;
                        }
                    } else {
                        this.buffer[index] = ch;
                        index++;
                    }
                }
                // The slow path ends here with its own closing quote and returns, so the fast-path
                // quote below never runs twice.
                int closing = ensureCapacity(index, 1);
                this.buffer[closing] = '"';
                this.position = closing + 1;
                return;
            }
        }
        // Fast path: the earlier reservation of length + 2 guarantees room for this quote.
        cArr[end] = '"';
        this.position = end + 1;
    }

    // Grows the buffer to at least double the current position when the requested count does not fit.
    private final int ensureCapacity(int currentPosition, int count) {
        int newSize = currentPosition + count;
        char[] cArr = this.buffer;
        if (cArr.length <= newSize) {
            char[] copyOf = Arrays.copyOf(cArr, newSize < (currentPosition << 1) ? currentPosition << 1 : newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
        return currentPosition;
    }

    // Hands the buffer back to the shared pool while the pool stays under its size limit.
    public final void release() {
        BufferPool bufferPool = BufferPool.Companion;
        char[] array = this.buffer;
        Intrinsics.checkNotNullParameter(array, "array");
        // The check and the count update happen under one lock, so two releases cannot both
        // squeeze in under the limit.
        synchronized (bufferPool) {
            int count = BufferPool.count;
            if (array.length + count < BufferPool.maxSize) {
                BufferPool.count = count + array.length;
                BufferPool.pool.recycle(array);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        // Only the first position chars are output. The rest of the array may hold stale text from
        // the pool or from the overwritten unescaped copy.
        return new String(this.buffer, 0, this.position);
    }
}

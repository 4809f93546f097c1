/*
 * Holds the state of an icon customisation screen as LiveData: entry type, chosen style, chosen
 * colour, label, a pending-changes flag and a discard-dialog flag. selectStyle and selectColor
 * each log an event through EventTracker, copy the choice into a shared SelectedFields holder and
 * its LiveData, and set hasChanges. requestClose reads hasChanges through hasUnsavedChanges and
 * shows the discard dialog only when changes are pending; dismissDiscardDialog and discardChanges
 * hide it again. saveSelection logs a save event and hands back the SelectedFields holder.
 */
package app.di;

import android.graphics.Color;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public final class IconCustomiseViewModel extends BaseViewModel {
    // State of the opaque branches spread through this class.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    // Character table that decode() reads its strings from.
    private static char[] encodedChars;
    /**
     * Receives every analytics event of this screen; buildPayload turns one key and value into the
     * JSONObject passed as event properties.
     */
    private final EventTracker tracking;
    /**
     * Set to TRUE by each style or colour pick and read by hasUnsavedChanges to decide whether
     * closing needs confirmation.
     */
    private final MutableLiveData<Boolean> hasChanges;
    private final MutableLiveData<AutofillEntry.EntryType> entryType;
    private final MutableLiveData<AutofillEntry.IconStyle> selectedStyle;
    private final MutableLiveData<androidx.compose.ui.graphics.Color> selectedColor;
    private final MutableLiveData<String> label;
    private final MutableLiveData<Boolean> showDiscardDialog;
    /**
     * Plain mirror of the chosen style and colour, kept beside the LiveData so saveSelection can
     * return both as one value.
     */
    private final SelectedFields selectedFields;

    static {
        flowCounter = 0;
        // Fills the character table before any decode call can read it.
        initEncodedChars();
        int i = flowCounter + 113;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public IconCustomiseViewModel(EventTracker tracking) {
        // Throws for a null tracker, before any field is assigned.
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.tracking = tracking;
        // hasChanges and showDiscardDialog start FALSE, so no changes are pending and no dialog
        // shows; the other holders stay null until a value is set.
        Boolean bool = Boolean.FALSE;
        this.hasChanges = new MutableLiveData<>(bool);
        this.entryType = new MutableLiveData<>(null);
        this.selectedStyle = new MutableLiveData<>(null);
        this.selectedColor = new MutableLiveData<>(null);
        this.label = new MutableLiveData<>(null);
        this.showDiscardDialog = new MutableLiveData<>(bool);
        this.selectedFields = new SelectedFields();
    }

    /**
     * The getters hand out the mutable holders themselves, so the screen observes and this class
     * writes the same instances.
     */
    public final MutableLiveData<Boolean> getHasChanges() {
        int i = flowCounter + 31;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        MutableLiveData<Boolean> mutableLiveData = this.hasChanges;
        int i3 = flowIndex + 63;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return mutableLiveData;
    }

    public final MutableLiveData<AutofillEntry.EntryType> getEntryType() {
        int i = flowCounter + 125;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 99 / 0;
        }
        MutableLiveData<AutofillEntry.EntryType> mutableLiveData = this.entryType;
        int i3 = flowIndex + 89;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return mutableLiveData;
    }

    public final MutableLiveData<AutofillEntry.IconStyle> getSelectedStyle() {
        int i = flowCounter + 95;
        flowIndex = i % 128;
        int i2 = i % 2;
        MutableLiveData<AutofillEntry.IconStyle> mutableLiveData = this.selectedStyle;
        int i3 = flowIndex + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 7 / 0;
        }
        return mutableLiveData;
    }

    public final MutableLiveData<androidx.compose.ui.graphics.Color> getSelectedColor() {
        int i = flowIndex + 95;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            int i5 = 33 / 0;
        }
        MutableLiveData<androidx.compose.ui.graphics.Color> mutableLiveData = this.selectedColor;
        int i3 = flowIndex + 93;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 72 / 0;
        }
        return mutableLiveData;
    }

    public final MutableLiveData<String> getLabel() {
        int i = flowCounter + 43;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 3 / 0;
        }
        MutableLiveData<String> mutableLiveData = this.label;
        int i3 = flowCounter + 27;
        flowIndex = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return mutableLiveData;
        }
        int i4 = 32 / 0;
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> getShowDiscardDialog() {
        int i = flowCounter + 109;
        flowIndex = i % 128;
        int i2 = i % 2;
        MutableLiveData<Boolean> mutableLiveData = this.showDiscardDialog;
        int i3 = flowIndex + 41;
        flowCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return mutableLiveData;
        }
        throw null;
    }

    public final SelectedFields saveSelection() {
        int i = flowIndex + 119;
        flowCounter = i % 128;
        decode(new byte[]{}, new int[4], true).intern();
        // Only logs; hasChanges is left as it was.
        this.tracking.trackEvent("key_customise_icon_view", "key_icon_selection_save_action", null, null, false);
        // Returns the held instance itself, so later selectStyle or selectColor calls also change
        // the object the caller received.
        return this.selectedFields;
    }

    public final void selectStyle(AutofillEntry.IconStyle iconStyle) {
        Intrinsics.checkNotNullParameter(iconStyle, "style");
        decode(new byte[]{}, new int[4], true).intern();
        // The event properties carry the style's trackingValue under the selected-style key.
        JSONObject properties = this.tracking.buildPayload("key_selected_style", iconStyle.trackingValue);
        this.tracking.trackEvent("key_customise_icon_view", "key_change_icon_action", properties, null, false);
        this.selectedFields.style = iconStyle;
        this.selectedStyle.setValue(iconStyle);
        this.hasChanges.setValue(Boolean.TRUE);
        // The colour follows the style only when the style has colorHex; otherwise the earlier
        // colour stays. Color.parseColor throws IllegalArgumentException for text it cannot parse.
        String str = iconStyle.colorHex;
        // Shifting left by 32 puts the ARGB int in the upper half of the long, the layout
        // selectColor reads back with j >>> 32; for example "#FF112233" parses to 0xFF112233 and
        // becomes 0xFF11223300000000.
        androidx.compose.ui.graphics.Color parsedColor = str != null ? ComposeJava.colorBox(ComposeJava.colorOf((((long) Color.parseColor(str)) << 32))) : null;
        if (parsedColor != null) {
            String str1 = iconStyle.colorHex;
            androidx.compose.ui.graphics.Color fieldsColor = null;
            if (str1 != null) {
                int i = flowCounter + 21;
                flowIndex = i % 128;
                int i2 = i % 2;
                fieldsColor = ComposeJava.colorBox(ComposeJava.colorOf((((long) Color.parseColor(str1)) << 32)));
            }
            // Keeps the holder in step with the colour LiveData set below.
            this.selectedFields.color = fieldsColor;
            MutableLiveData<androidx.compose.ui.graphics.Color> mutableLiveData = this.selectedColor;
            String str2 = iconStyle.colorHex;
            androidx.compose.ui.graphics.Color boxedColor = null;
            if (!(str2 == null)) {
                int i = flowCounter + 33;
                flowIndex = i % 128;
                int i2 = i % 2;
                int parseColor = Color.parseColor(str2);
                if (i2 == 0) {
                    boxedColor = ComposeJava.colorBox(ComposeJava.colorOf((((long) parseColor) >> 51)));
                } else {
                    boxedColor = ComposeJava.colorBox(ComposeJava.colorOf((((long) parseColor) << 32)));
                }
            } else {
                int i4 = flowCounter + 31;
                flowIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            mutableLiveData.setValue(boxedColor);
        }
    }

    /**
     * j is a packed colour whose upper 32 bits hold the ARGB value, as built in selectStyle.
     */
    public final void selectColor(long j) {
        int i = flowCounter + 57;
        flowIndex = i % 128;
        int i2 = i % 2;
        decode(new byte[]{}, new int[4], true).intern();
        // The unsigned shift and int cast recover the ARGB bits for the log: j =
        // 0xFF11223300000000 gives 0xFF112233, formatted as "#FF112233" with all eight hex digits.
        JSONObject properties = this.tracking.buildPayload("key_selected_color", String.format("#%08X", (int) (j >>> 32)));
        this.tracking.trackEvent("key_customise_icon_view", "key_change_color_action", properties, null, false);
        // The holder and the LiveData each get their own boxed Color from the same j.
        this.selectedFields.color = ComposeJava.colorBox(j);
        this.selectedColor.setValue(ComposeJava.colorBox(j));
        this.hasChanges.setValue(Boolean.TRUE);
        int i3 = flowIndex + 65;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final boolean hasUnsavedChanges() {
        int i = flowIndex + 13;
        flowCounter = i % 128;
        int i2 = i % 2;
        decode(new byte[]{}, new int[4], true).intern();
        // A null value stays null, and null never equals TRUE, so an unset flag counts as no
        // changes.
        Object value = this.hasChanges.getValue();
        if (value == null) {
            value = null;
            int i3 = flowCounter + 117;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        return Intrinsics.areEqual(value, (Object) Boolean.TRUE);
    }

    public final void requestClose() {
        int i = flowIndex + 119;
        flowCounter = i % 128;
        int i2 = i % 2;
        decode(new byte[]{}, new int[4], true).intern();
        hasUnsavedChanges();
        // With nothing pending, no dialog is shown and nothing is logged; the caller is left to
        // close the screen.
        if (!hasUnsavedChanges()) {
            return;
        }
        int i3 = flowCounter + 109;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        // The dialog is shown first, then the event is logged.
        this.showDiscardDialog.setValue(Boolean.TRUE);
        this.tracking.trackEvent("key_customise_icon_view", "key_discard_changes_dialog_action", null, null, false);
        int i5 = flowIndex + 39;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void dismissDiscardDialog() {
        int i = flowCounter + 51;
        flowIndex = i % 128;
        decode(new byte[]{}, new int[4], i % 2 != 0).intern();
        // Only hides the dialog; the selection and hasChanges are untouched and nothing is logged.
        this.showDiscardDialog.setValue(Boolean.FALSE);
    }

    public final void discardChanges() {
        int i = flowCounter + 47;
        flowIndex = i % 128;
        int i2 = i % 2;
        decode(new byte[]{}, new int[4], true).intern();
        // Hides the dialog and logs the discard; selectedFields and hasChanges are not reset here.
        this.showDiscardDialog.setValue(Boolean.FALSE);
        this.tracking.trackEvent("key_customise_icon_view", "key_discarded_changes_action", null, null, false);
        int i3 = flowCounter + 63;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    // Rebuilds a string from a slice of the character table: params holds offset, length, shift and rotation.
    private static String decode(byte[] flags, int[] params, boolean reverse) {
        String result;
        // DecodeState.index is a shared static loop counter, so the lock keeps two callers from
        // moving each other's position.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            // offset + length must lie inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                char[] buffer = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {
                        // Each output char is twice the input plus the flag bit, minus the
                        // previous output: inputs 3 and 5 with flags 1 and 0 give 3*2+1-0 = 7,
                        // then 5*2-7 = 3.
                        buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = buffer[DecodeState.index];
                    DecodeState.index++;
                }
                chars = buffer;
            }
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                // Rotates left by rotation: for "abcde" and rotation 2, split is 3, the first two
                // chars move to the end and the result is "cdeab".
                int split = length - rotation;
                System.arraycopy(buffer, 0, chars, split, rotation);
                System.arraycopy(buffer, rotation, chars, 0, split);
            }
            // Reverses the whole array into a new buffer after the rotation.
            if (reverse) {
                char[] buffer = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    buffer[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = buffer;
            }
            // Lowers every char by the shift amount; params[2] holds the same value as shift.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Called from the static initializer before decode first reads the table.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Mutable pair of the chosen style and colour, both null until a selection is made.
     */
    public static final class SelectedFields {
        AutofillEntry.IconStyle style;
        androidx.compose.ui.graphics.Color color;

        public SelectedFields() {
            this(null, null);
        }

        private SelectedFields(androidx.compose.ui.graphics.Color color, AutofillEntry.IconStyle iconStyle) {
            this.color = color;
            this.style = iconStyle;
        }

        @Override
        public final int hashCode() {
            androidx.compose.ui.graphics.Color color = this.color;
            // Combines the two hashes as colorHash * 31 + styleHash, with 0 for a null part, so an
            // empty holder hashes to 0.
            int colorHash = color == null ? 0 : ComposeJava.colorHash(ComposeJava.colorValue(color));
            AutofillEntry.IconStyle iconStyle = this.style;
            return (colorHash * 31) + (iconStyle != null ? iconStyle.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SelectedFields)) {
                return false;
            } else {
                SelectedFields selectedFields = (SelectedFields) obj;
                if (!Intrinsics.areEqual(this.color, selectedFields.color)) {
                    return false;
                }
                // Colours are compared with areEqual, which treats two nulls as equal; styles are
                // compared by reference.
                return this.style == selectedFields.style;
            }
        }

        @Override
        public final String toString() {
            // Prints both parts, for example "SelectedFields(color=null, style=null)" for an empty
            // holder.
            return "SelectedFields(color=" + this.color + ", style=" + this.style + ')';
        }
    }
}

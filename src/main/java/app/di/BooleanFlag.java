/*
 * A flag whose raw value is turned into a Boolean by matching the reader's true and false
 * patterns.
 */
package app.di;

import android.util.Log;

final class BooleanFlag extends BaseFlag {
    BooleanFlag(FlagBuilder builder, String name, Boolean defaultValue, boolean flag) {
        super(builder, name, defaultValue, true, null);
    }

    @Override
    final Object parse(Object obj) {
        // Stays null when neither pattern matches, so unrecognised text yields null after an error
        // is logged. The input is cast to CharSequence and String, so a non-string value raises
        // ClassCastException.
        Boolean bool = null;
        if (GservicesReader.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = true;
        } else if (GservicesReader.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = false;
        } else {
            String name = super.getName();
            // 28 is the length of the fixed text ("Invalid boolean value for " plus ": "), so the
            // builder starts with enough room.
            Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 28 + ((String) obj).length()).append("Invalid boolean value for ").append(name).append(": ").append((String) obj).toString());
        }
        return bool;
    }
}

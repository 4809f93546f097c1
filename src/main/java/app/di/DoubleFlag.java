/*
 * A flag whose raw string value is parsed with Double.parseDouble; text that is not a number is
 * logged and gives null instead of an exception.
 */
package app.di;

import android.util.Log;

final class DoubleFlag extends BaseFlag {
    DoubleFlag(FlagBuilder builder, String name, Double defaultValue, boolean flag) {
        super(builder, "measurement.test.double_flag", defaultValue, true, null);
    }

    @Override
    final Object parse(Object obj) {
        Double d;
        try {
            d = Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            d = null;
            String name = super.getName();
            // 27 is the length of "Invalid double value for " plus ": ", which sizes the builder
            // for the whole message up front.
            Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 27 + ((String) obj).length()).append("Invalid double value for ").append(name).append(": ").append((String) obj).toString());
        }
        return d;
    }
}

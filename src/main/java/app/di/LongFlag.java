/*
 * Long-valued BaseFlag that parses the stored string into a Long, and logs and yields null when
 * the text is not a valid long.
 */
package app.di;

import android.util.Log;

final class LongFlag extends BaseFlag {

    LongFlag(FlagBuilder flagbuilder, String s, Long obj, boolean flag) {
        super(flagbuilder, s, obj, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        try
        {
            // "42" gives 42L; "4x", an empty string or a value beyond the long range goes to the
            // log branch.
            obj = Long.valueOf(Long.parseLong((String)obj));
        }
        
        catch(NumberFormatException numberformatexception)
        {
            String name = super.getName();
            String s = (String)obj;
            Log.e("PhenotypeFlag", (new StringBuilder(String.valueOf(name).length() + 25 + s.length())).append("Invalid long value for ").append(name).append(": ").append(s).toString());
            return null;
        }
        return obj;
    }
}

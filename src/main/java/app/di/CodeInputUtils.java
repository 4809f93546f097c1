/*
 * Checks, cleans and filters text for codes made of three groups of four uppercase letters or
 * digits, with optional hyphens between the groups. The input filters run in array order: a
 * character check, a length cap, then uppercasing.
 */
package app.di;

import org.koin.java.KoinJavaComponent;
import android.app.Activity;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

@Deprecated
public final class CodeInputUtils {
    public static final Pattern CODE_PATTERN = Pattern.compile("^[A-Z0-9]{4}-?[A-Z0-9]{4}-?[A-Z0-9]{4}$");
    public static final InputFilter[] FILTERS = {new InputFilter() {
        @Override
        public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
            while (start < end) {
                char charAt = charSequence.charAt(start);
                if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                    start++;
                } else{
                    return "";
                }
            }
            return null;
        }
    }, new InputFilter.LengthFilter(14), new InputFilter.AllCaps()};

    public static void lockOrientation(Activity activity) {
        activity.setRequestedOrientation(14);
    }

    public static String normalizeCode(String str) {
        if (str != null) {
            // Only A-Z and 0-9 survive, so lowercase letters are dropped as well: "abcd-1234"
            // reaches normalize as "1234". A null input returns null.
            return ResultDispatcher2.normalize(str.replaceAll("[^A-Z0-9]", ""));
        }
        return null;
    }

    // Always returns an empty array.
    public static CharSequence[] loadEntries(Resources resources) {
        Intrinsics.checkNotNullParameter(Provisioning.class, "clazz");
        KoinJavaComponent.get(Provisioning.class, null, null);
        new ArrayList<>();
        resources.getStringArray(2130903045);
        AbstractCollection collection = new ArrayList<>();
        return (CharSequence[]) collection.toArray(new CharSequence[collection.size()]);
    }
}

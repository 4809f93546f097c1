/*
 * Lazy initializer that returns "#" followed by the first system locale, for example "#de_CH".
 * LearnMoreViewModel passes this value as the suffix of its online-help row.
 */
package app.di;

import androidx.core.os.ConfigurationCompat;
import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ElementIdProvider extends Lambda implements Function0 {
    public static final ElementIdProvider INSTANCE = new ElementIdProvider();

    @Override
    public final Object invoke() {
        return "#" + ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    ElementIdProvider() {
        super(0);
    }
}

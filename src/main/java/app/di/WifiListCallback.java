/*
 * No-op (String, Boolean) callback handed to the Wi-Fi list. It only checks that the string is not
 * null, throwing if it is, and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiListCallback extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
    public static final WifiListCallback INSTANCE = new WifiListCallback();

    WifiListCallback() {
        super(2);
    }

    @Override
    public final Unit invoke(String str, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}

package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

/**
 * Each new BrowserInfoQuery resolves its own ProtectionEligibility. That type is a factory
 * binding, so instances are never shared between queries.
 */
final class BrowserInfoQueryFactory extends Lambda implements Function2<ive, fco.If, BrowserInfoQuery> {
    public static final BrowserInfoQueryFactory INSTANCE = new BrowserInfoQueryFactory();

    BrowserInfoQueryFactory() {
        super(2);
    }

    @Override
    public final BrowserInfoQuery invoke(ive factory, fco.If it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BrowserInfoQuery((VersionInfoSource) factory.INotificationSideChannel(Reflection.getOrCreateKotlinClass(VersionInfoSource.class), null, null), (ProtectionEligibility) factory.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ProtectionEligibility.class), null, null));
    }
}

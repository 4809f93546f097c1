/*
 * Builds six composable slot lambdas once, during class initialization, and hands them out through
 * static getters. The static initializer wraps each stateless singleton block in a
 * ComposableLambdaImpl under its own integer key. It stores the block with update and assigns the
 * wrapper to a private static field. Every caller therefore shares the same wrapper instances, and
 * each field is set before any getter can be called from outside.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogs {
    public static final LogoutDialogs INSTANCE = new LogoutDialogs();

    /**
     * Two-argument slots take a Composer and change flags. Each field here is assigned once, in
     * the static initializer.
     */
    private static Function2<Composer, Integer, Unit> titleContent;

    private static Function2<Composer, Integer, Unit> serviceNotificationContent;

    private static Function3<RowScope, Composer, Integer, Unit> cancelButtonContent;

    private static Function2<Composer, Integer, Unit> descriptionContent;

    private static Function3<RowScope, Composer, Integer, Unit> confirmButtonContent;

    private static Function2<Composer, Integer, Unit> serviceNotificationIconContent;

    static {
        LogoutTitleContent titleBlock = LogoutTitleContent.INSTANCE;
        Intrinsics.checkNotNullParameter(titleBlock, "block");
        // The integer is this wrapper's group key, and the six keys in this block all differ. A
        // different key makes the composer treat the content as a different group.
        ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(121502267, false, null);
        // update stores the block the wrapper invokes. Otherwise it would hold only the null
        // passed to the constructor.
        titleLambda.update(titleBlock);
        // The double cast exposes the ComposableLambda as the plain Function2 type that slot
        // parameters accept.
        LogoutDialogs.titleContent = (Function2) (ComposableLambda) titleLambda;

        ServiceNotificationContent serviceNotificationBlock = ServiceNotificationContent.INSTANCE;
        Intrinsics.checkNotNullParameter(serviceNotificationBlock, "block");
        ComposableLambdaImpl serviceNotificationLambda = new ComposableLambdaImpl(-27875652, false, null);
        serviceNotificationLambda.update(serviceNotificationBlock);
        LogoutDialogs.serviceNotificationContent = (Function2) (ComposableLambda) serviceNotificationLambda;

        LogoutCancelButtonContent cancelButtonBlock = LogoutCancelButtonContent.INSTANCE;
        Intrinsics.checkNotNullParameter(cancelButtonBlock, "block");
        ComposableLambdaImpl cancelButtonLambda = new ComposableLambdaImpl(-757755465, false, null);
        cancelButtonLambda.update(cancelButtonBlock);
        // Button slots are Function3 because they take a RowScope receiver in addition to the
        // composer and change flags.
        LogoutDialogs.cancelButtonContent = (Function3) (ComposableLambda) cancelButtonLambda;

        LogoutDescriptionContent descriptionBlock = LogoutDescriptionContent.INSTANCE;
        Intrinsics.checkNotNullParameter(descriptionBlock, "block");
        ComposableLambdaImpl descriptionLambda = new ComposableLambdaImpl(156326204, false, null);
        descriptionLambda.update(descriptionBlock);
        LogoutDialogs.descriptionContent = (Function2) (ComposableLambda) descriptionLambda;

        LogoutConfirmButtonContent confirmButtonBlock = LogoutConfirmButtonContent.INSTANCE;
        Intrinsics.checkNotNullParameter(confirmButtonBlock, "block");
        ComposableLambdaImpl confirmButtonLambda = new ComposableLambdaImpl(-827403339, false, null);
        confirmButtonLambda.update(confirmButtonBlock);
        LogoutDialogs.confirmButtonContent = (Function3) (ComposableLambda) confirmButtonLambda;

        ServiceNotificationIconContent serviceNotificationIconBlock = ServiceNotificationIconContent.INSTANCE;
        Intrinsics.checkNotNullParameter(serviceNotificationIconBlock, "block");
        ComposableLambdaImpl serviceNotificationIconLambda = new ComposableLambdaImpl(1432038155, false, null);
        serviceNotificationIconLambda.update(serviceNotificationIconBlock);
        // The six blocks are independent, so their order here has no effect on the result.
        LogoutDialogs.serviceNotificationIconContent = (Function2) (ComposableLambda) serviceNotificationIconLambda;
    }

    /**
     * Returns the shared wrapper built in the static initializer, so repeated calls yield the same
     * instance.
     */
    public static Function2<Composer, Integer, Unit> getTitleContent() {
        return titleContent;
    }

    public static Function2<Composer, Integer, Unit> getServiceNotificationIconContent() {
        return serviceNotificationIconContent;
    }

    /**
     * The wrapped block expects a RowScope receiver as its first argument, so it suits a button
     * slot inside a row.
     */
    public static Function3<RowScope, Composer, Integer, Unit> getCancelButtonContent() {
        return cancelButtonContent;
    }

    public static Function2<Composer, Integer, Unit> getDescriptionContent() {
        return descriptionContent;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getConfirmButtonContent() {
        return confirmButtonContent;
    }

    public static Function2<Composer, Integer, Unit> getServiceNotificationContent() {
        return serviceNotificationContent;
    }
}

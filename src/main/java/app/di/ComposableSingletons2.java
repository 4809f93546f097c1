/*
 * Builds five composable lambdas once, during class initialization, and hands them out through
 * static getters, so every caller gets the same wrapper instance on every recomposition. Each
 * field wraps one stateless Lambda singleton in a ComposableLambdaImpl with its own fixed integer
 * key. The two Function3 fields take a RowScope receiver first, so they fit row-scoped content
 * slots such as a TextButton's content. The fields are assigned only in the static block, and the
 * getters only read them.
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

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    /**
     * Two-parameter form: the Composer, then the change flags as an Integer.
     */
    private static Function2<Composer, Integer, Unit> buttonIconLambda;
    /**
     * Three-parameter form: the RowScope receiver, the Composer, then the change flags.
     */
    private static Function3<RowScope, Composer, Integer, Unit> textButtonLambda;
    private static Function3<RowScope, Composer, Integer, Unit> textButtonLambda2;
    private static Function2<Composer, Integer, Unit> titleLambda;
    private static Function2<Composer, Integer, Unit> subtitleLambda;

    static {
        ButtonIconLambda buttonIcon = ButtonIconLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(buttonIcon, "block");
        // Each wrapper gets a different constant key and false for tracking. The key gives each
        // lambda its own identity in the composition, so two wrappers must not share one.
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(306310130, false, null);
        // update installs the block in the wrapper. This must happen before the wrapper is stored,
        // or the getter would hand out a wrapper with no block to call.
        composableLambdaInstance.update(buttonIcon);
        // The ComposableLambda is cast to the plain Function2 type that callers expect; the
        // Function3 wrappers below are cast the same way.
        buttonIconLambda = (Function2) ((ComposableLambda) composableLambdaInstance);
        TextButtonLambda textButton = TextButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(textButton, "block");
        ComposableLambdaImpl composableLambdaInstance2 = new ComposableLambdaImpl(349357143, false, null);
        composableLambdaInstance2.update(textButton);
        textButtonLambda = (Function3) ((ComposableLambda) composableLambdaInstance2);
        TextButtonLambda2 textButton2 = TextButtonLambda2.INSTANCE;
        Intrinsics.checkNotNullParameter(textButton2, "block");
        ComposableLambdaImpl composableLambdaInstance3 = new ComposableLambdaImpl(-613862763, false, null);
        composableLambdaInstance3.update(textButton2);
        textButtonLambda2 = (Function3) ((ComposableLambda) composableLambdaInstance3);
        TitleLambda title = TitleLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(title, "block");
        ComposableLambdaImpl composableLambdaInstance4 = new ComposableLambdaImpl(2012983953, false, null);
        composableLambdaInstance4.update(title);
        titleLambda = (Function2) ((ComposableLambda) composableLambdaInstance4);
        SubtitleLambda subtitle = SubtitleLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(subtitle, "block");
        ComposableLambdaImpl composableLambdaInstance5 = new ComposableLambdaImpl(-616109648, false, null);
        composableLambdaInstance5.update(subtitle);
        subtitleLambda = (Function2) ((ComposableLambda) composableLambdaInstance5);
    }

    /**
     * None of the getters builds a new wrapper; each returns the instance created in the static
     * block.
     */
    public static Function2<Composer, Integer, Unit> getSubtitleLambda() {
        return subtitleLambda;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    public static Function2<Composer, Integer, Unit> getButtonIconLambda() {
        return buttonIconLambda;
    }

    public static Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda2() {
        return textButtonLambda2;
    }
}

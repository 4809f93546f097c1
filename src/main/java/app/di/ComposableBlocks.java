/*
 * The static initializer builds one ComposableLambdaImpl around each block singleton, and a static
 * getter exposes each one, so every caller gets the same wrapper instance. Class initialization
 * finishes before any getter can run, so the getters return the wrapped blocks rather than null.
 * Two wrappers are Function3 values that take a RowScope receiver for button content; the rest are
 * Function2 values that take only the composer and the change flags. buttonBlock, checkboxBlock
 * and dialogBlock wrap blocks with identical bodies and differ only in their keys.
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

// Caches lambda instances for Compose content blocks and exposes them for reuse.
public final class ComposableBlocks {
    public static final ComposableBlocks INSTANCE = new ComposableBlocks();
    /**
     * Each of these fields is written once, in the static block below, and is not reassigned
     * anywhere in this class.
     */
    private static Function2<Composer, Integer, Unit> buttonBlock;
    private static Function2<Composer, Integer, Unit> dialogBlock;
    private static Function3<RowScope, Composer, Integer, Unit> textButtonBlock;
    private static Function2<Composer, Integer, Unit> titleBlock;
    private static Function3<RowScope, Composer, Integer, Unit> outlinedButtonBlock;
    private static Function2<Composer, Integer, Unit> checkboxBlock;
    private static Function2<Composer, Integer, Unit> iconBlock;

    public static Function2<Composer, Integer, Unit> getButtonBlock() {
        return buttonBlock;
    }

    public static Function2<Composer, Integer, Unit> getDialogBlock() {
        return dialogBlock;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getTextButtonBlock() {
        return textButtonBlock;
    }

    public static Function2<Composer, Integer, Unit> getTitleBlock() {
        return titleBlock;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonBlock() {
        return outlinedButtonBlock;
    }

    public static Function2<Composer, Integer, Unit> getCheckboxBlock() {
        return checkboxBlock;
    }

    public static Function2<Composer, Integer, Unit> getIconBlock() {
        return iconBlock;
    }

    static {
        // Every wrapper follows the same three steps: null-check the singleton, create an
        // untracked ComposableLambdaImpl with a fixed integer key and no block, then install the
        // block with update.
        Intrinsics.checkNotNullParameter(CheckboxBlock.INSTANCE, "block");
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-20673991, false, null);
        composableLambdaImpl.update(CheckboxBlock.INSTANCE);
        // ComposableLambda extends the Kotlin function interfaces, so this cast to Function2
        // succeeds. The Function3 casts below rely on the same fact.
        checkboxBlock = (Function2) (ComposableLambda) composableLambdaImpl;
        Intrinsics.checkNotNullParameter(IconBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(962301003, false, null);
        composableLambdaImpl.update(IconBlock.INSTANCE);
        iconBlock = (Function2) (ComposableLambda) composableLambdaImpl;
        Intrinsics.checkNotNullParameter(ButtonBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(-1161860944, false, null);
        composableLambdaImpl.update(ButtonBlock.INSTANCE);
        buttonBlock = (Function2) (ComposableLambda) composableLambdaImpl;
        // OutlinedButtonBlock and TextButtonBlock take a receiver plus composer and flags, three
        // arguments in all, so their wrappers are stored as Function3.
        Intrinsics.checkNotNullParameter(OutlinedButtonBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(1305444725, false, null);
        composableLambdaImpl.update(OutlinedButtonBlock.INSTANCE);
        outlinedButtonBlock = (Function3) (ComposableLambda) composableLambdaImpl;
        Intrinsics.checkNotNullParameter(TextButtonBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(-615508995, false, null);
        composableLambdaImpl.update(TextButtonBlock.INSTANCE);
        textButtonBlock = (Function3) (ComposableLambda) composableLambdaImpl;
        Intrinsics.checkNotNullParameter(TitleBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(-1065914189, false, null);
        composableLambdaImpl.update(TitleBlock.INSTANCE);
        titleBlock = (Function2) (ComposableLambda) composableLambdaImpl;
        Intrinsics.checkNotNullParameter(DialogBlock.INSTANCE, "block");
        composableLambdaImpl = new ComposableLambdaImpl(301777073, false, null);
        composableLambdaImpl.update(DialogBlock.INSTANCE);
        dialogBlock = (Function2) (ComposableLambda) composableLambdaImpl;
    }
}

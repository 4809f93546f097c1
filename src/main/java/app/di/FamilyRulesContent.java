/*
 * Builds composable lambda wrappers once, when the class initializes. The content-filtering block
 * is wrapped under a fixed key and read through the getter. The parent email settings block is
 * also wrapped, but the result is discarded.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FamilyRulesContent {
    public static final FamilyRulesContent INSTANCE;
    /**
     * Assigned only in the static initializer, so every getter call returns the same wrapper.
     */
    private static Function2<Composer, Integer, Unit> contentFilteringBlock;

    public static Function2<Composer, Integer, Unit> getContentFilteringBlock() {
        return contentFilteringBlock;
    }

    static {
        FamilyRulesContent familyRulesContent = new FamilyRulesContent();
        INSTANCE = familyRulesContent;
        // The wrapper's block is the ContentFilteringBlock singleton, so no new lambda is created
        // per call.
        contentFilteringBlock = (Function2) ComposableLambdaKt.composableLambdaInstance(92024524, false, ContentFilteringBlock.INSTANCE);
        // The settings preview lambda is created but its instance is not kept
        ComposableLambdaKt.composableLambdaInstance(1705368027, false, ParentEmailSettings.INSTANCE);
    }
}

/*
 * Wraps the two stateless dialog lambdas in ComposableLambdaImpl objects once, during class
 * initialization, and exposes them through static getters. Each wrapper gets its own fixed key and
 * is created untracked, then receives its block through update. As a result the getters return the
 * same two instances on every call.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyRulesDialogComposables {
    public static final FamilyRulesDialogComposables INSTANCE = new FamilyRulesDialogComposables();
    
    private static Function2<Composer, Integer, Unit> iconLambda;
    
    private static Function3<RowScope, Composer, Integer, Unit> backButtonLambda;
    
    public static Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }
    
    public static Function3<RowScope, Composer, Integer, Unit> getBackButtonLambda() {
        return backButtonLambda;
    }
    
    static {
        FamilyRulesDialogIconLambda iconBlock = FamilyRulesDialogIconLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(iconBlock, "block");
        // The integer is this wrapper's group key and differs from the other wrapper's key; false
        // creates the wrapper without tracking.
        ComposableLambdaImpl iconImpl = new ComposableLambdaImpl(878979370, false, null);
        iconImpl.update(iconBlock);
        // The cast exposes the wrapper through the plain two-argument function type that the
        // getter returns.
        iconLambda = (Function2) (ComposableLambda) iconImpl;
        FamilyRulesDialogBackButtonLambda backButtonBlock = FamilyRulesDialogBackButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(backButtonBlock, "block");
        ComposableLambdaImpl backButtonImpl = new ComposableLambdaImpl(-1567382204, false, null);
        backButtonImpl.update(backButtonBlock);
        backButtonLambda = (Function3) (ComposableLambda) backButtonImpl;
    }
}

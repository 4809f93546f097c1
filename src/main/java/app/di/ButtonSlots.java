/*
 * Builds seven composable lambdas once, during class initialization, and hands them out through
 * static getters for use as slot content. Each one wraps a stateless content singleton in a
 * ComposableLambdaImpl with its own fixed key. It is then stored under the function arity its slot
 * expects: a RowScope receiver for button content, a LazyItemScope receiver for a list item, and
 * no receiver for plain slots. The static block assigns every field, so each getter returns the
 * same object on every call.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonSlots {
   public static final ButtonSlots INSTANCE = new ButtonSlots();
   /**
    * Each field is written exactly once, in the static block below, and holds the wrapper rather
    * than the raw content singleton.
    */
   private static Function3<RowScope, Composer, Integer, Unit> addIconButtonLambda;
   private static Function3<LazyItemScope, Composer, Integer, Unit> dividerItemLambda;
   private static Function2<Composer, Integer, Unit> iconRowLambda;
   private static Function2<Composer, Integer, Unit> iconTextButtonLambda;
   private static Function2<Composer, Integer, Unit> cardContentLambda;
   private static Function3<RowScope, Composer, Integer, Unit> textButtonLambda;
   private static Function3<RowScope, Composer, Integer, Unit> textButtonWithCountLambda;

   public static Function3<RowScope, Composer, Integer, Unit> getTextButtonWithCountLambda() {
      return textButtonWithCountLambda;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() {
      return textButtonLambda;
   }

   public static Function3<LazyItemScope, Composer, Integer, Unit> getDividerItemLambda() {
      return dividerItemLambda;
   }

   public static Function2<Composer, Integer, Unit> getCardContentLambda() {
      return cardContentLambda;
   }

   public static Function3<RowScope, Composer, Integer, Unit> getAddIconButtonLambda() {
      return addIconButtonLambda;
   }

   public static Function2<Composer, Integer, Unit> getIconRowLambda() {
      return iconRowLambda;
   }

   public static Function2<Composer, Integer, Unit> getIconTextButtonLambda() {
      return iconTextButtonLambda;
   }

   static {
      IconRowContent iconRow = IconRowContent.INSTANCE;
      // Fails with a NullPointerException naming block if the singleton were null at this point.
      Intrinsics.checkNotNullParameter(iconRow, "block");
      // The false argument builds the wrapper as untracked, and its block starts null until update
      // installs the content; all seven keys differ, which keeps each wrapper's group identity
      // separate.
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(1548669783, false, null);
      lambda.update(iconRow);
      // The same wrapper object serves any arity, so the cast only picks the Function2 view this
      // slot is read through; a new wrapper is created for each field, so no two fields share one.
      iconRowLambda = (Function2)((ComposableLambda)lambda);
      TextButtonContent textButton = TextButtonContent.INSTANCE;
      Intrinsics.checkNotNullParameter(textButton, "block");
      lambda = new ComposableLambdaImpl(1135206945, false, null);
      lambda.update(textButton);
      textButtonLambda = (Function3)((ComposableLambda)lambda);
      TextButtonWithCount textButtonWithCount = TextButtonWithCount.INSTANCE;
      Intrinsics.checkNotNullParameter(textButtonWithCount, "block");
      lambda = new ComposableLambdaImpl(-1629134134, false, null);
      lambda.update(textButtonWithCount);
      textButtonWithCountLambda = (Function3)((ComposableLambda)lambda);
      CardContent card = CardContent.INSTANCE;
      Intrinsics.checkNotNullParameter(card, "block");
      lambda = new ComposableLambdaImpl(239768392, false, null);
      lambda.update(card);
      cardContentLambda = (Function2)((ComposableLambda)lambda);
      IconTextButtonContent iconTextButton = IconTextButtonContent.INSTANCE;
      Intrinsics.checkNotNullParameter(iconTextButton, "block");
      lambda = new ComposableLambdaImpl(161778121, false, null);
      lambda.update(iconTextButton);
      iconTextButtonLambda = (Function2)((ComposableLambda)lambda);
      DividerItem divider = DividerItem.INSTANCE;
      Intrinsics.checkNotNullParameter(divider, "block");
      lambda = new ComposableLambdaImpl(1377886839, false, null);
      lambda.update(divider);
      dividerItemLambda = (Function3)((ComposableLambda)lambda);
      AddIconButtonContent addIconButton = AddIconButtonContent.INSTANCE;
      Intrinsics.checkNotNullParameter(addIconButton, "block");
      lambda = new ComposableLambdaImpl(-1711073909, false, null);
      lambda.update(addIconButton);
      addIconButtonLambda = (Function3)((ComposableLambda)lambda);
   }
}

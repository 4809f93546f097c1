/*
 * Composable content block that draws the user task card detail from a State holder. On each
 * composition it either skips its group or renders the card with the state's current value.
 */
package app.di;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class RenderContentLambda extends Lambda implements Function2 {
   private SecurityFragment securityFragment;
   private State<UserTaskCardViewModel.UserTaskCardItem> uiState;

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer) composerObject;
      // Skip recomposition when nothing relevant changed
      if ((((Number) changedFlags).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         this.securityFragment.renderUserTaskCardDetail(this.uiState.getValue(), composer, 72);
      }

      return Unit.INSTANCE;
   }

   RenderContentLambda(SecurityFragment securityFragment, State<UserTaskCardViewModel.UserTaskCardItem> uiState) {
      super(2);
      this.securityFragment = securityFragment;
      this.uiState = uiState;
   }
}

package app.di;

import android.view.View;

/** AboutFragment2's send-log button click, moved out of PermissionsPrompt, where the shrinker nested it; AboutFragment2.kt holds the same click as a lambda. */
final class AboutSendLogClickHandler implements View.OnClickListener {
   private AboutFragment2 fragment;

   private AboutSendLogClickHandler() {
   }

   public AboutSendLogClickHandler(AboutFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AboutFragment2.handleClick(this.fragment);
   }
}

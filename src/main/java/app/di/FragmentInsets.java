package app.di;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * The top system bar inset of the fragment's host, in dp for Compose layouts. Only a host that is
 * a VaultItemStore reports one; any other host gives 0.
 */
public final class FragmentInsets {
  private FragmentInsets() {
  }

  public static final float topOffset(BaseNavigationFragment fragment, Composer composer) {
    Context context = fragment.getContext();
    int topOffset = context instanceof VaultItemStore ? ((VaultItemStore) context).getTopOffset() : 0;
    return ComposeJava.toDp((Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity()), topOffset);
  }
}

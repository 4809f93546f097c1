/*
 * Holds eight shared composable blocks. Each is built once when the class loads, by wrapping a
 * stateless lambda singleton in a ComposableLambdaImpl that has its own integer key. The static
 * initializer runs before any getter can be called, so every getter returns a wrapper that is
 * already built and is never null. Callers get the same wrapper object on each call, which lets
 * composition treat the block as unchanged between recompositions.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons {
  public static final ComposableSingletons INSTANCE;
  
  /**
   * These fields are written only in the static initializer. lambda1 wraps IconLambda, lambda3
   * wraps ScreenLambda, lambda4 wraps CaptionLambda, lambda5 wraps IconOnlyLambda, lambda6 wraps
   * BodyLambda and lambda7 wraps ContentLambda.
   */
  private static Function2<Composer, Integer, Unit> lambda1;
  
  /**
   * lambda2 wraps AuthTitleLambda and lambda8 wraps AuthSubtitleLambda.
   */
  private static Function2<Composer, Integer, Unit> lambda2;
  
  private static Function2<Composer, Integer, Unit> lambda3;
  
  private static Function2<Composer, Integer, Unit> lambda4;
  
  private static Function2<Composer, Integer, Unit> lambda5;
  
  private static Function2<Composer, Integer, Unit> lambda6;
  
  private static Function2<Composer, Integer, Unit> lambda7;
  
  private static Function2<Composer, Integer, Unit> lambda8;
  
  static {
    ComposableSingletons composableSingletons = new ComposableSingletons();
    INSTANCE = composableSingletons;
    IconLambda iconLambda = IconLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(iconLambda, "block");
    // The key identifies this block's group in the composition and stays distinct among the eight
    // wrappers. The false flag marks the wrapper as untracked, so it does not record the scopes
    // that read it.
    ComposableLambdaImpl iconImpl = new ComposableLambdaImpl(506209188, false, null);
    // update installs the block, and the wrapper delegates each invoke to it.
    iconImpl.update(iconLambda);
    // The wrapper is stored as a plain Function2, so callers need no Compose internal types.
    lambda1 = (Function2) (ComposableLambda) iconImpl;
    AuthTitleLambda titleLambda = AuthTitleLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(titleLambda, "block");
    ComposableLambdaImpl titleImpl = new ComposableLambdaImpl(-1365652541, false, null);
    titleImpl.update(titleLambda);
    lambda2 = (Function2) (ComposableLambda) titleImpl;
    ScreenLambda screenLambda = ScreenLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(screenLambda, "block");
    // ScreenLambda and ContentLambda draw the same box, yet each gets its own key and wrapper, so
    // their groups stay separate.
    ComposableLambdaImpl screenImpl = new ComposableLambdaImpl(1608696864, false, null);
    screenImpl.update(screenLambda);
    lambda3 = (Function2) (ComposableLambda) screenImpl;
    CaptionLambda captionLambda = CaptionLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(captionLambda, "block");
    ComposableLambdaImpl captionImpl = new ComposableLambdaImpl(-263164865, false, null);
    captionImpl.update(captionLambda);
    lambda4 = (Function2) (ComposableLambda) captionImpl;
    IconOnlyLambda iconOnlyLambda = IconOnlyLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(iconOnlyLambda, "block");
    ComposableLambdaImpl iconOnlyImpl = new ComposableLambdaImpl(919071373, false, null);
    iconOnlyImpl.update(iconOnlyLambda);
    lambda5 = (Function2) (ComposableLambda) iconOnlyImpl;
    BodyLambda bodyLambda = BodyLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(bodyLambda, "block");
    ComposableLambdaImpl bodyImpl = new ComposableLambdaImpl(1651246828, false, null);
    bodyImpl.update(bodyLambda);
    lambda6 = (Function2) (ComposableLambda) bodyImpl;
    ContentLambda contentLambda = ContentLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(contentLambda, "block");
    ComposableLambdaImpl contentImpl = new ComposableLambdaImpl(-447194103, false, null);
    contentImpl.update(contentLambda);
    lambda7 = (Function2) (ComposableLambda) contentImpl;
    AuthSubtitleLambda subtitleLambda = AuthSubtitleLambda.INSTANCE;
    Intrinsics.checkNotNullParameter(subtitleLambda, "block");
    ComposableLambdaImpl subtitleImpl = new ComposableLambdaImpl(284981352, false, null);
    subtitleImpl.update(subtitleLambda);
    lambda8 = (Function2) (ComposableLambda) subtitleImpl;
  }
  
  /**
   * Each getter only returns the wrapper built at class load and never creates a new one.
   */
  public static Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda2() {
    return lambda2;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda3() {
    return lambda3;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda4() {
    return lambda4;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda5() {
    return lambda5;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda6() {
    return lambda6;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda7() {
    return lambda7;
  }
  
  public static Function2<Composer, Integer, Unit> getLambda8() {
    return lambda8;
  }
}

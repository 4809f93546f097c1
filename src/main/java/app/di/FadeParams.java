/*
 * Holds a fade alpha and a non-null animationSpec as an immutable value, with field-wise equality,
 * matching hashing and a "Fade(...)" text form.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FadeParams {
  final float alpha;

  final ValueHolder<Float> animationSpec;

  public FadeParams(float alpha, ValueHolder<Float> animationSpec) {
    // Rejects a null animationSpec with an exception, which lets hashCode call it without a check.
    Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
    // The alpha argument is stored as given.
    this.alpha = alpha;
    this.animationSpec = animationSpec;
  }

  @Override
  public final boolean equals(Object other) {
    if(this== other){ return true;}
    if(!(other instanceof app.di.FadeParams)) {
      return false;
    }
    app.di.FadeParams receiver = (app.di.FadeParams) other;
    // Boxing makes this compare with Float.equals, so NaN equals NaN while 0.0f and -0.0f differ,
    // consistent with Float.hashCode.
    if(!Intrinsics.areEqual(Float.valueOf(alpha),Float.valueOf(receiver.alpha))) {
      return false;
    }
    if(!Intrinsics.areEqual(animationSpec,receiver.animationSpec)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For alpha 1.0f, 1065353216 * 31 wraps to -1333788672. The wrap is harmless because equal
    // objects still hash alike.
    return (Float.hashCode(alpha)*31)+animationSpec.hashCode();
  }

  @Override
  public final String toString() {
    return "Fade(alpha="+alpha+", animationSpec="+animationSpec+')';
  }
}

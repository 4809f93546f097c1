/*
 * Holds one public mutable int flags field. The SignInNoOp constructor argument is ignored.
 */
package app.di;

public final class SignInParams {
  public int flags;

  private SignInParams() {}

  public SignInParams(SignInNoOp noOp) {}
}

/*
 * Implementation of SignInMarker that has no state or behaviour.
 */
package app.di;

public final class SignInNoOp implements SignInMarker {

}

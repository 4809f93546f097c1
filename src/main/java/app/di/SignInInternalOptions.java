package app.di;

/** Options object for the internal sign-in API. */
public final class SignInInternalOptions implements ClientOptions {
  @Override
  public final boolean equals(Object obj) {
    // Always throws, so these options cannot be compared or hashed.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

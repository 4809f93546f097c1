package app.di;

/** SessionCallback defines callbacks for states of install session. */
public abstract interface SessionCallback {

  /** Callback triggered when the session starts. */
  public abstract void onInstalling();

  /** Callback triggered when there is download progress. */
  public abstract void onError(int bytesDownloaded);

  /** Callback triggered when failed to start the session. */
  public abstract void onVerified();
}

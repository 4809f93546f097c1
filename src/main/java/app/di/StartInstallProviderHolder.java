package app.di;

public abstract interface StartInstallProviderHolder
{
  /**
   * Supplies the provider used to start installs from intents.
   */
  public abstract StartInstallProvider getProvider();
}

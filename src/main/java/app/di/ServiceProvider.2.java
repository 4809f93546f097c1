package app.di;

public abstract interface ServiceProvider
{
  /**
   * Supplies the provider used to start installs from intents.
   */
  public abstract StartInstallProvider getProvider();
}

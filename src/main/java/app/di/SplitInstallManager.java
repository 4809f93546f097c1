package app.di;

import com.google.android.gms.tasks.Task;
import java.util.Set;

/**
 * Provides APIs that you can use to install feature modules.
 */
public abstract interface SplitInstallManager {

  /** Starts a download process for each provided feature module and language. */
  public abstract Task<Integer> startInstall(SplitInstallRequest request);

  /**
   * Returns a set of feature module names that can be used with this app at run time.
   */
  public abstract Set<String> getInstalledModules();

  /** Registers a listener for installation updates. */
  public abstract void registerListener(SplitInstallStateListener listener);

  /** Unregisters a listener for installation updates. */
  public abstract void unregisterListener(SplitInstallStateListener listener);
}

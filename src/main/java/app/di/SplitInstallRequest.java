/*
 * Snapshot of requested modules and languages: the constructor copies the builder's lists, so
 * later changes to the builder do not reach a built request.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Contains information about feature modules and languages requested for download. */
public final class SplitInstallRequest {

  public final List<String> moduleNames;
  public final List<Locale> languages;

  public SplitInstallRequest(Builder builder) {
    moduleNames = new ArrayList<>(builder.moduleNames);
    languages = new ArrayList<>(builder.languages);
  }

  @Override
  public final String toString() {
    return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", moduleNames,
            languages);
  }

  /** Builder for {@link SplitInstallRequest}. */
  public static final class Builder {
    public final List<String> moduleNames;
    final List<Locale> languages;
    
    private Builder() {
      moduleNames = new ArrayList<>();
      languages = new ArrayList<>();
    }

    /**
     * The byte argument is ignored; it only exposes a public constructor that delegates to the
     * private one, so both lists start empty.
     */
    public Builder(byte marker) {
      this();
    }
  }
}

// Part of the VPN SDK stand-in (see AppConfig): the parts of the SDK's configuration that the
// app's code names.
package app.di;

public enum ConfigKey {
    DEFAULT,
    PROTECTION
}

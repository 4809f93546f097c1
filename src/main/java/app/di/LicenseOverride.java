/*
 * Three-way licence choice: use the normal state, or force premium or free.
 */
package app.di;

public enum LicenseOverride {
   Default,
   ForcePremium,
   ForceFree;
}

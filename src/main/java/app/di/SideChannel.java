/*
 * Marker interface with no methods; EventLog's side channel field has this type.
 */
package app.di;

public interface SideChannel {
}

/*
 * Empty marker interface that declares no members for types to implement.
 */
package app.di;

public interface Flag {}

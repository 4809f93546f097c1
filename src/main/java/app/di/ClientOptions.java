/*
 * Empty final class; ClientSupervisor passes null where one is expected.
 */
package app.di;

public final class ClientOptions {

}

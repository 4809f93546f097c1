package app.di;

/**
 * The second type the doorman manager is served under (ServiceSingletonsDefinition binds
 * DoormanManager to DataSource and DoormanApi). No file reads a member through it.
 */
public interface DoormanApi {
}

package app.di;

/** A collaborator ReceiverCoordinator is handed from Koin (BootReceiverFactory); the code calls no member of it. */
public interface BootDependency {
}

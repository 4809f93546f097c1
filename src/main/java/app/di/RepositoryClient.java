package app.di;

/**
 * One of the six definitions of the subscription and family-group module (ServiceModuleDefinition,
 * beside SubscriptionTasks, SubscriptionConsistencyChecker and the group's LiveDataPresenter). Nothing
 * asks Koin for it and no file calls a member of it, so it has none.
 */
public final class RepositoryClient {
}

package app.di;

/**
 * Type registered by ServiceSingletonsDefinition with a factory that yields null
 * (UnusedServiceFactory); nothing calls a member.
 */
public interface UnusedService {
}

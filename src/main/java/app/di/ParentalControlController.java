package app.di;

/** The parental-control settings holder DependencyModule registers (ParentalControlDefinition); nothing calls a member of it. */
public interface ParentalControlController {
}

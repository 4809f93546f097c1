/*
 * Holds one AppComponent reference in a public final field that is fixed at construction.
 */
package app.di;

public final class ServiceHolder {
    public final AppComponent appComponent;

    public ServiceHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

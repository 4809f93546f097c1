package app.di;

// Marker interface; declares no methods.
public interface MarkerInterface {
}

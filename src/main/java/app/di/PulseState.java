package app.di;

/**
 * Three states, declared in the ordinal order OFF, PULSING, ON.
 */
public enum PulseState {
    OFF,
    PULSING,
    ON
}

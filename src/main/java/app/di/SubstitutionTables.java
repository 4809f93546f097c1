package app.di;

/**
 * These are the shared tables that WordMixer.mix reads; instance is left unset.
 */
public final class SubstitutionTables {
    public static SubstitutionTables instance;

    public int[][] tables;
}

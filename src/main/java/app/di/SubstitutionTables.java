package app.di;

/**
 * These are the shared tables that WordMixer.mix reads. The code gives them no values: they are the
 * four tables of 256 words it reads, all zeros.
 */
public final class SubstitutionTables {
    public static SubstitutionTables instance = new SubstitutionTables();

    public int[][] tables = new int[4][256];
}

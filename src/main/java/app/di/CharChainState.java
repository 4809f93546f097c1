package app.di;

/**
 * These are static fields shared by all users; lock is a dedicated monitor object.
 */
public final class CharChainState {
    public static final Object lock = new Object();
    public static int memory;
    public static byte prev_cipher;
    public static char plain;
    public static char prev_plain;
    public static int interim;
}

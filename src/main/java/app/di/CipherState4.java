package app.di;

/**
 * These are static fields shared by all users; LOCK is a dedicated monitor object.
 */
public final class CipherState4 {
    public static int stubCounter;
    public final static Object LOCK = new Object();
    public static int counter;
    public static char key;
    public static int length;

    public static int shift;
    public static int mask;
    public static char cipherChar;
}

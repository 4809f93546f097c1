/*
 * Holds shared int and char fields as public statics with no methods; their values persist between
 * calls and are visible to every class and thread in the program.
 */
package app.di;

public final class CipherState4 {
    public static int stubCounter;
    /**
     * Single monitor object created once at class initialization; lock, pool and sharedLock below
     * all refer to it.
     */
    public final static Object LOCK = new Object();
    public static int counter;
    public static char key;
    public static int length;

    public static int shift;
    public static int mask;
    public static char cipherChar;

    /**
     * All three aliases hold the same reference, so code synchronizing on any of them contends for
     * one monitor.
     */
    public static final Object lock = LOCK;
    public static final Object pool = LOCK;
    public static final Object sharedLock = LOCK;
    public static int index;
    public static char charA;
    public static char charB;
    public static int quotientA;
    public static int remainderA;
    public static int quotientB;
    public static int remainderB;
    public static char first;
    public static char second;
    public static int row1;
    public static int col1;
    public static int row2;
    public static int col2;
    /**
     * Not final and not initialized here, so it holds zero until some code assigns it.
     */
    public static int TYPE_RIGHT_PAREN;
    public static int rowFirst;
    public static int colFirst;
    public static int rowSecond;
    public static int colSecond;
    public static int j;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
    public static int firstColumn;
    public static int secondColumn;
    public static int pos;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static char ch1;
    public static char ch2;
    public static int q1;
    public static int r1;
    public static int q2;
    public static int r2;
}

package app.di;

public final class FlagHolder {
    public static final Object lock = new Object();
    public static int flag = 0;
}

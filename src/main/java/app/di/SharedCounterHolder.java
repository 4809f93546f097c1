package app.di;

public final class SharedCounterHolder {
    public static final Object lock = new Object();
    public static int count = 0;
}

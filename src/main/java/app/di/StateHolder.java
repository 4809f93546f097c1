package app.di;

public final class StateHolder {
    public static final Object lock = new Object();
    public static int stateA = 0;
    public static int stateB = 0;
    public static int stateC = 0;
}

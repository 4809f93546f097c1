package app.di;

public interface StateListener {
    void onStateOne(int i);
    void onStateTwo(int i);
    void onStateThree(int i);
}

/*
 * Declares four no-argument void operations that any implementer must supply; no call order is
 * imposed.
 */
package app.di;

public interface JsonTokenSink {
    void enablePin();

    void resetPinStatus();

    void disablePin();

    void refreshPinStatus();
}

/*
 * Holds a plain two-string pair and an enumeration naming the steps an activation flow can be in,
 * with no logic of its own.
 */
package app.di;

public final class ActivationFlow {

    /**
     * This is a non-static inner class, so each instance needs an enclosing ActivationFlow.
     */
    public final class StringPair {
        String first;
        String second;

        StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public enum ActivationStep {
        INIT_READY,
        START_ACTIVATION,
        FINISH_UI,
        START_WELCOME_FINISH_UI,
        START_DIGIPARENTING_ACTIVATION_FINISH_UI,
        LOADING_PAGE,
        SHOW_PAGE,
        ERROR,
        PROVISIONING_ERROR
    }

}

package app.di;

/**
 * The state of the action the infection details dialog runs on its detection (its removal): what
 * InfectionDetailsFragment shows for each.
 */
public final class ActionState {
    private ActionState() {
    }

    public enum Status {
        IDLE,
        IN_PROGRESS,
        ERROR,
        PERMISSION_NEEDED,
        DONE
    }
}

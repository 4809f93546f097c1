/*
 * Records a named event through the measurement service, attaching a UserEvent built from the
 * captured origin, user id and timestamp when a user id is present. A config flag chooses between
 * the service's own record method and the recorder held by its event storage, and both branches
 * handle a missing user id the same way.
 */
package app.di;

final class EventDispatchRunnable implements Runnable {


    final MeasurementManager manager;
    final String userId;
    final String eventName;
    final String origin;
    final long timestamp;

    EventDispatchRunnable(MeasurementManager manager, String id, String name, String origin, long timestamp) {
        this.manager = manager;
        userId = id;
        eventName = name;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        FlagWrapperF.init();
        // Depending on the flag, the event goes to the service directly or to the storage's recorder.
        if (MeasurementManager.getService(manager).getConfig().getBoolean(null, EventFlags.dispatchFlag)) {
            String value = userId;
            // A null user id records the event with no UserEvent at all, rather than a UserEvent
            // holding a null id.
            if (value == null) {
                MeasurementManager.getService(manager).record(eventName, (UserEvent) null);
                return;
            }
            UserEvent value2 = new UserEvent(origin, value, this.timestamp);
            MeasurementManager.getService(manager).record(eventName, value2);
            return;
        }
        String value3 = userId;
        if (value3 == null) {
            MeasurementManager.getService(manager).getEventStorage().getRecorder().record(eventName, null);
            return;
        }
        UserEvent value4 = new UserEvent(origin, value3, this.timestamp);

        MeasurementManager.getService(manager).getEventStorage().getRecorder().record(eventName, value4);
    }
}

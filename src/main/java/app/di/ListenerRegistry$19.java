/*
 * Runnable that, when run, calls ListenerRegistry.finishRequest with the stored registry and
 * Completion and null as the third argument.
 */
package app.di;

final class ListenerRegistry$19 implements Runnable {

    private ListenerRegistry service;
    private ListenerRegistry.Completion completion;

    ListenerRegistry$19(ListenerRegistry service, ListenerRegistry.Completion callback) {
        this.service=service;
        this.completion=callback;
    }

    @Override
    public final void run() {

        ListenerRegistry.finishRequest(service, completion, null);
    }
}

/*
 * Answers a query: call initializes the measurement helper, then returns whatever its storage's
 * queryProperties yields for the key, value and scope captured at construction.
 */
package app.di;

import java.util.concurrent.Callable;

final class SetPropertyTask implements Callable {

    final MeasurementService service;

    final String key;

    final String value;

    final String scope;


    @Override
    public final Object call() {
        MeasurementService.getHelper(service).ensureInitialized();
        return MeasurementService.getHelper(service).getStorage().queryProperties(key, value, scope);
    }


    SetPropertyTask(final MeasurementService service, final String key, final String value,
             final String scope) {
        this.service = service;
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

}

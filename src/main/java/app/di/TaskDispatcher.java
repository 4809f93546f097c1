/*
 * Runs a Kotlin Function0 task either on a background thread or on the main thread.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface TaskDispatcher {

    void runInBackground(Function0<Unit> task);

    void runOnMain(Function0<Unit> task);
}

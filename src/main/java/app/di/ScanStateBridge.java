/*
 * Forwards each value from the LiveData returned by the engine's update call into the inherited
 * result, replacing the previous source on every execute.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import kotlin.Unit;

public final class ScanStateBridge extends UseCase<Unit, Unit> {

    private LiveData<Result<Unit>> source;

    private final AntiVirusEngine antiVirus;

    @Override
    public void execute(@NonNull Unit parameters) {
        // Dropping the old source first means only the latest update call feeds result.
        if (source != null) {
            result.removeSource(source);
        }

        LiveData<Result<Unit>> data = antiVirus.update();

        result.addSource(data, value -> {
            result.setValue(value);
        });

        source = data;
    }

    public ScanStateBridge(@NonNull AntiVirusEngine antiVirus) {
        this.antiVirus = Objects.requireNonNull(antiVirus);
    }

}

/*
 * Republishes the group LiveData from FreaGroupSource as Success results on this use case's
 * result, and runs the consistency checker synchronously after each non-null group. execute
 * removes the source added by the previous call before adding the current one. A true argument
 * first pushes any group already loaded.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ObserveGroupUseCase extends UseCase {
    private LiveData<FreaGroupData> currentSource;
    private final SubscriptionConsistencyChecker compareFreaAndMSPDateUseCase;
    private final FreaGroupSource frea;

    public ObserveGroupUseCase(FreaGroupSource frea, SubscriptionConsistencyChecker compareFreaAndMSPDateUseCase) {
        Intrinsics.checkNotNullParameter(frea, "frea");
        Intrinsics.checkNotNullParameter(compareFreaAndMSPDateUseCase, "compareFreaAndMSPDateUseCase");
        this.frea = frea;
        this.compareFreaAndMSPDateUseCase = compareFreaAndMSPDateUseCase;
    }

    @Override
    public final void execute(Object param) {
        boolean booleanValue = (Boolean) param;
        LiveData<FreaGroupData> oldSource = this.currentSource;
        if (oldSource != null) {
            // MediatorLiveData rejects a second addSource of the same LiveData with a different
            // observer, so the previous source is removed before each new lambda is added.
            this.result.removeSource(oldSource);
        }
        // The LiveData stored here is fetched again for addSource below, so getGroupData must
        // return the same instance both times for the next removal to match.
        this.currentSource = this.frea.getGroupData();
        if (booleanValue) {
            FreaGroupData freaGroupData = (FreaGroupData) this.frea.getGroupData().getValue();
            if (freaGroupData != null) {
                this.result.setValue(new Result.Success(freaGroupData));
            }
        }
        ObserveGroupUseCase useCase = this;
        this.result.addSource(this.frea.getGroupData(), freaGroupData -> {
            Intrinsics.checkNotNullParameter(useCase, "");
            // Null emissions are skipped, so result keeps its last group.
            if (freaGroupData != null) {
                useCase.result.setValue(new Result.Success(freaGroupData));
                useCase.compareFreaAndMSPDateUseCase.executeSync(Unit.INSTANCE);
            }
        });
    }
}

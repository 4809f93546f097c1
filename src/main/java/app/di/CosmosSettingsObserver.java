/*
 * Takes the result of a Cosmos values fetch and hands it to ResultFold.fold with three handlers:
 * SafeSearchUpdater, ErrorLogger and NoOpAction.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosSettingsObserver extends DisposableObserver<Result<CosmosMergedValues>> {
   CosmosSettingsObserver() {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onNext(Result<CosmosMergedValues> cosmosMergedValues) {
      Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");
      ResultFold.fold(cosmosMergedValues, SafeSearchUpdater.INSTANCE, ErrorLogger.INSTANCE, NoOpAction.INSTANCE);
   }

   @Override
   public final void onError(Throwable e) {
      // A stream error is only null-checked and then dropped, so the safe-search settings keep
      // their last stored value.
      Intrinsics.checkNotNullParameter(e, "");
   }
}

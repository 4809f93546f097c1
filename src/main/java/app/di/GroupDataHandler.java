/*
 * Copies the purchase URL from a FreaGroupData's security subscription into the owning
 * GroupViewModel's purchaseUrl. GroupViewModel builds one of these per emitted result and passes
 * it to ResultFold.fold, and setValue means it must run on the main thread.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupDataHandler extends Lambda implements Function1 {
    private GroupViewModel viewModel;
    GroupDataHandler(GroupViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        FreaGroupData groupData = (FreaGroupData) o;
        Intrinsics.checkNotNullParameter(groupData, "groupData");
        viewModel.purchaseUrl.setValue(groupData.getSecuritySubscription().getPurchaseUrl());
        return Unit.INSTANCE;
    }
}

/*
 * A callback that takes a successful product list, wraps it in Result.Success and posts it to the
 * owning PurchaseManager's result LiveData.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ProductListAction extends Lambda implements Function1 {
    private PurchaseManager purchaseManager;

    ProductListAction(PurchaseManager $outer) {
        super(1);
        this.purchaseManager = $outer;
    }

    @Override
    public final Object invoke(Object obj) {
        List productList = (List) obj;
        Intrinsics.checkNotNullParameter((Object) productList, "productList");
        // postValue hands the value over to the main thread, so this callback can run on any
        // thread.
        PurchaseManager.access$getResults$p(this.purchaseManager).postValue(new Result.Success(productList));
        return Unit.INSTANCE;
    }
}
